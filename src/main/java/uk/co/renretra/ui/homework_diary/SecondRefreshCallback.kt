/*
 * A second error callback that also passes the message to showError.
 */
package uk.co.renretra.ui.homework_diary

class SecondRefreshCallback(private val viewModel: HomeworkDiaryViewModel) : (String) -> Unit {
    override fun invoke(error: String) {
        viewModel.showError(error)
    }
}
