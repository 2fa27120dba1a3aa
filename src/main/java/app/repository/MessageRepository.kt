/*
 * Declares suspend message calls: two folder listings, thread and detail reads, and read, send,
 * delete and archive actions that each return ApiResult<Unit>.
 */
package app.repository

import app.model2.DiscussionThread
import app.model2.Message
import app.model2.MessageListEntry
import app.result.ApiResult

interface MessageRepository {
    suspend fun fetchMessagesByFolder(folder: String, pageLimit: Int, onError: (String) -> Unit): List<Message>
    /**
     * Takes an Int thread id and may return null, while the detail, read, send, delete and archive
     * calls take string message ids.
     */
    suspend fun fetchThread(threadId: Int, onError: (String) -> Unit): List<MessageListEntry>?
    suspend fun fetchMessageDetails(messageId: String, onError: (String) -> Unit): DiscussionThread
    suspend fun markMessageRead(messageId: String): ApiResult<Unit>
    suspend fun sendMessage(messageId: String): ApiResult<Unit>
    suspend fun deleteMessage(messageId: String): ApiResult<Unit>
    suspend fun archiveMessage(messageId: String): ApiResult<Unit>
    /**
     * Unlike fetchMessagesByFolder, pages by an explicit page number and page size, and may return
     * null.
     */
    suspend fun fetchMessageList(folder: String, page: Int, pageSize: Int, onError: (String) -> Unit): List<Message>?
    suspend fun addComment(
        recipientIds: List<Number>,
        messageBody: String,
        messageSubject: String,
        threadId: Boolean,
        threadIds: ArrayList<Int>?,
        messageType: String
    ): ApiResult<Unit>
}
