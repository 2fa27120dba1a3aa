package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores monthly summary of attendance
 */

@Entity(tableName = "attendances_summary")
data class AttendanceSummaryEntity(

    // The month this record relates to
    @PrimaryKey
    @JvmField
    val month: String,

    // Days present
    @JvmField
    val present: Int?,

    // Days absent (with permission)
    @JvmField
    val authorised: Int?,

    // Days absent (without permission)
    @JvmField
    val unauthorised: Int?
)
