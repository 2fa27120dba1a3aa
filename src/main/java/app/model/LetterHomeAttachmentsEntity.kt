package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a file attached to a letter-home
 */

@Entity(
)
data class LetterHomeAttachmentsEntity(

    // The Join ID of the letterHome associated with this file
    val join_email_id: Int,

    // Primary key
    @PrimaryKey
    val join_file_id: Int,

    // File name
    val file_name: String,

    // File size
    val file_size: Long,

    // The file's ID
    val file_id: Int
)
