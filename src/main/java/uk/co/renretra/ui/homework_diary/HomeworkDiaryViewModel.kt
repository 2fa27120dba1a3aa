package uk.co.renretra.ui.homework_diary

import androidx.databinding.j_2
import androidx.databinding.k_2
import androidx.databinding.l_2
import app.domain.u_2
import androidx.lifecycle.v_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.repository.HomeworkRepository
import diary.HomeworkDiaryState
import diary.SyncCallback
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
    override fun getState(): BaseState = viewState
    val homeworkItems = v_2<List<Task>>()
    val emptyState = j_2()
    val searchQuery = k_2<String>()
    val homeworkList = mutableListOf<Member>()

    init {
        execute(true) {
            loadingState.e(loadingSource.a())

            homeworkList.clear()
            homeworkList.addAll(repository.api.getMembers(FirstRefreshCallback(this@HomeworkDiaryViewModel)))
            currentUser = syncManager.getCurrentAccount(false, SecondRefreshCallback(this@HomeworkDiaryViewModel))
            val currentRole = UserRole.fromString(currentUser?.userType)
            viewState.childSelectorVisible.e(currentRole != UserRole.Student && homeworkList.size > 1)
            fetchHomework(homeworkList.firstOrNull()?.id)
        }
    }

    private suspend fun fetchHomework(memberId: Int?) {
        sharedPrefsProvider.saveSelectedMemberId(memberId)
        val memberIds = if (memberId == null) homeworkList.map { it.id } else listOf(memberId)
        if (!memberIds.isEmpty()) {
            (fetchService.taskRepository as HomeworkRepository).syncTasks(memberIds, SyncCallback(this))
        }
        val searchQueryValue = searchQuery.s
        // The query is wrapped for a substring LIKE match
        val tasks = if (searchQueryValue.isNullOrEmpty()) (localSource.r as HomeworkRepository).getAllTasks() else (localSource.r as HomeworkRepository).searchTasks("%$searchQueryValue%")
        emptyState.e(tasks.isEmpty())
        homeworkItems.i(tasks.sortedWith(TaskComparator()))
        viewState.updateEvent.i(Event(null))
    }
}
