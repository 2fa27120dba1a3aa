package uk.co.renretra.ui.log_in

import app.sync.UserRepositoryHolder as AccountRepository
import android.app.Application
import androidx.databinding.k_2
import androidx.databinding.l_2
import app.domain.u_2
import ui.base.BaseViewModel
import java.io.InputStream
import logging.Logger
import app.ui.login.LoginState
import app.model2.Address
import app.domain.settings.NotificationSettingsUseCase as NetworkClient
import app.sync.GetAllFromServerUseCase as PreferenceStore
import wa.FileRepository2 as FileRepository
import app.repository.UserRepository as TagRepository
import storage.SharedPrefsProvider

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
) : BaseViewModel<LoginState>() {

  override val state = LoginState()

  val logoVisible = l_2()

  val loginResult = k_2<Address>()

  val errorMessage = k_2<String>()

  val statusMessage = k_2<String>()

  val logoStream = k_2<InputStream?>()

  init {
    // Load the logo, its visibility and the tag state in the background
    execute(true) {
      (fileRepo.r as FileRepository).fetchLogo().also { inStr -> logoStream.e(inStr) }

      visibilityRepo.a().also {
        logoVisible.e(it)
      }

      (tagsProvider.r as TagRepository).fetchTags().also {
        state.hasTags.e(it.isNotEmpty())
      }
    }
  }
}
