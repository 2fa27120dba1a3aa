/*
 * Applies a ForegroundColorSpan, built from colorState, to every day except the calendar's
 * currently selected date.
 */
package uk.co.renretra.ui.calendar

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator as i_2
import com.prolificinteractive.materialcalendarview.DayViewFacade

internal class SelectedDateDecorator(
    private val fragment: CalendarFragment
): i_2 {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // The selection is read from the binding on every check, so it follows the current
        // selection rather than the one at construction.
        return day != (fragment.binding.calendarView).selectedDate
    }

    override fun decorate(view: DayViewFacade) {
        view.a(
            ForegroundColorSpan(fragment.viewModel.colorState.s)
        )
    }
}
