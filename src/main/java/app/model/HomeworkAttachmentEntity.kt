package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a file attached to a piece of homework
 */

@Entity(
    tableName = "homework_attachments", primaryKeys = ["homework_task_id", "join_file_id"]
)
/**
 * Keyed on the pair of homework and file IDs, so the same file may be attached to several
 * homeworks. Only a repeated pair conflicts.
 */
data class HomeworkAttachmentEntity(

    // The ID of the homework associated with this file
    @JvmField @ColumnInfo(name = "homework_task_id") val homeworkId: Int,

    // Primary key
    @JvmField @ColumnInfo(name = "join_file_id") val attachId: Int,

    // File name
    @JvmField @ColumnInfo(name = "file_name") val attachName: String,

    // File size
    @JvmField @ColumnInfo(name = "file_size") val attachSize: Long
)
