/*
 * Suspending step that puts the selected school's primary colour into loadingFlag, then fetches a
 * logo stream and publishes it with loading set true.
 */
package app.home

import wa.FileRepository2
import uk.co.renretra.ui.home.HomeViewModel

class UpdateColorPrimaryCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.loadingFlag.set(viewModel.selectedSchoolId.getColorPrimary())
        // The cast throws if the repository is any other type, before loading or avatarStream
        // change.
        val stream = (viewModel.selectedPupilId.repository as FileRepository2).fetchLogo();
        viewModel.loading.set(true)
        viewModel.avatarStream.set(stream)
    }
}
