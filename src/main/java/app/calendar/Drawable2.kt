package app.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/** A day decorator of the calendar view under the names the attendance screen gives it: matches() picks the days, applyDrawable() styles them. */
interface Drawable2 : DayViewDecorator {
    fun matches(config: CalendarDay?): Boolean

    fun applyDrawable(styler: DrawableStyler)

    override fun shouldDecorate(day: CalendarDay): Boolean = matches(day)

    override fun decorate(view: DayViewFacade) = applyDrawable(DrawableStyler(view))
}
