package q7

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/** material-calendarview's DayViewDecorator under its minified method names: a() picks the days, b() decorates them. */
interface i_2 : DayViewDecorator {
    fun a(day: b_2?): Boolean

    fun b(view: j_2)

    override fun shouldDecorate(day: CalendarDay): Boolean = a(day)

    override fun decorate(view: DayViewFacade) = b(view)
}
