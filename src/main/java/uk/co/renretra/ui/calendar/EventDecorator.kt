package uk.co.renretra.ui.calendar

import app.model2.Event
import com.prolificinteractive.materialcalendarview.CalendarDay as b_2
import com.prolificinteractive.materialcalendarview.DayViewDecorator as i_2
import com.prolificinteractive.materialcalendarview.DayViewFacade as j_2
import com.prolificinteractive.materialcalendarview.spans.DotSpan as a_2

class EventDecorator(
    private val events: List<Event>,
    private val fragment: CalendarFragment
) : i_2 {
    override fun shouldDecorate(day: b_2?): Boolean = events.any { day != null && day.c(it.start) }
    override fun decorate(view: j_2) {
        view.a(a_2(fragment.viewModel.colorState.s))
    }
}
