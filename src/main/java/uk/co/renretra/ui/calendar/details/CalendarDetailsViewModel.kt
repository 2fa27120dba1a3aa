/*
 * Holds the details screen's state: an int that the fragment uses as a colour, the chosen day's
 * events, the selected date and today. init stores today and loads savedState.a() into loading
 * inside execute(false). getEventsByDay turns a CalendarDay into a whole-day range and posts the
 * repository's local events for it.
 */
package uk.co.renretra.ui.calendar.details

import androidx.databinding.ObservableField as k_2
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import app.model2.Event
import com.prolificinteractive.materialcalendarview.CalendarDay as CalendarConfig
import app.domain.e0_2 as RepositoryHolder
import repositories.CalendarEventRepository
import app.calendar.CalendarBaseItem as CalendarDetailsState
import ui.base.BaseViewModel
import java.util.Calendar
import java.util.Date

class CalendarDetailsViewModel(val repository: RepositoryHolder, val savedState: u_2) : BaseViewModel() {

    override val state = CalendarDetailsState()
    val loading = l_2()
    val events = v_2<List<Event>>()

    val selectedDate = k_2<Date>()
    @JvmField
    val currentDay = k_2<CalendarConfig>()

    // The layout names them so
    @JvmField val backgroundColor = loading
    @JvmField val selectedDay = selectedDate

    init {
        currentDay.set(CalendarConfig.from(Date(System.currentTimeMillis())))
        execute(false) { loading.set(savedState.a()) }
    }

    fun getEventsByDay(date: CalendarConfig) {
        val startCal = Calendar.getInstance()
        val calendarDate = Calendar.getInstance()

        // calendarDate starts at the current instant, so after the date is replaced it keeps the
        // current time of day.
        calendarDate.set(date.year, date.month, date.day)
        selectedDate.set(calendarDate.time)

        startCal.time = calendarDate.time

        // Range from the start of the day to 23:59 of the same day
        startCal.set(Calendar.AM_PM, 0)
        startCal.set(Calendar.HOUR, 0)
        startCal.set(Calendar.MINUTE, 0)
        startCal.set(Calendar.SECOND, 0)
        startCal.set(Calendar.MILLISECOND, 0)

        val start = startCal.time

        startCal.set(Calendar.HOUR, 23)
        startCal.set(Calendar.MINUTE, 59)
        startCal.set(Calendar.SECOND, 59)

        val end = startCal.time

        execute(true) {
            // The cast throws if getCalendarRepository returns another type; postValue lets the
            // list be posted off the main thread.
            events.postValue((repository.getCalendarRepository() as CalendarEventRepository).getLocalEventsByPeriod(start, end))
        }
    }
}
