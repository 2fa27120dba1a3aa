package uk.co.renretra.ui.homework_diary.details

import androidx.databinding.k_2
import androidx.databinding.l_2
import app.domain.u_2
import androidx.lifecycle.v_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.domain.w4_2
import app.model2.Attachment
import app.model2.NameValue
import app.model2.Task
import state.HomeworkDiaryDetailsState

class HomeworkDiaryDetailsViewModel(val contextHolder: w4_2, val observer: w4_2, loadingSource: u_2) : BaseViewModel() {
    val viewState = HomeworkDiaryDetailsState()
    override fun getState(): BaseState = viewState
    val loadingFlag = l_2()
    val refreshTrigger = k_2<Task>()
    val attachments = v_2<List<Attachment>>()
    val selectedHomework = v_2<NameValue>()
    val nameFilter = k_2<String>()

    init {
        execute(true) {
            this@HomeworkDiaryDetailsViewModel.loadingFlag.e(loadingSource.a())
        }
    }
}
