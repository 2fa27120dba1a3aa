package app.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Stores a user's event
 */

@Entity(

)
data class EventEntity(

    // Primary key
    @PrimaryKey
    val id: Int,

    // The name of the event
    val title: String,

    // The event's start date
    val start: Date?,

    // The event's end date
    val end: Date?,

    // The event's description
    val details: String,

    // Whether this event is an all day event, or not
    val allDay: Boolean
)
