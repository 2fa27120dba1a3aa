package app.data

import app.model.MessageEntity

abstract class StudentSource : app.data.Source<MessageEntity> {
    abstract suspend fun update()

    abstract suspend fun resetSecondFolder()

    abstract suspend fun upsert()

    abstract suspend fun delete()

    abstract suspend fun save()

    abstract suspend fun insert(message: MessageEntity): Long

    abstract suspend fun getFirstFolderMessages(): List<MessageEntity>

    abstract suspend fun getSecondFolderMessages(): List<MessageEntity>

    abstract suspend fun getThirdFolderMessages(): List<MessageEntity>

    abstract suspend fun getFourthFolderMessages(): List<MessageEntity>

    abstract suspend fun getFifthFolderMessages(): List<MessageEntity>

    abstract suspend fun get(messageId: String): MessageEntity
}
