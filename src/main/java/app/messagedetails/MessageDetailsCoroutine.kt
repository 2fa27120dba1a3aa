/*
 * Loads a message and its thread for the details screen. It sets the title, fetches details for
 * threadId and fetches the thread. The thread's first message then decides the field state and
 * attachments, and the remaining messages go to messagesLiveData. Each fetch runs in turn and
 * sends errors to showError.
 */
package app.messagedetails

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.repository.MessageRepository
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel

internal suspend fun MessageDetailsViewModel.getMessageDetails(
    title: String,
    threadId: Int,
    messageId: Int?
) {
    titleField.set(title)
    val messageThread = (savedStateHandle.r as MessageRepository).fetchMessageDetails(threadId.toString()) { showError(it) }
    // A given messageId is used as is. When it is null, the discussion id from the fetched details
    // picks the thread instead.
    val message = messageId ?: messageThread.discussion.id
    val allMessages = (threadService.r as MessageRepository).fetchThread(message) { showError(it) }
    // Drops the head of the thread, so messages [a, b, c] publish [b, c]. A null thread publishes
    // null.
    messagesLiveData.setValue(allMessages?.drop(1))
    val firstMessageInDetails = allMessages?.firstOrNull()
    // With a null or empty thread, the state falls back to the details and attachments fetched by
    // threadId.
    if (firstMessageInDetails == null) {
        fieldState.set(messageThread)
        attachmentsLiveData.setValue(messageThread.attachments)
    } else {
        // Fetches details again for the thread's first message, replacing the earlier fetch.
        // Attachments come from that first message.
        val thread = (savedStateHandle.r as MessageRepository).fetchMessageDetails(firstMessageInDetails.id.toString()) { showError(it) }
        fieldState.set(thread)
        attachmentsLiveData.setValue(firstMessageInDetails.attachments)
    }
}

/** Loads the message [threadId] and the thread [messageId] it belongs to, under the folder's [title]. */
class MessageDetailsCoroutine(
    private val viewModel: MessageDetailsViewModel,
    private val title: String,
    private val threadId: Int,
    private val messageId: Int?,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getMessageDetails(title, threadId, messageId)
}
