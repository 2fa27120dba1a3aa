package uk.co.renretra.ui.calendar

import app.model2.Event
import q7.b_2
import q7.i_2
import q7.j_2
import s7.a_2

class EventDecorator(
    private val events: List<Event>,
    private val fragment: CalendarFragment
) : i_2 {
    override fun a(day: b_2?): Boolean = events.any { day != null && day.c(it.start) }
    override fun b(view: j_2) {
        view.a(a_2(fragment.viewModel.colorState.s))
    }
}
