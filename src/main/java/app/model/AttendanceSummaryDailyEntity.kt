package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores daily summary of attendance
 */

@Entity(tableName = "attendances_summary_daily")
data class AttendanceSummaryDailyEntity(

    // The date this record relates to
    @PrimaryKey
    @JvmField
    val date: String,

    // AM code
    @JvmField
    val am: String,

    // PM code
    @JvmField
    val pm: String
)
