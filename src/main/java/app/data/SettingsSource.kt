/*
 * Suspend contract to clear HomeworkAttachmentEntity records and insert a list of them.
 */
package app.data

import app.model.HomeworkAttachmentEntity

abstract class SettingsSource : app.data.Source<HomeworkAttachmentEntity> {
    abstract suspend fun clear()
    abstract suspend fun insert(attachments: List<HomeworkAttachmentEntity>)
}
