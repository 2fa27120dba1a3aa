/*
 * Adapts HomeViewModel's showError into a plain string-taking function, passing each string
 * straight through.
 */
package app.home

import uk.co.renretra.ui.home.HomeViewModel

class NameCallback(private val viewModel: HomeViewModel) :
    (String) -> Unit {
    override fun invoke(s: String) {
        viewModel.showError(s)
    }
}
