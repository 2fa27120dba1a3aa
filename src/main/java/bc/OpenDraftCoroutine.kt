package bc

import uk.co.renretra.ui.messages.create.MessageCreateViewModel
import app.repository.MessageRepository

internal suspend fun MessageCreateViewModel.openDraft(threadId: Int) {
    val thread = (threadRepository.r as MessageRepository).fetchThread(threadId.toString()) {
        showError(it)
    }
    val item = thread.discussion
    val recipientNames = item.recipients?.joinToString(", ") { recipient ->
        recipient.userName
    } ?: ""
    this@openDraft.recipientNames = recipientNames
    recipientsField.set(recipientNames)
    this@openDraft.subject = item.title
    subjectField.set(item.title)
    this@openDraft.body = item.message
    this@openDraft.bodyField.set(item.message)
}
