package uk.co.renretra.ui.notifications.details

import androidx.databinding.ObservableField
import androidx.databinding.l_2
import app.domain.u_2
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.model2.Notification

@HiltViewModel
class NotificationDetailsViewModel @Inject constructor(
    val savedStateHandle: u_2,
    repository: u_2
) : BaseViewModel() {

    val isLoading = l_2()
    val notificationsLiveData = ObservableField<Notification?>()

    override val events = CalendarBaseItem()

    init {
        executeUseCase(isBackground = true) {
            isLoading.e(repository.a())
        }
    }
}
