package app.messagedetails

import uk.co.renretra.ui.messages.details.MessageDetailsViewModel

internal suspend fun MessageDetailsViewModel.deleteMessage() {
    val messageThread = fieldState.get() ?: return
    val message = messageThread.discussion ?: return
    val result = accountStore.repository.deleteMessage(message.priority.toString())
    // First status finishes the screen, second one reports the returned message
    when (result.status.ordinal) {
        0 -> notifyDone()
        1 -> showError(result.message)
    }
}
