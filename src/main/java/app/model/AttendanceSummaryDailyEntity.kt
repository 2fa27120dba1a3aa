package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores daily summary of attendance
 */

@Entity
data class AttendanceSummaryDailyEntity(

    // The date this record relates to
    @PrimaryKey
    val date: String,

    // AM code
    val am: String,

    // PM code
    val pm: String
)
