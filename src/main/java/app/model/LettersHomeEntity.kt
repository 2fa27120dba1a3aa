package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Stores details of a letter home
 */

@Entity(
    tableName = "letters_home"
)
/**
 * Keyed on join_id rather than email_id, so the same email can be stored in several rows. The
 * created date may be null and needs a Date type converter.
 */
data class LettersHomeEntity(

    // Primary key
    @PrimaryKey
    @JvmField @ColumnInfo(name = "join_id") val joinId: Int,

    // The email's ID
    @JvmField @ColumnInfo(name = "email_id") val emailId: Int,

    // Email subject
    @JvmField @ColumnInfo(name = "email_subject") val emailSubject: String,

    // Email content
    @JvmField @ColumnInfo(name = "email_body") val emailBody: String,

    // When this email was sent
    @JvmField @ColumnInfo(name = "email_created_date") val emailCreatedDate: Date?,

    // Read status
    @JvmField @ColumnInfo(name = "join_email_read") val joinEmailRead: Boolean

)
