package app.data

import app.model.MessageEntity

abstract class StudentSource : app.data.Source<MessageEntity> {
    abstract suspend fun getInbox(): List<MessageEntity>

    abstract suspend fun getSent(): List<MessageEntity>

    abstract suspend fun getDrafts(): List<MessageEntity>

    abstract suspend fun getArchived(): List<MessageEntity>

    abstract suspend fun getDeleted(): List<MessageEntity>

    abstract suspend fun getByFolder(folder: String): List<MessageEntity>

    abstract suspend fun getUnread(): List<MessageEntity>

    abstract suspend fun getRead(): List<MessageEntity>

    abstract suspend fun getStarred(): List<MessageEntity>

    abstract suspend fun getImportant(): List<MessageEntity>

    abstract suspend fun getAll(): List<MessageEntity>
}
