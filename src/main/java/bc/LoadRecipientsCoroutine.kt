/*
 * Searches recipients for a query and publishes the result to the recipients live data, while
 * search failures reach the view model's error display through the callback.
 */
package bc

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.messages.create.MessageCreateViewModel

internal suspend fun MessageCreateViewModel.loadRecipients(query: String?) {
    recipientsLiveData.value = recipientRepository.api.search(query) {
        showError(it)
    }
}

/** Looks up the recipients matching [query], run by execute(...). */
class LoadRecipientsCoroutine(
    private val viewModel: MessageCreateViewModel,
    private val query: String?,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.loadRecipients(query)
}
