/*
 * Suspend contract for MessageEntity records grouped by folder. Each of inbox, drafts, starred,
 * sent and trash has its own clear method and its own get-list method. Single messages are
 * inserted one at a time, with insert returning a Long. They are fetched by a String id rather
 * than an Int.
 */
package app.data

import app.model.MessageEntity

abstract class StudentSource : app.data.Source<MessageEntity> {
    abstract suspend fun clearInbox()

    abstract suspend fun clearDrafts()

    abstract suspend fun clearStarred()

    abstract suspend fun clearSent()

    abstract suspend fun clearTrash()

    abstract suspend fun insert(message: MessageEntity): Long

    abstract suspend fun getInboxMessages(): List<MessageEntity>

    abstract suspend fun getDraftMessages(): List<MessageEntity>

    abstract suspend fun getStarredMessages(): List<MessageEntity>

    abstract suspend fun getSentMessages(): List<MessageEntity>

    abstract suspend fun getTrashMessages(): List<MessageEntity>

    abstract suspend fun get(messageId: String): MessageEntity
}
