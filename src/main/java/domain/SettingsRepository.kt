/*
 * Declares a suspend settings fetch and update keyed by a string user id, and an account switch
 * keyed by an Int id.
 */
package domain

import app.model2.UserSettings
import app.result.ApiResult

interface SettingsRepository {
    suspend fun fetchSettings(userId: String): ApiResult<UserSettings>
    suspend fun updateSettings(userId: String, settings: UserSettings): ApiResult<Unit>
    suspend fun switchAccount(userId: Int): Boolean
}
