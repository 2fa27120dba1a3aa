/*
 * Refreshes notifications from the remote source into local storage, then serves them from that
 * storage. fetchNotifications replaces the stored rows on success and reports a failure through
 * the onError callback. In both cases it returns what storage holds for the saved user id. Single
 * lookups read storage directly, and mark-as-read calls go straight to the remote source.
 */
package app.repositories

import app.data.LessonSource as NotificationDao
import app.data.remote.FetchNotifications
import app.data.remote.MarkNotificationAsReadCoroutine
import app.data.remote.RemoteDataSource
import app.model.NotificationEntity
import app.model2.Notification
import app.mappers.asNotification
import app.mappers.asNotificationEntity
import app.repository.NotificationsRepository
import app.result.ApiResult
import prefs.SharedPrefsProvider

internal class NotificationsRepositoryImpl(
    private val dispatcher: RemoteDataSource,
    private val notificationsDao: NotificationDao,
    private val sharedPrefsProvider: SharedPrefsProvider
) : NotificationsRepository {


    override suspend fun fetchNotifications(onError: (String) -> Unit): List<Notification> {
        val result = dispatcher.getResource(FetchNotifications(dispatcher))
        when (result.status) {
            ApiResult.ResultStatus.SUCCESS -> {
                // Stored rows are cleared before the new list is written, so a success with no
                // data or no list leaves storage empty.
                notificationsDao.deleteAll()
                result.data?.list?.let { apiList ->
                    notificationsDao.updateAll(
                        apiList.map { notification ->
                            notification.asNotificationEntity()
                        }
                    )
                }
            }

            else -> {
                val message = result.error ?: "Unknown error"
                onError(result.error ?: "Unknown error")
                // the error result is not returned; the locally stored list is still loaded below
                ApiResult.error(message)
            }
        }

        val userId = sharedPrefsProvider.getUserId()
        val usrId = userId
        // This is reached on both success and failure, and the user id comes from shared
        // preferences.
        return notificationsDao.updateById(usrId)
            .map { notification: NotificationEntity ->
                notification.asNotification()
            }

    }

    override suspend fun getLocalNotificationById(id: Int): Notification {
        return notificationsDao.getById(id).asNotification()
    }

    override suspend fun markNotificationRead(id: Int): ApiResult<Unit> {

        // Only the remote result is returned, and the stored entity is left as it was.
        return dispatcher.getResource(MarkNotificationAsReadCoroutine(dispatcher, id))
    }
}
