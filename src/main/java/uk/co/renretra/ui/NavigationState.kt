package uk.co.renretra.ui

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.view.Event
import ui.base.BaseState

/** The main screen's state: which parts of the bottom bar show, and the events for the activity. */
class NavigationState : BaseState() {
    val drawerEnabled = ObservableBoolean()
    val notificationsEnabled = ObservableBoolean()
    val messagesEnabled = ObservableBoolean()
    val lettersEnabled = ObservableBoolean()
    val navigationEvents = MutableLiveData<Event<NavigationArgs?>>()
    val reloadEvents = MutableLiveData<Event<Unit>>()

    // The layout shows the bottom bar with the menu and the progress bar while loading
    @JvmField val coordinatorVisible = drawerEnabled
    @JvmField val progressVisible = loading

    // The activity shows errorModel as an info dialog and infoMessage as a toast
    val infoDialogEvents get() = errorModel
    val toastEvents get() = infoMessage
}
