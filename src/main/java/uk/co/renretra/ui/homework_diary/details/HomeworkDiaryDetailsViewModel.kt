/*
 * Holds the details screen's state. loadHomework fetches a task by id and exposes it through
 * refreshTrigger, with its attachments through attachments. downloadAttachment publishes a file
 * name with the fetched value for the fragment to download. Both set LiveData values directly, so
 * they must run on the main thread.
 */
package uk.co.renretra.ui.homework_diary.details

import androidx.databinding.ObservableField as k_2
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.domain.w4_2
import app.model2.Attachment
import app.model2.NameValue
import app.model2.Task
import app.calendar.CalendarBaseItem as HomeworkDiaryDetailsState
import app.repository.HomeworkRepository
import wa.FileRepository2

class HomeworkDiaryDetailsViewModel(val contextHolder: w4_2, val observer: w4_2, loadingSource: u_2) : BaseViewModel() {
    val viewState = HomeworkDiaryDetailsState()
    override val state: BaseState get() = viewState
    @JvmField
    val loadingFlag = l_2()
    @JvmField
    val refreshTrigger = k_2<Task>()
    val attachments = v_2<List<Attachment>>()
    val selectedHomework = v_2<NameValue>()
    @JvmField
    val nameFilter = k_2<String>()

    init {
        execute(true) {
            this@HomeworkDiaryDetailsViewModel.loadingFlag.set(loadingSource.a())
        }
    }

    suspend fun loadHomework(id: Int) {
        // Errors go to showError, and the task may come back null.
        val task = (contextHolder.r as HomeworkRepository).getHomeworkDetail(id) { showError(it) }
        refreshTrigger.set(task)
        // A null task leaves an empty attachment list.
        attachments.value = task?.attachments.orEmpty()
    }

    // Asks the server where the file is, for the download
    suspend fun downloadAttachment(id: Int, fileName: String) {
        selectedHomework.value = NameValue(fileName, (observer.r as FileRepository2).fetchFileFromStorage(id))
    }
}
