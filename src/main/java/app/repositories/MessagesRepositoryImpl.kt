/*
 * Serves messages by calling a remote source and, for folder lists and single-message details,
 * syncing a local message cache along with its recipient store. Each remote call wraps a request
 * object in remoteSource.getResource and checks the returned status. Only fetchMessagesByFolder
 * and fetchMessageDetails write to the DAOs, and both then read the cache back, so they can still
 * return stored rows when the network call fails. The other fetches map the response straight to
 * model objects. Failures go both to the caller's onError callback and to ApiResult.logError.
 */
package app.repositories

import app.data.EventSource
import app.data.StudentSource
import app.data.remote.FetchMessageDetails
import app.data.remote.FetchMessagesByFolder
import app.data.remote.FetchThread
import app.data.remote.MarkMessageAsReadCoroutine
import app.data.remote.MarkMessageAsStarredCoroutine
import app.data.remote.MarkMessageAsUnstarredCoroutine
import app.data.remote.DeleteMessageCoroutine
import app.data.remote.SendMessageCoroutine
import app.data.remote.RemoteDataSource
import app.mappers.MessageListEntryMapper
import app.mappers.MessageMapper
import app.model.MessageEntity
import app.model.MessageFolder
import app.model.MessageRecipientEntity
import app.model2.Attachment
import app.model2.DiscussionThread
import app.model2.Detail
import app.model2.Message
import app.model2.MessageListEntry
import app.model2.UserRef
import app.result.ApiResult
import app.result.ApiResult.ResultStatus
import app.repository.MessageRepository
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

/**
 * The same remoteSource runs every request and is also handed into each request object.
 * messagesDao holds MessageEntity rows, and messageRecipientsDao holds recipient rows keyed by
 * message id.
 */
class MessagesRepositoryImpl(
    private val remoteSource: RemoteDataSource,
    private val messagesDao: StudentSource,
    private val messageRecipientsDao: EventSource
) : MessageRepository {

    /**
     * Fetches only the first page (offset 0, pageLimit items) and replaces that folder's cache
     * with it. The return value always comes from the cache, even when the request fails.
     */
    override suspend fun fetchMessagesByFolder(
        folder: String,
        pageLimit: Int,
        onError: (String) -> Unit
    ): List<Message> {
        // The folder string is parsed once and reused to pick the clear call and the read-back
        // query, so both always target the same folder.
        val folderEnum = MessageFolder.fromValue(folder)
        val response = remoteSource.getResource(
            FetchMessagesByFolder(
                remoteSource = remoteSource,
                folder = folder,
                page = 0,
                pageSize = pageLimit
            )
        )
        if (response.status == ResultStatus.SUCCESS) {
            val messages = response.data?.list
            if (messages != null) {
                // Clearing the folder before inserting drops cached messages the server no longer
                // returns. This happens only when a list actually arrived, so a failed or empty
                // response keeps the old cache.
                when (folderEnum) {
                    MessageFolder.Inbox -> messagesDao.clearInbox()
                    MessageFolder.Draft -> messagesDao.clearDrafts()
                    MessageFolder.Starred -> messagesDao.clearStarred()
                    MessageFolder.Sent -> messagesDao.clearSent()
                    MessageFolder.Trash ->  messagesDao.clearTrash()
                }

                messages.forEach { messageApi ->
                    messagesDao.insert(MessageMapper.toEntity(messageApi))
                    // If any link in the recipient chain is null, no recipients are stored for
                    // that message, but the message itself is still inserted.
                    val recipients = messageApi.message_recipients_detailed?.item?.items?.map { recipient ->
                        MessageRecipientEntity(
                            messageId = messageApi.message_id,
                            recipientId = recipient.id,
                            name = recipient.details,
                            type = recipient.type
                        )
                    }
                   if (recipients != null) {
                       messageRecipientsDao.insertRecipients(recipients)

                   }
                }
            }
        } else {
            // The same text goes to the caller and to the log, and "Unknown error" is used when
            // the response has no message.
            onError(response.errorMessage ?: "Unknown error")
            ApiResult.logError(response.errorMessage ?: "Unknown error")
        }

        // The result is always read back from the local cache of the folder
        val messageEntities = when (folderEnum) {
            MessageFolder.Inbox -> messagesDao.getInboxMessages()
            MessageFolder.Draft -> messagesDao.getDraftMessages()
            MessageFolder.Starred -> messagesDao.getStarredMessages()
            MessageFolder.Sent -> messagesDao.getSentMessages()
            MessageFolder.Trash -> messagesDao.getTrashMessages()
        }
        // Recipients come from the recipient store by message id, not from the response, so cached
        // messages keep their recipients offline.
        return messageEntities.map { messageEntity ->
            val recipients = messageRecipientsDao.getRecipients(messageEntity.messageId)
            MessageListEntryMapper.toMessage(
                messageEntity,
                recipients
            ).apply {
                // Each returned message costs one extra fetchUserInfo call, and reference is null
                // when that call yields no data.
                reference = remoteSource.fetchUserInfo(messageEntity.messageCreatedUser).data?.user_photo_url
            }
        }
    }


    /**
     * Unlike the folder fetch, this neither reads nor writes the cache. A failure returns null
     * after reporting the error.
     */
    override suspend fun fetchThread(
        threadId: Int,
        onError: (String) -> Unit
    ): List<MessageListEntry>? {
        val response = remoteSource.getResource(
            FetchThread(remoteSource = remoteSource, threadId = threadId)
        )

        return when (response.status) {
            // A successful response with a null list also yields null. Items are ordered by
            // ThreadMessageDateComparator before mapping.
            ResultStatus.SUCCESS -> response.data?.list?.sortedWith(ThreadMessageDateComparator())?.map { threadApi ->
                val parsedDate = threadApi.message_created_date?.let {
                    // A new SimpleDateFormat is made per item because that class is not
                    // thread-safe. The single H accepts one- or two-digit hours, and text that
                    // does not match makes parse throw ParseException, which this method does not
                    // catch.
                    SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.ENGLISH).parse(it)
                }

                val recipients = threadApi.message_recipients_detailed?.item?.items?.map { recipient ->
                    UserRef(recipient.details)
                } ?: emptyList()

                val attachments = threadApi.message_attachments?.map { attachment ->
                    Attachment(
                        id = attachment.file_id,
                        fileName = attachment.file_name,
                        size = attachment.file_size
                    )
                }

                MessageListEntry(
                    id = threadApi.message_id,
                    title = threadApi.message_subject,
                    message = threadApi.message_body,
                    date = parsedDate,
                    author = threadApi.user_display_name,
                    recipients = recipients,
                    attachments = ArrayList(attachments.orEmpty()),
                    priority = threadApi.join_id,
                ).apply {
                    reference =
                        remoteSource.fetchUserInfo(threadApi.message_created_user).data?.user_photo_url
                }
            }

            else -> {
                onError(response.errorMessage ?: "Unknown error")
                ApiResult.logError(response.errorMessage ?: "Unknown error")
                null
            }
        }
    }

    /**
     * Stores the fetched message, then always rebuilds the result from the cached row, so after a
     * failure it returns whatever messagesDao.get holds for messageId.
     */
    override suspend fun fetchMessageDetails(
        messageId: String,
        onError: (String) -> Unit
    ): DiscussionThread {
        val response = remoteSource.getResource(
            FetchMessageDetails(
                remoteSource = remoteSource,
                messageId = messageId
            )
        )
        // A non-success status is treated like a missing body, so data is null in both cases.
        val data = if (response.status == ResultStatus.SUCCESS) response.data else null

        if (data != null) {
            val parsedDate = data.message_created_date?.let {
                SimpleDateFormat("yyyy-MM-dd H:mm:ss", Locale.ENGLISH).parse(it)
            }

            val messageEntity = MessageEntity(
                messageId = data.message_id,
                messageSubject = data.message_subject,
                messageBody = data.message_body,
                createdUserName = data.user_display_name,
                messageCreatedDate = parsedDate,
                joinStarred = data.join_starred,
                joinTrash = data.join_trash,
                messageDraft = data.message_draft,
                messageCreatedUser = data.message_created_user,
                joinId = data.join_id,
                joinRead = data.join_read != 0,
                messageImportant = data.message_important,
                messageThreadId = data.message_thread_id
            )

        messagesDao.insert(messageEntity)
        } else if (response.status != ResultStatus.SUCCESS) {
            onError(response.errorMessage ?: "Unknown error")
            ApiResult.logError(response.errorMessage ?: "Unknown error")
        }

        val messageEntity = messagesDao.get(messageId)
        // Recipients here come only from the fresh response and are not saved, so after a failure
        // this list is null.
        val recipients = data?.message_recipients_detailed?.item?.items?.map {
            MessageRecipientEntity(
                messageId = messageEntity.messageId,
                recipientId = it.id,
                name = it.details,
                type = it.type
            )
        }
        val messageListEntry = MessageListEntryMapper.toMessage(messageEntity,recipients).apply {
            reference = remoteSource.fetchUserInfo(messageEntity.messageCreatedUser).data?.user_photo_url
        }
        // Each recipient becomes a Detail of its type and details text, and an empty list is used
        // when the response has none.
        val repliesCreatedBy = data?.message_recipients_detailed?.item?.items?.map { recipient ->
            Detail(recipient.type, recipient.details)
        } ?: emptyList()

        val attachments = data?.message_attachments?.map { comment ->
            Attachment(
                id = comment.file_id,
                fileName = comment.file_name,
                size = comment.file_size
            )
        }

        return DiscussionThread(
            discussion = messageListEntry,
            replies = repliesCreatedBy,
            attachments = ArrayList(attachments.orEmpty())
        )
    }

    /**
     * This and the following single-request methods return the ApiResult of getResource unchanged
     * and do not touch messagesDao themselves.
     */
    override suspend fun markMessageRead(messageId: String) =
        remoteSource.getResource(
            MarkMessageAsReadCoroutine(
                remoteSource = remoteSource,
                messageId = messageId
            )
        )

    override suspend fun sendMessage(
        messageId: String
    ) =
        remoteSource.getResource(
            MarkMessageAsUnstarredCoroutine(
                remoteSource = remoteSource,
                messageId = messageId
            )
        )

    override suspend fun deleteMessage(messageId: String) =
        remoteSource.getResource(
            DeleteMessageCoroutine(
                remoteSource = remoteSource,
                messageId = messageId
            )
        )

    override suspend fun archiveMessage(messageId: String) =
        remoteSource.getResource(MarkMessageAsStarredCoroutine(
            remoteSource = remoteSource,
            messageId = messageId
        ))

    /**
     * Fetches a page without touching the cache, and returns null on failure or when the body is
     * missing.
     */
    override suspend fun fetchMessageList(
        folder: String,
        page: Int,
        pageSize: Int,
        onError: (String) -> Unit
    ): List<Message>? {

        val response =
            remoteSource.getResource(
                FetchMessagesByFolder(
                    remoteSource = remoteSource,
                    folder = folder,
                    page = page*pageSize,
                    pageSize = pageSize
                )
            )

        return when (response.status) {
            ResultStatus.SUCCESS -> {
                response.data?.let { apiResult ->
                    apiResult.list?.map { messageApi ->
                        val recipients = messageApi.message_recipients_detailed?.item?.items?.map { recipient ->
                            MessageRecipientEntity(
                                messageId = messageApi.message_id,
                                recipientId = recipient.id,
                                name = recipient.details,
                                type = recipient.type
                            )
                        }
                        MessageListEntryMapper
                            .toMessage(MessageMapper.toEntity(messageApi), recipients)
                    }

                }
            }

            else -> {
                onError(response.errorMessage ?: "Unknown error")
                ApiResult.logError(response.errorMessage ?: "Unknown error")
                null
            }
        }
    }


    /**
     * Builds the request body for SendMessageCoroutine and returns its result without any local
     * caching.
     */
    override suspend fun addComment(
        recipientIds: List<Number>,
        messageBody: String,
        messageSubject: String,
        threadId: Boolean,
        threadIds: ArrayList<Int>?,
        messageType: String
    ): ApiResult<Unit> {

        val recipients = JSONArray()
         recipientIds.forEach { person ->
             val json = JSONObject()
             // Each id is cut to an Int and sent as a string under "user", e.g. 42L becomes "42"
             // and 3.7 becomes "3".
             json.put("user", person.toInt().toString())
             recipients.put(json)
        }
        // Thread ids are joined with commas, e.g. [5, 9] becomes "5,9". A null list stays null.
        val buildValue = threadIds?.joinToString(separator = ",") { it.toString() }

        return remoteSource.getResource(
            SendMessageCoroutine(
                remoteSource,
                recipients,messageBody,messageSubject,if(threadId) 1 else 0, buildValue,messageType
                ))
    }
}
