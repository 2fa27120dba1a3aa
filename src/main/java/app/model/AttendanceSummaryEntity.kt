package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores monthly summary of attendance
 */

@Entity
data class AttendanceSummaryEntity(

    // The month this record relates to
    @PrimaryKey
    val month: String,

    // Days present
    val present: Int?,

    // Days absent (with permission)
    val authorised: Int?,

    // Days absent (without permission)
    val unauthorised: Int?
)
