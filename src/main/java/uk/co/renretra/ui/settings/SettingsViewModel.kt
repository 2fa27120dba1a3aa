/*
 * Backs the settings screen, loading the user's details and local accounts in init. loadAccounts
 * and loadRoles publish lists to LiveData that the fragment observes to fill its sheet. updateRole
 * and updateSelectedRole both finish by setting uiState.signOut, which sends the fragment home.
 * showChangeAccount depends on the count gathered in init.
 */
package uk.co.renretra.ui.settings

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt as l_2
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
import domain.SettingsRepository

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

    @JvmField val uiState = SettingsUiState()
    /**
     * The base class sees the same SettingsUiState that the fragment observes directly.
     */
    override val state get() = uiState
    @JvmField
    val selectedRole = l_2()
    @JvmField
    val userFullName = ObservableField<String>()
    @JvmField
    val userEmail = ObservableField<String>()
    @JvmField
    val userAvatarUrl = ObservableField<String>()
    @JvmField
    val userPhone = ObservableField<String>()

    /**
     * Filled once in init and read only for its size; the sheet uses accountList instead.
     */
    val accounts = ArrayList<Account>()
    val roles = MutableLiveData<List<Tag>>()
    val accountList = MutableLiveData<List<Account>>()

    init {
        execute(true) {
            selectedRole.set(navArgs.a())
            fetchUserDetails()
            accounts.addAll(settingsStore.accountDao.getLocalUsersWithInfo())
            // One local account gives false and two give true.
            uiState.showChangeAccount.set(accounts.size > 1)
        }
    }

    private suspend fun fetchUserDetails() {
        // Errors go to showError. A null account sets all four fields to null.
        val account = accountRepository.getAccount(forceUpdate = true) { error -> showError(error) }
        userFullName.set(account?.fullName)
        userEmail.set(account?.email)
        userAvatarUrl.set(account?.avatarUrl)
        userPhone.set(account?.phone)
    }

    suspend fun loadAccounts() {
        accountList.value = settingsStore.accountDao.getLocalUsersWithInfo()
    }

    suspend fun loadRoles() {
        roles.value = settingsStore.fetchUserTypes()
    }

    // Another role of the user: saved, then the home screen is built again
    suspend fun updateRole(role: String) {
        sessionManager.saveUserType(sessionManager.userId, role) { showError(it) }
        // Set after saveUserType returns, whatever its error callback reported.
        uiState.signOut.value = true
    }

    // Another account: it takes over with its school (the home screen reads it), then the home screen is built again
    suspend fun updateSelectedRole(userId: Int) {
        // Only a true result refreshes the school and signals signOut; false leaves the screen as
        // it is.
        if ((navigator.r as SettingsRepository).switchAccount(userId)) {
            resourceProvider.fetchSchool { showError(it) }
            uiState.signOut.value = true
        }
    }

}
