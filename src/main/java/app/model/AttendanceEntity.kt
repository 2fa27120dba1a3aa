package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Stores attendance information
 */

@Entity(tableName = "attendances")
data class AttendanceEntity(
    // ID
    @PrimaryKey
    @ColumnInfo(name = "details_id") val detailsId: Int,

    // Date of event
    @ColumnInfo(name = "index_date") val indexDate: String,

    // Attendance code
    @ColumnInfo(name = "code_type") val codeType: String,

    // Description of the code
    @ColumnInfo(name = "code_description") val codeDescription: String,

    // Part of the day this record covers
    @ColumnInfo(name = "time_index_value") val timeIndexValue: String,
)
