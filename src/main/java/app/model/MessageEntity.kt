package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Stores details of a message
 */

@Entity(
)
data class MessageEntity(

    // Primary key/message ID
    @PrimaryKey
    val message_id: Int,

    // Subject of the message
    val message_subject: String,

    // Content of the message
    val message_body: String,

    // The user who created this message
    val created_user_name: String,

    // The date this message was created
    val message_created_date: Date?,

    // Within these folders:
    val join_starred: Int,
    val join_trash: Int,
    val message_draft: Int,

    // The user ID of the message's creator
    val message_created_user: Int,

    // The join record's ID
    val join_id: Int,

    // Indicates whether the message has been read or not
    val join_read: Boolean,

    // Indicates whether the message is marked important
    val message_important: Int,

    // The thread this message belongs to
    val message_thread_id: Int
)
