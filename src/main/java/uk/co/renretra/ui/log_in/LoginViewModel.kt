package uk.co.renretra.ui.log_in

import app.sync.UserRepositoryHolder as AccountRepository
import android.app.Application
import androidx.databinding.ObservableField as k_2
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import ui.base.BaseViewModel
import java.io.InputStream
import app.domain.e0_2 as Logger
import app.ui.login.LoginState
import app.model2.Address
import app.domain.settings.NotificationSettingsUseCase as NetworkClient
import app.sync.GetAllFromServerUseCase as PreferenceStore
import wa.FileRepository2
import app.repository.UserRepository as TagRepository
import prefs.SharedPrefsProvider
import app.result.ApiResult.ResultStatus
import app.view.Event
import repository.SchoolRepository
import uk.co.renretra.renretra.R

/**
 * @property errorMessage mutable Observable state that maintains error message
 * @property loginResult mutable Observable state that holds the login result
 */
class LoginViewModel(
    val accountRepository: AccountRepository,
    val preferenceStore: PreferenceStore,
    val sharedPrefsProvider: SharedPrefsProvider,
    val networkClient: NetworkClient,
    val logoProvider: u_2,
    visibilityRepo: u_2,
    val tagsProvider: u_2,
    val logger: Logger,
    val application: Application,
    fileRepo: u_2
) : BaseViewModel() {

  override val state = LoginState()

  val logoVisible = l_2()

  @JvmField
  val loginResult = k_2<Address>()

  @JvmField
  val errorMessage = k_2<String>()

  @JvmField
  val statusMessage = k_2<String>()

  val logoStream = k_2<InputStream?>()

  // The layout and the sign-in listener name them so: the school picked, the name and password typed
  @JvmField val events = state
  @JvmField val viewState = state
  @JvmField val selectedSchool = loginResult
  @JvmField val username = statusMessage
  @JvmField val password = errorMessage

  /**
   * These loads run in order inside one background block. The casts on r fail unless each holder
   * holds that repository type.
   */
  init {
    // Load the logo, its visibility and the tag state in the background
    execute(true) {
      (fileRepo.r as FileRepository2).fetchLogo().also { inStr -> logoStream.set(inStr) }

      visibilityRepo.a().also {
        logoVisible.set(it)
      }

      (tagsProvider.r as TagRepository).getLocalUserTypes().also {
        // hasTags is true only when at least one local user type exists.
        state.hasTags.set(it.isNotEmpty())
      }
    }
  }

  // The school picked on the choose-school screen, by its name
  fun selectSchool(name: String) {
    // This runs without the progress flag. A name with no match sets whatever the lookup returns.
    execute(false) { loginResult.set((logger.r as SchoolRepository).getLocalChooseSchool(name)) }
  }

  // The sign-in listener's way to run its coroutine
  fun launch(showProgress: Boolean, block: suspend () -> Unit) = execute(showProgress) { block() }

  // Signs in; on success fetches the account's data and goes home
  suspend fun login() {
    // A missing username, password or school is sent as an empty string. Only non-null error
    // messages are shown.
    val result = accountRepository.api.login(username.get().orEmpty(), password.get().orEmpty(),
        selectedSchool.get()?.loginName.orEmpty()) { it?.let(::showError) }
    // On any other status, the user stays on this screen.
    if (result.status == ResultStatus.SUCCESS) {
      // Account data loads before navigation, so the home screen starts with it in place.
      preferenceStore.load()
      // The fragment consumes the event, so the navigation happens once.
      state.navigationEvent.value = Event(R.id.homeFragment)
    }
  }
}
