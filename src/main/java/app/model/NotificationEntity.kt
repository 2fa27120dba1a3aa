package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Stores details of a notification
 */

@Entity(
)
data class NotificationEntity(

    // Primary key
    @PrimaryKey
    val join_id: Int,

    // The user's ID
    val join_user_id: Int,

    // Notification title
    val text_name: String,

    // Notification message text
    val text_body: String,

    // When this notification was created
    val text_created_date: Date?,

    // Read status
    val join_text_read: Boolean

)
