/*
 * Suspend contract for NotificationEntity records: fetch by id, delete all, update by user id and
 * update a list.
 */
package app.data

import app.model.NotificationEntity

abstract class LessonSource : app.data.Source<NotificationEntity> {
    abstract suspend fun getById(id: Int): NotificationEntity

    abstract suspend fun deleteAll()

    abstract suspend fun updateById(userId: Int): List<NotificationEntity>

    abstract suspend fun updateAll(notifications: List<NotificationEntity>)
}
