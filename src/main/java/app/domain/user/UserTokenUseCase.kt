package app.domain.user

import app.model2.Account
import app.repository.UserRepository

class UserTokenUseCase(val api: UserRepository) {
    // The stored account; with forceUpdate it is first fetched again from the server
    suspend fun getAccount(forceUpdate: Boolean, onError: (String) -> Unit): Account? {
        // A failed refresh only reports to onError. The stored account is read either way.
        if (forceUpdate) api.getUserDefaultInfo { it?.let(onError) }
        return api.getLocalUserInfo()
    }

    suspend fun getCurrentAccount(forceUpdate: Boolean, onError: (String) -> Unit) = getAccount(forceUpdate, onError)
}
