/*
 * Builds the homework diary. On creation it loads the account's pupils and the current account,
 * decides whether the pupil picker shows, selects the first pupil and fetches homework. Fetching
 * saves the chosen id and asks the fetch service's repository to store homework for the chosen
 * ids. It then reads tasks from the local source, filtered by the search query if one is set, and
 * posts them sorted. homeworkList is shared state, so init must fill it before fetchHomework,
 * which reads it when given null. Errors from both callbacks reach showError.
 */
package uk.co.renretra.ui.homework_diary

import androidx.databinding.ObservableBoolean as j_2
import androidx.databinding.ObservableField as k_2
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.repository.HomeworkRepository
import app.bottomsheet.BottomSheetState as HomeworkDiaryState
import diary.TaskComparator
import enums.UserRole
import app.model2.Account
import app.model2.Member
import app.model2.Task
import prefs.SharedPrefsProvider
import app.sync.UserRepositoryHolder as HomeworkRepositoryWrapper
import app.domain.e0_2 as FetchService
import app.domain.user.UserTokenUseCase as SyncManager
import app.view.Event

class HomeworkDiaryViewModel(val localSource: u_2, val repository: HomeworkRepositoryWrapper, val fetchService: FetchService, val syncManager: SyncManager, val sharedPrefsProvider: SharedPrefsProvider, loadingSource: u_2) : BaseViewModel() {
    val viewState = HomeworkDiaryState()
    var currentUser: Account? = null
    val loadingState = l_2()
    override val state: BaseState get() = viewState

    // The layout names them so: the school's colour and the pupil picker's state
    val backgroundColor get() = loadingState
    val uiState get() = viewState
    val homeworkItems = v_2<List<Task>>()
    val emptyState = j_2()
    val searchQuery = k_2<String>()
    val homeworkList = mutableListOf<Member>()

    // What the screen names: the selected pupil (0: none), the school's colour, the pupil picker, the account and its pupils
    val selectedPupilId = l_2()
    val selectedSchoolId get() = loadingState
    val pupilPicker = PupilPicker()
    val homeworks get() = homeworkItems
    val account get() = currentUser
    val pupils get() = homeworkList

    init {
        execute(true) {
            loadingState.set(loadingSource.a())

            homeworkList.clear()
            // Only non-null error messages reach FirstRefreshCallback, and the returned members
            // replace any earlier ones.
            homeworkList.addAll(repository.api.getLocalUserInfoChildren { it?.let(FirstRefreshCallback(this@HomeworkDiaryViewModel)) })
            currentUser = syncManager.getCurrentAccount(false, SecondRefreshCallback(this@HomeworkDiaryViewModel))
            val currentRole = UserRole.from(currentUser?.userType)
            // For example, a parent with two children sees the picker, while a parent with one
            // child, or a Student, does not.
            viewState.childSelectorVisible.set(currentRole != UserRole.Student && homeworkList.size > 1)
            // A pupil has no children of their own: the diary shows their own homework
            if (homeworkList.isEmpty()) currentUser?.let { homeworkList.add(Member(it.id, it.fullName)) }
            // With neither members nor an account, 0 marks no selection.
            selectedPupilId.set(homeworkList.firstOrNull()?.id ?: 0)
            // toList posts a copy, so later changes to homeworkList do not alter the event.
            if (viewState.childSelectorVisible.get()) pupilPicker.pupilsEvent.postValue(Event(homeworkList.toList()))
            fetchHomework(homeworkList.firstOrNull()?.id)
        }
    }

    private suspend fun fetchHomework(memberId: Int?) {
        sharedPrefsProvider.saveSelectedMemberId(memberId)
        // For example, null with members 3 and 7 gives [3, 7], and an empty list skips the store
        // below.
        val memberIds = if (memberId == null) homeworkList.map { it.id } else listOf(memberId)
        if (!memberIds.isEmpty()) {
            (fetchService.taskRepository as HomeworkRepository).storeHomeworkItems(memberIds, FirstRefreshCallback(this))
        }
        val searchQueryValue = searchQuery.get()
        // The query is wrapped for a substring LIKE match
        val tasks = if (searchQueryValue.isNullOrEmpty()) (localSource.r as HomeworkRepository).getHomeworks() else (localSource.r as HomeworkRepository).searchHomeworks("%$searchQueryValue%")
        // emptyState follows the filtered list, so a query with no matches also counts as empty.
        emptyState.set(tasks.isEmpty())
        // postValue lets the sorted list be published from a background coroutine.
        homeworkItems.postValue(tasks.sortedWith(TaskComparator()))
        viewState.updateEvent.postValue(Event(null))
    }

    // Shows the homework of one pupil, or of all (null)
    fun updateStudent(memberId: Int?) {
        // null, meaning all pupils, is stored as 0, the same value as no selection.
        selectedPupilId.set(memberId ?: 0)
        pupilPicker.closeEvent.postValue(Event(Unit))
        execute(true) { fetchHomework(memberId) }
    }
}
