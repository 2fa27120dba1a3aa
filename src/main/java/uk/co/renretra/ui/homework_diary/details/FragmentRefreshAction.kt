/*
 * Turns the details view model's loading state off when invoked.
 */
package uk.co.renretra.ui.homework_diary.details

class FragmentRefreshAction(private val fragment: HomeworkDiaryDetailsFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setLoading(false)
    }
}
