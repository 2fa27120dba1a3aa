/*
 * Saves a user's chosen role and reads the stored userId from preferences.
 */
package app.domain.user

import prefs.SharedPrefsProvider
import app.repository.UserRepository

class UserSelectionUseCase(val repository: UserRepository, val sharedPrefsProvider: SharedPrefsProvider) {
    val userId: Int get() = sharedPrefsProvider.userId()

    /**
     * The error is passed to onError only when it is non-null.
     */
    suspend fun saveUserType(userId: Int, type: String, onError: (String) -> Unit) =
        repository.setUserRole(userId, type) { it?.let(onError) }
}
