package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Stores details of a message
 */

@Entity(
    tableName = "messages"
)
/**
 * Keyed on message_id alone, so only one row per message is kept. join_id is stored but is not
 * unique. The starred, trash, draft and important flags are Int columns, while read is Boolean, so
 * queries must compare the flags as numbers. The created date may be null and needs a Date type
 * converter.
 */
data class MessageEntity(

    // Primary key/message ID
    @PrimaryKey
    @JvmField @ColumnInfo(name = "message_id") val messageId: Int,

    // Subject of the message
    @JvmField @ColumnInfo(name = "message_subject") val messageSubject: String,

    // Content of the message
    @JvmField @ColumnInfo(name = "message_body") val messageBody: String,

    // The user who created this message
    @JvmField @ColumnInfo(name = "created_user_name") val createdUserName: String,

    // The date this message was created
    @JvmField @ColumnInfo(name = "message_created_date") val messageCreatedDate: Date?,

    // Within these folders:
    @JvmField @ColumnInfo(name = "join_starred") val joinStarred: Int,
    @JvmField @ColumnInfo(name = "join_trash") val joinTrash: Int,
    @JvmField @ColumnInfo(name = "message_draft") val messageDraft: Int,

    // The user ID of the message's creator
    @JvmField @ColumnInfo(name = "message_created_user") val messageCreatedUser: Int,

    // The join record's ID
    @JvmField @ColumnInfo(name = "join_id") val joinId: Int,

    // Indicates whether the message has been read or not
    @JvmField @ColumnInfo(name = "join_read") val joinRead: Boolean,

    // Indicates whether the message is marked important
    @JvmField @ColumnInfo(name = "message_important") val messageImportant: Int,

    // The thread this message belongs to
    @JvmField @ColumnInfo(name = "message_thread_id") val messageThreadId: Int
)
