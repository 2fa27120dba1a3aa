package uk.co.renretra.ui.calendar

import android.text.style.ForegroundColorSpan
import com.prolificinteractive.materialcalendarview.CalendarDay as b_2
import com.prolificinteractive.materialcalendarview.DayViewDecorator as i_2
import com.prolificinteractive.materialcalendarview.DayViewFacade as j_2

internal class SelectedDateDecorator(
    private val fragment: CalendarFragment
): i_2 {
    override fun shouldDecorate(day: b_2?): Boolean {
        return day != (fragment.binding.calendarView).selectedDate
    }

    override fun decorate(view: j_2) {
        view.a(
            ForegroundColorSpan(fragment.viewModel.colorState.s)
        )
    }
}
