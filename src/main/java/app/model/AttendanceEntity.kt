package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores attendance information
 */

@Entity
data class AttendanceEntity(
    // ID
    @PrimaryKey
    val details_id: Int,

    // Date of event
    val index_date: String,

    // Attendance code
    val code_type: String,

    // Description of the code
    val code_description: String,

    // Part of the day this record covers
    val time_index_value: String,
)
