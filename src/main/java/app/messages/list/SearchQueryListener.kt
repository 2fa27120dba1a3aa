/*
 * A callable that passes each string it receives to the view model's showError.
 */
package app.messages.list

import uk.co.renretra.ui.messages.list.MessageListViewModel

class SearchQueryListener(
    private val viewModel: MessageListViewModel
) : (String) -> Unit {
    override fun invoke(message: String) {
        viewModel.showError(message)
    }
}
