package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a file attached to a piece of homework
 */

@Entity(
)
data class HomeworkAttachmentEntity(

    // The ID of the homework associated with this file
    val homework_task_id: Int,

    // Primary key
    @PrimaryKey
    val join_file_id: Int,

    // File name
    val file_name: String,

    // File size
    val file_size: Long
)
