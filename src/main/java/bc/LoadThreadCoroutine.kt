/*
 * Fills the compose form from a fetched thread. A Contacts account whose replies include a base or
 * group entry gets a quoted reply with recipients locked. Otherwise recipients stay editable, the
 * title is kept as it is and a page of messages loads. Either way the author becomes the recipient
 * and is added to the thread entries.
 */
package bc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import app.model2.Category
import uk.co.renretra.ui.messages.create.MessageCreateViewModel
import app.repository.MessageRepository

internal suspend fun MessageCreateViewModel.loadThread(threadId: Int, page: Int) {
    val thread = (threadRepository.r as MessageRepository).fetchThread(threadId.toString()) {
        showError(it)
    }
    val item = thread.discussion
    val isContacts = currentUser?.accountType == "Contacts"
    // For any account that is not Contacts, response stays null, so the else branch runs.
    val response = if (isContacts) thread.replies.firstOrNull { it.type == "base" || it.details == "group" } else null
    if (response != null) {
        recipientsEnabled.set(false)
        // For example, title "Trip" becomes subject "RE: Trip".
        subjectField.set("RE: " + item.title)
        bodyField.set("\n\n\n------------\n" + item.message)
    } else {
        recipientsEnabled.set(true)
        subjectField.set(item.title)
        messagesLiveData.value = (messageRepository.r as MessageRepository).fetchThreadPage(page) {
            showError(it)
        }
    }
    recipientsField.set(item.author)
    threadEntries.add(Category(item.views, item.author))
}

/** Fills in the reply to a message, run by execute(...). */
class LoadThreadCoroutine(
    private val viewModel: MessageCreateViewModel,
    private val threadId: Int,
    private val page: Int,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.replyFlag.set(true)
        viewModel.loadThread(threadId, page)
    }
}
