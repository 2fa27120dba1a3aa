/*
 * Holds the state for the notification details screen: on creation it runs a use case that stores
 * repository.a() in isLoading, and loadNotification puts a locally stored notification, looked up
 * by id, into notificationsLiveData for the layout to read.
 */
package uk.co.renretra.ui.notifications.details

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.model2.Notification
import app.repository.NotificationsRepository

@HiltViewModel
class NotificationDetailsViewModel @Inject constructor(
    val savedStateHandle: u_2,
    repository: u_2
) : BaseViewModel() {

    val isLoading = l_2()
    @JvmField
    val notificationsLiveData = ObservableField<Notification?>()

    val events = CalendarBaseItem()
    /**
     * Each read of state returns the same events instance.
     */
    override val state get() = events

    // The layout names it so
    @JvmField val title = isLoading

    init {
        executeUseCase(true) {
            isLoading.set(repository.a())
        }
    }

    suspend fun loadNotification(id: Int) {
        // If savedStateHandle.r is not a NotificationsRepository, this cast throws
        // ClassCastException.
        notificationsLiveData.set((savedStateHandle.r as NotificationsRepository).getLocalNotificationById(id))
    }
}
