/*
 * Holds the state for a paged, searchable message list. getMessagesByFolder fetches one page from
 * the repository into an unfiltered buffer and then publishes a filtered view of it to
 * messagesData. Callers set page before fetching. Page 0 clears the buffer, and later pages append
 * to it. searchQuery, which the layout binds through inputText, drives the filter. Opening and
 * starring a message go through the actions use case.
 */
package uk.co.renretra.ui.messages.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.domain.u_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.model.MessageFolder as Folder
import java.util.Locale
import app.domain.messages.MessageActionsUseCase as FolderRepository
import app.domain.messages.MessageListUseCase as MessageRepository
import app.domain.messages.MessageFilterUseCase as SettingsStore
import app.model2.Message
import prefs.SharedPrefsProvider
import app.calendar.CalendarBaseItem as StateDispatcher
import app.view.UiUtils

class MessageListViewModel(
    private val repository: MessageRepository,
    private val folderRepository: FolderRepository,
    private val settingsStore: SettingsStore,
    sharedPrefsProvider: SharedPrefsProvider,
    primaryColorProvider: u_2
) : BaseViewModel() {

    /**
     * Zero-based page index sent to the repository. When it is 0, the next fetch replaces the
     * buffer instead of appending.
     */
    var page = 0
    /**
     * Set to true after a fetch that returned null or an empty list, and reset on every fetch.
     */
    var emptyResult = false

    private val dispatcher: StateDispatcher = StateDispatcher()

    val primaryColor = ObservableInt()

    /**
     * Holds every page fetched since the last page-0 load, unfiltered. applyFilter is the only
     * path from this buffer to messagesData.
     */
    private val _rawMessages = ArrayList<Message>()


    val pageSize: Int = sharedPrefsProvider.pageSize()

    val messagesData = MutableLiveData<List<Message>>()

    @JvmField
    val isRefreshing = ObservableBoolean()
    val searchQuery = ObservableField<String>()

    // The layout names it so
    @JvmField val inputText = searchQuery

    init {
        execute(true) {
            primaryColor.set(primaryColorProvider.a())
        }
    }

    /**
     * Matches when the query is a case-insensitive substring, in the default locale, of the title
     * or the author. For example, "Bo" matches author "bob". A null or empty query publishes the
     * buffer itself, not a copy.
     */
    private fun applyFilter() {
        val startFilteringTime = System.currentTimeMillis()
        val query = searchQuery.get()
        val filtered = if (query.isNullOrEmpty()) _rawMessages else
            _rawMessages.filter {
                it.title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) ||
                        it.author.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault()))
            }
        messagesData.setValue(filtered)
        UiUtils.log("### filterTime = ${System.currentTimeMillis() - startFilteringTime}")
    }


    private suspend fun fetchMessages(folder: Folder) {
        val startFromServerTime = System.currentTimeMillis()
        // The second callback clears isRefreshing. The first one ignores its argument.
        val list = repository.getMessages(folder, page, pageSize, { _ -> }, { _ -> isRefreshing.set(false) })
        UiUtils.log("### fromServerTime = ${System.currentTimeMillis() - startFromServerTime}")
        emptyResult = list.isNullOrEmpty()
        if (page == 0)
            _rawMessages.clear()
        val startToRaw = System.currentTimeMillis()
        // Only messages whose id is not yet in the list are appended
        list?.forEach {
            // This scans the whole buffer for each incoming message, so the cost grows with buffer
            // size times page size.
            if (_rawMessages.none { m -> m.id == it.id })
                _rawMessages.add(it)
        }
        UiUtils.log("### addToRawTime = ${System.currentTimeMillis() - startToRaw}")
    }

    override val state: BaseState get() {
        return dispatcher
    }

    var selectedMessageId: Int? = null

    // Marks an unread message read on the server, then opens it
    fun openMessage(id: Int, read: Boolean, folder: Folder, onOpen: () -> Unit) {
        selectedMessageId = id
        execute(true) {
            // The id is sent as a string, and onOpen runs only after the read request returns.
            if (!read) folderRepository.repository.markMessageRead(id.toString())
            onOpen()
        }
    }

    fun changeMessageStarred(id: Int, starred: Boolean, folder: Folder) {
        execute(false) {
            folderRepository.setStarred(id.toString(), starred)
        }
    }

    fun getMessagesByFolder(folder: Folder) {
        execute(true) {
            // The fetch must finish before filtering so that the published list includes the new
            // page.
            fetchMessages(folder)
            applyFilter()
        }
    }
}
