/*
 * Fetches notifications through the repository while holding the refreshOf lock for that
 * repository. It therefore waits for any other refreshOf run on the same repository to finish.
 */
package app.domain.notifications

import app.model2.Notification
import app.repository.NotificationsRepository
import app.domain.refreshOf

class NotificationListUseCase(val repository: NotificationsRepository) {
    // Both callbacks receive the error
    suspend fun getNotifications(onError: (String) -> Unit, onFailure: (String) -> Unit): List<Notification> =
        refreshOf(repository) { repository.fetchNotifications { onError(it); onFailure(it) } }
}
