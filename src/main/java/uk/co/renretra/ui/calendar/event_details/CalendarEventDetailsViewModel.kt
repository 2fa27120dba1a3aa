/*
 * Holds an event id and the fetched Event in observable fields for data binding. eventId is set
 * from args.a() in init, while the suspend function getEventById loads the Event through the
 * repository and publishes it.
 */
package uk.co.renretra.ui.calendar.event_details

import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.domain.u_2
import app.calendar.CalendarBaseItem as CalendarEventDetailsDefault
import app.model2.Event
import app.domain.w4_2
import repositories.CalendarEventRepository
import ui.base.BaseState
import ui.base.BaseViewModel

class CalendarEventDetailsViewModel(val dependencies: w4_2, args: u_2) :
    BaseViewModel() {
    val events = CalendarEventDetailsDefault()

    @JvmField
    val eventId = ObservableInt()

    @JvmField
    val event = ObservableField<Event>()

    suspend fun getEventById(id: Int) {
        // The cast throws ClassCastException if dependencies.r is not a CalendarEventRepository.
        event.set((dependencies.r as CalendarEventRepository).fetchEventById(id))
    }

    init {
        execute(true) {
            eventId.set(args.a())
        }
    }

    override val state: BaseState get() {
        return events
    }
}
