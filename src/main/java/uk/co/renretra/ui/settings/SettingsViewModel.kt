package uk.co.renretra.ui.settings

import androidx.databinding.ObservableField
import androidx.databinding.l_2
import androidx.lifecycle.MutableLiveData
import app.domain.u_2
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import app.domain.user.UserTokenUseCase as AccountRepository
import app.domain.user.UserSelectionUseCase as SessionManager
import app.model2.Account
import app.model2.Tag
import app.domain.e0_2 as Navigator
import app.school.SchoolHolder
import settings.SettingsUiState
import app.sync.UserRepositoryHolder as SettingsStore
import javax.inject.Inject

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val accountRepository: AccountRepository,
    val settingsStore: SettingsStore,
    val sessionManager: SessionManager,
    val savedStateHandle: u_2,
    val navigator: Navigator,
    val preferencesStore: SettingsStore,
    navArgs: u_2,
    val resourceProvider: SchoolHolder,
) : BaseViewModel() {

    override val uiState = SettingsUiState()
    val selectedRole = l_2()
    val userFullName = ObservableField<String>()
    val userEmail = ObservableField<String>()
    val userAvatarUrl = ObservableField<String>()
    val userPhone = ObservableField<String>()

    val accounts = ArrayList<Account>()
    val roles = MutableLiveData<List<Tag>>()
    val accountList = MutableLiveData<List<Account>>()

    init {
        execute(withUserDetails = true) {
            selectedRole.e(navArgs.a())
            fetchUserDetails()
            accounts.addAll(settingsStore.accountDao.getAccounts())
            uiState.showChangeAccount.set(accounts.size > 1)
        }
    }

    private suspend fun fetchUserDetails() {
        val account = accountRepository.getUserDetails(forceUpdate = true) { error -> handleError(error) }
        userFullName.set(account?.fullName)
        userEmail.set(account?.email)
        userAvatarUrl.set(account?.avatarUrl)
        userPhone.set(account?.phone)
    }

}
