/*
 * Provides user settings from a remote source, saves them back, and switches the active account
 * using a local user store. Fetching turns the remote payload into a UserSettings. Updating sends
 * the three notification flags as integers, along with the stored token. Switching copies a stored
 * user's token and id into preferences, then calls notifyAccountChanged.
 */
package app.repositories

import app.data.StaffSource as UsersDao
import domain.SettingsRepository
import app.model2.UserSettings
import prefs.SharedPrefsProvider
import app.data.remote.RemoteDataSource
import app.data.remote.updateSettings
import app.result.ApiResult
import uk.co.lorronia.api.models.UserSettingsApi
import util.toBoolean

class SettingsRepositoryImpl(private val remoteDataSource: RemoteDataSource, private val sharedPrefsProvider: SharedPrefsProvider, private val usersDao: UsersDao) : SettingsRepository {
    override suspend fun fetchSettings(userId: String): ApiResult<UserSettings> {
        val remote = remoteDataSource.fetchSettings(userId)
        if (remote.status == ApiResult.ResultStatus.SUCCESS) {
            // A successful result can still have null data. The safe calls then pass null to
            // toBoolean, and the four string fields become empty.
            val s = remote.data as UserSettingsApi?

            val t = UserSettings(
                notifyText = s?.app_text_notifications_enabled.toBoolean(),
                notifyPush = s?.app_message_notifications_enabled.toBoolean(),
                notifyEmail = s?.app_email_notifications_enabled.toBoolean(),
                appName = s?.app_name ?: "",
                appVersionId = s?.app_version_id ?: "",
                appDeviceName = s?.app_device_name ?: "",
                appDeviceType = s?.app_device_type ?: ""
            )
            return ApiResult(ApiResult.ResultStatus.SUCCESS, t, null)
        }
        // Any status other than success becomes an error, with a fallback message when the remote
        // gave none.
        return ApiResult.error(remote.message ?: "Unknown error")
    }

    override suspend fun updateSettings(userId: String, settings: UserSettings): ApiResult<Unit> {
        // Only true maps to 1, so both false and null send 0. The flags go in the order push,
        // email, text.
        return remoteDataSource.getResource(
            { remoteDataSource.updateSettings(userId,
                if (settings.notifyPush == true) 1 else 0,
                if (settings.notifyEmail == true) 1 else 0,
                if (settings.notifyText == true) 1 else 0, settings.appName, settings.appDeviceName, settings.appDeviceType, sharedPrefsProvider.getToken()) }
        )
    }

    /**
     * Returns false and leaves preferences untouched when no stored user has this id. Otherwise
     * the token is stored before the id, and only then is the change announced.
     */
    override suspend fun switchAccount(userId: Int): Boolean {
        val ee = usersDao.getById(userId)
        if (ee != null) {
            sharedPrefsProvider.setAccessToken(ee.accessToken)
            sharedPrefsProvider.setUserId(ee.userId)
            sharedPrefsProvider.notifyAccountChanged()
            return true
        }
        return false
    }
}
