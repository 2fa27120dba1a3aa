package uk.co.renretra.ui.calendar

import android.text.style.ForegroundColorSpan
import q7.b_2
import q7.i_2
import q7.j_2

internal class SelectedDateDecorator(
    private val fragment: CalendarFragment
): i_2 {
    override fun a(day: b_2?): Boolean {
        return day != (fragment.binding.calendarView).selectedDate
    }

    override fun b(view: j_2) {
        view.a(
            ForegroundColorSpan(fragment.viewModel.colorState.s)
        )
    }
}
