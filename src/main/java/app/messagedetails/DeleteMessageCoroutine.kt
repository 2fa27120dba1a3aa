/*
 * Deletes the loaded message through the account store's repository, then finishes the screen or
 * shows an error, depending on the result status. The work runs as a suspend lambda around this
 * extension function.
 */
package app.messagedetails

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel

internal suspend fun MessageDetailsViewModel.deleteMessage() {
    // With no loaded thread or discussion, nothing is deleted.
    val messageThread = fieldState.get() ?: return
    val message = messageThread.discussion ?: return
    val result = accountStore.repository.deleteMessage(message.priority.toString())
    // First status finishes the screen, second one reports the returned message
    when (result.status.ordinal) {
        // Statuses with an ordinal other than 0 or 1 get no reaction, since the when has no else
        // branch.
        0 -> notifyDone()
        1 -> showError(result.message)
    }
}

/** Deletes the message shown. */
class DeleteMessageCoroutine(
    private val viewModel: MessageDetailsViewModel,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.deleteMessage()
}
