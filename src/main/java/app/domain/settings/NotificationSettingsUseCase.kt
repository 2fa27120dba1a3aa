/*
 * Fetches a device's notification settings and unwraps the result's data.
 */
package app.domain.settings

import app.model2.UserSettings
import domain.SettingsRepository

class NotificationSettingsUseCase(val repository: SettingsRepository) {
    /**
     * A result without data yields null.
     */
    suspend fun getUserSettings(deviceUid: String): UserSettings? = repository.fetchSettings(deviceUid).data
}
