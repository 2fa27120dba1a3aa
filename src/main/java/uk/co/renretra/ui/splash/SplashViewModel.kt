package uk.co.renretra.ui.splash

import ui.base.BaseState
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem
import prefs.SharedPrefsProvider
import app.sync.GetAllFromServerUseCase as SessionRepository
import uk.co.renretra.renretra.R
import app.domain.user.UserTokenUseCase as UserRepository

/**
 * ViewModel for SplashFragment
 * Responsible for checking if user is authenticated and
 * navigating to the home or user selection screen if so, or to the log in screen if not
 */
class SplashViewModel(
    private val repository: SessionRepository,
    val sharedPrefsProvider: SharedPrefsProvider,
    private val userRepository: UserRepository,
) : BaseViewModel() {
    val events = CalendarBaseItem()
    override val state: BaseState get() = events

    init {
        execute(false) {
            // Prefs are prepared first so that getToken reads them afterwards.
            sharedPrefsProvider.prepare()
            repository.checkSession()
            postCode(
                if (sharedPrefsProvider.getToken().isNullOrEmpty()) {
                    R.id.action_splashFragment_to_logInFragment
                } else {
                    val user = userRepository.getAccount(false) { showError(it) }
                    // A null user, such as after a failed fetch whose error is shown, or an empty
                    // school name, leads to user selection.
                    if (user?.schoolName.isNullOrEmpty()) R.id.action_splashFragment_to_selectUserFragment
                    else R.id.action_splashFragment_to_homeFragment
                }
            )

        }
    }
}
