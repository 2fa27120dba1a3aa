/*
 * Loads notifications as soon as the view model is constructed and posts them to
 * notificationsData. It tracks whether the result is empty in emptyState. openNotification marks
 * one notification read through the settings use case before running its callback.
 */
package uk.co.renretra.ui.notifications

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt as l_2
import androidx.lifecycle.MutableLiveData
import app.domain.u_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.model2.Notification
import app.domain.notifications.NotificationListUseCase as NotificationRepository
import app.domain.notifications.NotificationUseCase as SettingsStore
import app.calendar.CalendarBaseItem as StateDispatcher

class NotificationsViewModel(
    private val repository: NotificationRepository,
    connectivity: u_2,
    private val settings: SettingsStore
) : BaseViewModel() {

    private val dispatcher: StateDispatcher = StateDispatcher()

    @JvmField
    val loading = l_2()
    val notificationsData = MutableLiveData<List<Notification>>()
    @JvmField
    val emptyState = ObservableBoolean()

    init {
        execute(true) {
            // The loading value is set before the fetch starts, so observers see it by the time
            // the first list is posted.
            loading.set(connectivity.a())
            loadNotifications()
        }
    }

    private suspend fun loadNotifications() {
        // The second callback sets emptyState to true. The next line then overwrites it with the
        // actual null-or-empty result.
        val list = repository.getNotifications({ _ -> }, { _ -> emptyState.set(true) })
        emptyState.set(list.isNullOrEmpty())
        // A null result becomes an empty list, so observers never receive null from here.
        notificationsData.postValue(list ?: listOf())
    }

    override val state: BaseState get() = dispatcher

    fun openNotification(notificationId: Int, onOpened: () -> Unit) {
        execute(true) {
            settings.repository.markNotificationRead(notificationId)
            onOpened()
        }
    }
}
