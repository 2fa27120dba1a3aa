package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a message recipient
 */

@Entity(

)
data class MessageRecipientEntity(

    // The message ID
    @PrimaryKey
    val message_id: Int,

    // The recipient's type
    val user_type: String,

    // The recipient's details
    val user_details: String,

    // The recipient's user ID
    val user_id: Int
)
