/*
 * Suspending refresh that reloads shared preferences, then settings, then user info, strictly in
 * that order.
 */
package app.home

import uk.co.renretra.ui.home.HomeViewModel

class UpdateDataCoroutine(private val viewModel: HomeViewModel) {
    suspend operator fun invoke() {
        viewModel.sharedPrefsProvider.refresh()
        viewModel.settingsRepository.load()
        viewModel.getUserInfo()
    }
}
