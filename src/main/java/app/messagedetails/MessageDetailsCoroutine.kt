package app.messagedetails

import app.repository.MessageRepository
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel

internal suspend fun MessageDetailsViewModel.getMessageDetails(
    title: String,
    threadId: Int,
    messageId: Int?
) {
    titleField.e(title)
    val messageThread = (savedStateHandle.r as MessageRepository).fetchMessageDetails(threadId.toString()) { showError(it) }
    val message = messageId ?: messageThread.discussion.messageId
    val allMessages = (threadService.r as MessageRepository).fetchThreadMessages(message) { showError(it) }
    messagesLiveData.k(allMessages?.subList(1, allMessages.size))
    val firstMessageInDetails = allMessages?.first()
    if (firstMessageInDetails == null) {
        fieldState.e(messageThread)
        attachmentsLiveData.k(messageThread.attachments)
    } else {
        val thread = (savedStateHandle.r as MessageRepository).fetchMessageDetails(firstMessageInDetails.priority.toString()) { showError(it) }
        fieldState.e(thread)
        attachmentsLiveData.k(firstMessageInDetails.attachments)
    }
}
