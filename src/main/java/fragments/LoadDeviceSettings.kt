package fragments

import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.settings.notifications.NotificationsSettingsViewModel
import kotlin.coroutines.Continuation

/** Saves the notification switches of this device ("Tablet" or "Phone") to the server. */
class LoadDeviceSettings(
    private val viewModel: NotificationsSettingsViewModel,
    private val deviceType: String,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.saveSettings(deviceType)
}
