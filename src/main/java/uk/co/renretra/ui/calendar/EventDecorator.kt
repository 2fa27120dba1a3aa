/*
 * Draws a dot span on every calendar day that includes the start of some event in the list it was
 * built with. The dot is built from the fragment's colorState at the moment the day is drawn.
 */
package uk.co.renretra.ui.calendar

import app.model2.Event
import app.calendar.includes
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator as i_2
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan as a_2

class EventDecorator(
    private val events: List<Event>,
    private val fragment: CalendarFragment
) : i_2 {
    /**
     * A null day is never decorated, and neither is any day when the list is empty.
     */
    override fun shouldDecorate(day: CalendarDay?): Boolean = events.any { day != null && day.includes(it.start) }
    override fun decorate(view: DayViewFacade) {
        view.a(a_2(fragment.viewModel.colorState.s))
    }
}
