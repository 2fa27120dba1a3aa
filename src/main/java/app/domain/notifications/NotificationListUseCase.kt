package app.domain.notifications

import app.model2.Notification
import app.repository.NotificationsRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.WeakHashMap

class NotificationListUseCase(val repository: NotificationsRepository) {
    // Both callbacks receive the error
    suspend fun getNotifications(onError: (String) -> Unit, onFailure: (String) -> Unit): List<Notification> =
        lock.withLock { repository.fetchNotifications { onError(it); onFailure(it) } }

    // The screen and the activity's badges refresh the same cached table of one repository: one refresh at a time
    private val lock: Mutex get() = synchronized(locks) { locks.getOrPut(repository) { Mutex() } }

    companion object {
        private val locks = WeakHashMap<Any, Mutex>()
    }
}
