/*
 * Sets a message's starred flag through the repository, then fetches the message details again and
 * stores them in the view model's field state. The work runs as a suspend lambda that calls this
 * extension function.
 */
package app.messagedetails

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.repository.MessageRepository
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel

internal suspend fun MessageDetailsViewModel.changeMessageStarred() {
    // With no loaded thread, or a thread with no discussion, nothing is changed.
    val messageThread = fieldState.get() ?: return
    val message = messageThread.discussion ?: return

    messageRepository.setStarred(
        message.priority.toString(),
        !message.read
    )
    // Fetches again after the write, sending errors to showError. The fetched result replaces the
    // field state.
    val result = (savedStateHandle.r as MessageRepository).fetchMessageDetails(message.priority.toString()) { showError(it) }
    fieldState.set(result)
}

/** Stars or unstars the message shown. */
class ChangeStarredCoroutine(
    private val viewModel: MessageDetailsViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.changeMessageStarred()
}
