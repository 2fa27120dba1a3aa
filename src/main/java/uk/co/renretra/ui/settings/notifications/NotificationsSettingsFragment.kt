/*
 * Shows notification settings. It binds the view model to the layout, wires the back button and
 * resolves the device type, then attaches one shared callback to the email, SMS and in-app
 * switches. Once the view model reports settingsLoaded, any switch change runs LoadDeviceSettings
 * with the view model and that device type.
 */
package uk.co.renretra.ui.settings.notifications

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import app.calendar.CalendarBaseItem
import app.ui.click.ClickListener
import app.databinding.NotificationsSettingsBinding
import base.BaseFragment
import fragments.LoadDeviceSettings
import java.lang.ref.WeakReference
import uk.co.renretra.renretra.R
import app.view.DeviceUtils

/**
 * Implementation of Settings screen
 */
@Suppress("UNCHECKED_CAST")
class NotificationsSettingsFragment :
    BaseFragment<NotificationsSettingsBinding, CalendarBaseItem, NotificationsSettingsViewModel>() {
    override val layoutId = R.layout.fragment_notifications_settings

    override val viewModel by viewModels<NotificationsSettingsViewModel>()

    /**
     * Assigned in onViewCreated before the callbacks are registered; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deviceType: String

    private val settingsChangeListener = object : Observable.OnPropertyChangedCallback() {
        // Ignores sender and propertyId, so a change to any of the three switches triggers the
        // same action.
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            viewModel.apply {
                val type = deviceType
                // Skips changes made while the view model is still applying loaded or default
                // values, because settingsLoaded turns true only after all three switches are set.
                if (settingsLoaded) {
                    execute(true, LoadDeviceSettings(this, type, null))
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Bind the view model and add the click listener
            viewModel = this@NotificationsSettingsFragment.viewModel
            backButton.setOnClickListener(ClickListener(9, this@NotificationsSettingsFragment))
            deviceType = DeviceUtils.getDeviceType(WeakReference(requireActivity()))
            this@NotificationsSettingsFragment.viewModel.apply {
                emailEnabled.addOnPropertyChangedCallback(settingsChangeListener)
                smsEnabled.addOnPropertyChangedCallback(settingsChangeListener)
                inAppEnabled.addOnPropertyChangedCallback(settingsChangeListener)
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
