package uk.co.renretra.ui.calendar

import androidx.databinding.j_2
import androidx.databinding.k_2
import androidx.databinding.l_2
import androidx.lifecycle.LiveData
import app.domain.u_2
import androidx.lifecycle.v_2
import app.model2.Event
import q7.b_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem
import repositories.CalendarEventRepository
import errors.ErrorCallback
import app.domain.calendar.CalendarUseCase as ErrorRepository
import java.util.Date

class CalendarViewModel(
    homeworkRepository: u_2,
    private val repository: ErrorRepository,
    private val savedState: u_2
) : BaseViewModel()
{
    override val state: BaseState = CalendarBaseItem()
    val colorState = l_2()
    val events: LiveData<List<Event>> = (homeworkRepository.r as CalendarEventRepository).events()

    val filteredEvents = v_2<List<Event>>()
    val emptyState = j_2()
    val selectedDate = k_2<b_2>()

    init {
        execute(true) {
            selectedDate.e(b_2.a(Date(System.currentTimeMillis())))

            repository.source.collect(
                ErrorCallback { error ->
                    showError(error)
                }
            )
        }
    }
}
