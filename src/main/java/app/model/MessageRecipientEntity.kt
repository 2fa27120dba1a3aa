package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a message recipient
 */

@Entity(
    tableName = "message_recipients", primaryKeys = ["user_id", "message_id"]
)
/**
 * Keyed on user ID plus message ID, so each user appears once per message. The type and details
 * are not part of the key.
 */
data class MessageRecipientEntity(

    // The message ID
    @JvmField @ColumnInfo(name = "message_id") val messageId: Int,

    // The recipient's type
    @JvmField @ColumnInfo(name = "user_type") val type: String,

    // The recipient's details
    @JvmField @ColumnInfo(name = "user_details") val name: String,

    // The recipient's user ID
    @JvmField @ColumnInfo(name = "user_id") val recipientId: Int
)
