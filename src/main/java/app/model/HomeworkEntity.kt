package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a piece of homework
 */

@Entity(
    tableName = "homeworks"
)
/**
 * Several property names differ from their columns: subjectName is project_name, className is
 * group_name, and done is take_status. Queries must use the column names. The due date is text, so
 * it sorts as a string.
 */
data class HomeworkEntity(

    // Primary key
    @PrimaryKey
    @JvmField @ColumnInfo(name = "homework_task_id") val homeworkId: Int,

    // The name of the project this homework belongs to
    @JvmField @ColumnInfo(name = "project_name") val subjectName: String,

    // The name of the class this homework is set for
    @JvmField @ColumnInfo(name = "group_name") val className: String,

    // Homework title
    @JvmField @ColumnInfo(name = "task_title") val title: String,

    // Homework due date
    @JvmField @ColumnInfo(name = "task_due_time") val dueDate: String,

    // Homework status
    @JvmField @ColumnInfo(name = "take_status") val done: String,

    // Homework description
    @JvmField @ColumnInfo(name = "task_description") val description: String
)
