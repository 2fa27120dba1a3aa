package app.data

import app.model.HomeworkAttachmentEntity

abstract class SettingsSource : app.data.Source<HomeworkAttachmentEntity> {
    abstract suspend fun deleteAll()
}
