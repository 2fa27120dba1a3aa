package app.calendar.details

import android.os.Bundle

/** The event details' navigation argument (eventId, -1 when absent). */
class CalendarEventDetailsFragmentArgs(val eventId: Int) {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = CalendarEventDetailsFragmentArgs(bundle.getInt("eventId", -1))
    }
}
