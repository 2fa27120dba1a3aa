/*
 * Holds the timetable screen's state as binding fields and LiveData, and fetches lessons one day
 * at a time. Construction starts a load for the current moment. Each later load goes through
 * loadTimetable, which records the date, asks the repository for that day's lessons and routes
 * failures to showError. showEmpty and lessonsLiveData are set from the same result, so the empty
 * view and the list agree.
 */
package uk.co.renretra.ui.timetable

import androidx.databinding.ObservableBoolean as j_2
import androidx.databinding.ObservableField as k_2
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem
import app.domain.w4_2
import java.util.Calendar
import java.util.Date
import app.model2.Lesson
import app.domain.TimetableRepository
import java.text.SimpleDateFormat
import java.util.Locale

class TimetableViewModel(
    private val repository: w4_2,
    handle: u_2
) : BaseViewModel() {

    override val state: CalendarBaseItem =
        CalendarBaseItem()

    @JvmField
    val isLoading: l_2 =
        l_2().also { v -> v.set(handle.a()) }

    @JvmField
    val dateLiveData: k_2<Date> = k_2()

    val selectedDate: v_2<Date> = v_2()

    val lessonsLiveData: v_2<List<Lesson>> = v_2()

    @JvmField
    val showEmpty: j_2 =
        j_2()

    @JvmField
    val showError: j_2 =
        j_2()

    init {
        val today = Date(System.currentTimeMillis())
        execute(true) {
            loadTimetable(date = today)
        }
    }

    /**
     * dateLiveData is set outside execute, while the fetch itself runs inside execute(true).
     */
    fun loadTimetable(date: Date) {
        mergeTime(date, Calendar.getInstance())
        dateLiveData.set(date)
        execute(true) {
            // The server takes the day as yyyy-MM-dd
            val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(date)
            // A null result becomes an empty list, so showEmpty turns true and the list is
            // cleared.
            val lessons = (repository.r as TimetableRepository).getTimetables(day) { showError(it) }.orEmpty()
            showEmpty.set(lessons.isEmpty())
            lessonsLiveData.value = lessons
        }
    }

    /**
     * Both step from the date dateLiveData holds now, then reload through loadTimetable.
     */
    fun nextDay() = loadTimetable(dateLiveData.nextDay())

    fun previousDay() = loadTimetable(dateLiveData.previousDay())

    // Copies the time of day from date onto the given calendar.
    private fun mergeTime(date: Date, calendar: Calendar): Date {
        // The time is read through a separate Calendar. For example, a date at 3:45:10 PM sets
        // HOUR 3, MINUTE 45, SECOND 10 and AM_PM PM on calendar, and leaves its day, month and
        // year as they were.
        val selected = Calendar.getInstance().also { it.time = date }

        with(calendar) {
            set(Calendar.HOUR, selected.get(Calendar.HOUR))
            set(Calendar.MINUTE, selected.get(Calendar.MINUTE))
            set(Calendar.SECOND, selected.get(Calendar.SECOND))
            set(Calendar.AM_PM, selected.get(Calendar.AM_PM))
        }

        return calendar.time

    }
}
