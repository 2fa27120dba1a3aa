package app.domain.notifications

import app.model2.Notification
import app.repository.NotificationsRepository

class NotificationListUseCase(val repository: NotificationsRepository) {
    // Both callbacks receive the error
    suspend fun getNotifications(onError: (String) -> Unit, onFailure: (String) -> Unit): List<Notification> =
        repository.fetchNotifications { onError(it); onFailure(it) }
}
