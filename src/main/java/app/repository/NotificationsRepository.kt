/*
 * Declares suspend notification calls: a fetched list, a non-null lookup by id, and marking one
 * read as ApiResult<Unit>.
 */
package app.repository

import app.model2.Notification
import app.result.ApiResult

interface NotificationsRepository {
    suspend fun fetchNotifications(onError: (String) -> Unit): List<Notification>
    suspend fun getLocalNotificationById(id: Int): Notification
    suspend fun markNotificationRead(id: Int): ApiResult<Unit>
}
