package app.messagedetails

import app.repository.MessageRepository
import uk.co.renretra.ui.messages.details.MessageDetailsViewModel

internal suspend fun MessageDetailsViewModel.getMessageDetails(
    title: String,
    threadId: Int,
    messageId: Int?
) {
    titleField.set(title)
    val messageThread = (savedStateHandle.r as MessageRepository).fetchMessageDetails(threadId.toString()) { showError(it) }
    val message = messageId ?: messageThread.discussion.id
    val allMessages = (threadService.r as MessageRepository).fetchThread(message) { showError(it) }
    messagesLiveData.setValue(allMessages?.subList(1, allMessages.size))
    val firstMessageInDetails = allMessages?.first()
    if (firstMessageInDetails == null) {
        fieldState.set(messageThread)
        attachmentsLiveData.setValue(messageThread.attachments)
    } else {
        val thread = (savedStateHandle.r as MessageRepository).fetchMessageDetails(firstMessageInDetails.priority.toString()) { showError(it) }
        fieldState.set(thread)
        attachmentsLiveData.setValue(firstMessageInDetails.attachments)
    }
}
