package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Stores details of a letter home
 */

@Entity(
)
data class LettersHomeEntity(

    // Primary key
    @PrimaryKey
    val join_id: Int,

    // The email's ID
    val email_id: Int,

    // Email subject
    val email_subject: String,

    // Email content
    val email_body: String,

    // When this email was sent
    val email_created_date: Date?,

    // Read status
    val join_email_read: Boolean

)
