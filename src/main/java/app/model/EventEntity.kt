package app.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Stores a user's event
 */

@Entity(
    tableName = "events"
)
/**
 * The id is supplied by the caller, not generated by Room. Storing the nullable start and end
 * Dates needs a registered type converter.
 */
data class EventEntity(

    // Primary key
    @PrimaryKey
    @JvmField
    val id: Int,

    // The name of the event
    @JvmField
    val title: String,

    // The event's start date
    @JvmField
    val start: Date?,

    // The event's end date
    @JvmField
    val end: Date?,

    // The event's description
    @JvmField
    val details: String,

    // Whether this event is an all day event, or not
    @JvmField
    val allDay: Boolean
)
