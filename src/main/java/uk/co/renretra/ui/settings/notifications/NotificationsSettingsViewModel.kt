/*
 * Holds the notification switches for this device and loads them when the view model is created.
 * On construction it starts a job that reads the push value, then fetches stored settings keyed by
 * the ANDROID_ID. The fragment watches the switches but ignores changes until settingsLoaded is
 * set. saveSettings sends the current switch values back through the repository.
 */
package uk.co.renretra.ui.settings.notifications

import android.app.Application
import android.provider.Settings
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.domain.u_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem
import app.model2.UserSettings
import uk.co.renretra.renretra.R
import app.domain.settings.NotificationSettingsUseCase as SettingsRepository

/**
 * View model for [NotificationsSettingsFragment] responsible for retrieval of notification settings
 */
class NotificationsSettingsViewModel(
    private val repository: SettingsRepository,
    private val savedStateHandle: u_2,
    pushSource: u_2,
    private val application: Application,
) : BaseViewModel() {

    var settingsLoaded = false
    val events = CalendarBaseItem()
    override val state: BaseState get() = events
    @JvmField
    val pushEnabled = ObservableInt()
    @JvmField
    val emailEnabled = ObservableBoolean()
    @JvmField
    val smsEnabled = ObservableBoolean()
    @JvmField
    val inAppEnabled = ObservableBoolean()
    /**
     * Read once at construction; the same ID keys both the load in init and every save.
     */
    val androidId: String = Settings.Secure.getString(
        application.contentResolver, Settings.Secure.ANDROID_ID
    )

    init {
        execute(true) {
            pushEnabled.set(pushSource.a())
            repository.getUserSettings(androidId)?.also { settings ->
                emailEnabled.set(settings.email)
                smsEnabled.set(settings.sms)
                inAppEnabled.set(settings.inApp)
            } ?: run {
                emailEnabled.set(true)
                smsEnabled.set(true)
                inAppEnabled.set(true)
            }
            // Set last so observers can tell the initial values apart from later user changes.
            settingsLoaded = true
        }
    }

    // Saves the switches for this device (deviceType: "Tablet" or "Phone")
    suspend fun saveSettings(deviceType: String) {
        val settings = UserSettings(smsEnabled.get(), inAppEnabled.get(), emailEnabled.get(),
            application.getString(R.string.app_name), "1", android.os.Build.MODEL, deviceType)
        // Only a non-null message from the update reaches showError; otherwise nothing is
        // reported.
        repository.repository.updateSettings(androidId, settings).message?.let { showError(it) }
    }

}
