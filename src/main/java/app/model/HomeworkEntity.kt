package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores details of a piece of homework
 */

@Entity(
)
data class HomeworkEntity(

    // Primary key
    @PrimaryKey
    val homework_task_id: Int,

    // The name of the project this homework belongs to
    val project_name: String,

    // The name of the class this homework is set for
    val group_name: String,

    // Homework title
    val task_title: String,

    // Homework due date
    val task_due_time: String,

    // Homework status
    val take_status: String,

    // Homework description
    val task_description: String
)
