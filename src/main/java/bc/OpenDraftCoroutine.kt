/*
 * Opens a saved draft by fetching its thread and copying the recipient names, title and message
 * into the form fields. It also keeps the title and message in lastSubject and lastBody and the
 * joined names in recipientNames.
 */
package bc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.messages.create.MessageCreateViewModel
import app.repository.MessageRepository

internal suspend fun MessageCreateViewModel.openDraft(threadId: Int) {
    val thread = (threadRepository.r as MessageRepository).fetchThread(threadId.toString()) {
        showError(it)
    }
    val item = thread.discussion
    // Names are joined with a comma and a space, so Ann and Bo give "Ann, Bo", and a null
    // recipient list gives an empty string.
    val recipientNames = item.recipients?.joinToString(", ") { recipient ->
        recipient.userName
    } ?: ""
    this@openDraft.recipientNames = recipientNames
    recipientsField.set(recipientNames)
    lastSubject = item.title
    subjectField.set(item.title)
    lastBody = item.message
    this@openDraft.bodyField.set(item.message)
}

/** Fills in the fields of a saved draft, run by execute(...). */
class OpenDraftCoroutine(
    private val viewModel: MessageCreateViewModel,
    private val threadId: Int,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.openDraft(threadId)
}
