/*
 * Holds the calendar screen's state. events is read from a repository observed as a
 * CalendarEventRepository, filteredEvents and emptyState are filled by the fragment, and
 * colorState is shared with the decorators. On creation, selectedDate is set to today and
 * repository.source is collected, with each item it delivers passed to showError.
 */
package uk.co.renretra.ui.calendar

import androidx.databinding.ObservableBoolean as j_2
import androidx.databinding.ObservableField as k_2
import androidx.databinding.ObservableInt as l_2
import androidx.lifecycle.LiveData
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import app.model2.Event
import com.prolificinteractive.materialcalendarview.CalendarDay as b_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem
import repositories.CalendarEventRepository
import app.domain.calendar.CalendarUseCase as ErrorRepository
import java.util.Date

class CalendarViewModel(
    homeworkRepository: u_2,
    private val repository: ErrorRepository,
    val savedState: u_2
) : BaseViewModel()
{
    override val state: BaseState = CalendarBaseItem()
    val colorState = l_2()
    /**
     * Throws a ClassCastException at construction if the object is not a CalendarEventRepository.
     */
    val events: LiveData<List<Event>> = (homeworkRepository.r as CalendarEventRepository).observeEvents()

    val filteredEvents = v_2<List<Event>>()
    val emptyState = j_2()
    val selectedDate = k_2<b_2>()

    // The calendar layout names them so
    @JvmField val background = colorState
    @JvmField val loading = emptyState
    @JvmField val monthData = selectedDate

    init {
        execute(true) {
            // selectedDate is set before collecting begins, so the fragment sees today even while
            // the collection is still running.
            selectedDate.set(b_2.from(Date(System.currentTimeMillis())))

            repository.source.collect(
                { error ->
                    showError(error)
                }
            )
        }
    }
}
