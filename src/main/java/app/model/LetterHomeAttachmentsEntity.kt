package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a file attached to a letter-home
 */

@Entity(
    tableName = "letter_home_attachments"
)
/**
 * Unlike homework attachments, this is keyed on join_file_id alone. A file ID can therefore be
 * stored under only one letter at a time.
 */
data class LetterHomeAttachmentsEntity(

    // The Join ID of the letterHome associated with this file
    @ColumnInfo(name = "join_email_id") val joinEmailId: Int,

    // Primary key
    @PrimaryKey
    @ColumnInfo(name = "join_file_id") val joinFileId: Int,

    // File name
    @ColumnInfo(name = "file_name") val fileName: String,

    // File size
    @ColumnInfo(name = "file_size") val fileSize: Long,

    // The file's ID
    @ColumnInfo(name = "file_id") val fileId: Int
)
