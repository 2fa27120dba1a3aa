package uk.co.renretra.ui.calendar.details

import androidx.databinding.k_2
import androidx.databinding.l_2
import app.domain.u_2
import androidx.lifecycle.v_2
import app.model2.Event
import calendarview.CalendarConfig
import app.domain.e0_2 as RepositoryHolder
import repositories.CalendarEventRepository
import screens.CalendarDetailsState
import ui.base.BaseViewModel
import java.util.Calendar
import java.util.Date

class CalendarDetailsViewModel(val repository: RepositoryHolder, val savedState: u_2) : BaseViewModel() {

    override val state = CalendarDetailsState()
    val loading = l_2()
    val events = v_2<List<Event>>()

    val selectedDate = k_2<Date>()
    val currentDay = k_2<CalendarConfig>()

    init {
        currentDay.e(CalendarConfig.from(Date(System.currentTimeMillis())))
    }

    fun getEventsByDay(date: CalendarConfig) {
        val startCal = Calendar.getInstance()
        val calendarDate = Calendar.getInstance()

        calendarDate.set(date.year, date.month - 1, date.day)

        startCal.time = calendarDate.time

        // Range from the start of the day to 23:59 of the same day
        startCal.set(Calendar.AM_PM, 0)
        startCal.set(Calendar.HOUR, 0)
        startCal.set(Calendar.MINUTE, 0)

        val start = startCal.time

        startCal.set(Calendar.HOUR, 23)
        startCal.set(Calendar.MINUTE, 59)

        val end = startCal.time

        execute(true) {
            events.i((repository.getCalendarRepository() as CalendarEventRepository).getEvents(start, end))
        }
    }
}
