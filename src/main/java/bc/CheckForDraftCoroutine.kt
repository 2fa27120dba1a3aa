/*
 * Saves the composed message as a draft by submitting its fields, the options flag and the current
 * attachment ids with the "save_to_draft" action, then calls notifyDone on the view model.
 */
package bc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.messages.create.MessageCreateViewModel

internal suspend fun MessageCreateViewModel.checkForDraft(recipientIds: List<Int>?, subject: String?, body: String?) {
    // With no attachment list yet, submit gets null ids rather than an empty list.
    val attachmentIds = attachmentsLiveData.value?.map {
        it.id
    }
    messageApi.client.submit(recipientIds, subject, body, options.enabled, attachmentIds, "save_to_draft")
    notifyDone()
}

/** Saves the message as a draft, run by execute(...). */
class CheckForDraftCoroutine(
    private val viewModel: MessageCreateViewModel,
    private val recipientIds: List<Int>?,
    private val subject: String?,
    private val body: String?,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.checkForDraft(recipientIds, subject, body)
}
