package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Stores details of a notification
 */

@Entity(
    tableName = "notifications"
)
/**
 * Keyed on join_id only, so rows with different join_user_id values can coexist. The created date
 * may be null and needs a Date type converter.
 */
data class NotificationEntity(

    // Primary key
    @PrimaryKey
    @ColumnInfo(name = "join_id") val joinId: Int,

    // The user's ID
    @ColumnInfo(name = "join_user_id") val joinUserId: Int,

    // Notification title
    @ColumnInfo(name = "text_name") val textName: String,

    // Notification message text
    @ColumnInfo(name = "text_body") val textBody: String,

    // When this notification was created
    @ColumnInfo(name = "text_created_date") val textCreatedDate: Date?,

    // Read status
    @ColumnInfo(name = "join_text_read") val joinTextRead: Boolean

)
