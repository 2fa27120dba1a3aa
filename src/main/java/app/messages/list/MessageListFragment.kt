/*
 * Shows one message folder as a list with search, paging, opening and starring. The first two
 * adapter callbacks hand work to two lifecycle-bound debouncers: one opens a message (drafts go to
 * the reply screen), the other changes its star. All loads go through the view model, and its
 * messagesData observer refills the adapter and clears loadingMore. The shared skipNextRefresh
 * flag is set by the scroll listener's callback and makes the next action of either debouncer be
 * dropped.
 */
package app.messages.list

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.calendar.details.CalendarEventDetailsDefault
import app.databinding.MessageListBinding
import app.debounce.DebouncingTextWatcher
import app.debounce.ToggleDebouncer
import app.debounce.ValueDebouncer
import app.view.UiUtils
import adapters.MessageAdapter
import app.model.MessageFolder
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.messages.list.MessageListViewModel
import util.ListUpdateRunnable
import base.BaseFragment

class MessageListFragment : BaseFragment<MessageListBinding, CalendarEventDetailsDefault, MessageListViewModel>() {

    override val useToolbar: Boolean = true

    override val layoutId = R.layout.fragment_message_list

    override val viewModel: MessageListViewModel by viewModels()

    /**
     * Every fetch here and in the scroll listener loads this folder. It stays Inbox unless the
     * mlf.ARG_FOLDER argument replaces it before the first load.
     */
    var currentFolder: MessageFolder = MessageFolder.Inbox
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * True from the scroll listener's loadMore until the next list reaches the observer. The
     * scroll listener returns it as isLastPage.
     */
    var loadingMore: Boolean = false
    /**
     * Each time it is set, only one debounced action is skipped, because that action clears the
     * flag again.
     */
    private var skipNextRefresh = false
    /**
     * The callbacks are open, star and read state, in that order. The first two only stage the
     * position and id on a debouncer and submit the flag, so the real work runs in that
     * debouncer's callback.
     */
    private val messageAdapter: MessageAdapter = MessageAdapter(
        { position, isFavourite, id ->
            starToggleHandler.itemId = position
            starToggleHandler.extraId = id
            starToggleHandler.input.submit(isFavourite)
        },
        { position, isFavourite ->
            refreshListener.itemId = position
            refreshListener.input.submit(isFavourite)
        },
        { position, isRead ->
            viewModel.messagesData.value?.let {
                // Changes the item in the list already shown, then posts the redraw to run later
                // on the list view's thread. Nothing happens before any list has loaded.
                it[position].isRead = isRead
                binding.messageList.post(ListUpdateRunnable(this@MessageListFragment, 6, it))
            }
        }
    )

    // Reloads the current folder when the search text changes
    private val searchTextWatcher = DebouncingTextWatcher(lifecycle) {
        viewModel.getMessagesByFolder(currentFolder)
    }

    /**
     * In the Draft folder it opens the reply screen as a draft for id. Otherwise the view model
     * opens the message, and its callback passes id and threadId to the details screen.
     */
    private val starToggleHandler: ToggleDebouncer = ToggleDebouncer(
        lifecycle
    ) { id, isFavourite, threadId ->
        if (skipNextRefresh) {
            skipNextRefresh = false
        } else {
            if (currentFolder == MessageFolder.Draft) {
                val navAction = MessageListFragmentDirections.replyDraft()
                navAction.setReplyMessageId(id)
                navAction.setDraft(true)
                findNavController().navigate(navAction)
            } else {
                viewModel.openMessage(id, isFavourite, currentFolder) {
                    findNavController().navigate(
                        R.id.messageDetailsFragment,
                        bundleOf(
                            "mdf.ARG_JOIN_ID" to id,
                            "mdf.ARG_THREAD_ID" to threadId
                        )
                    )
                }
            }
        }
    }

    /**
     * Sets the starred state of id in the current folder.
     */
    private val refreshListener: ValueDebouncer = ValueDebouncer(lifecycle) { id, isFavourite ->
        if (skipNextRefresh) {
            skipNextRefresh = false
        } else {
            viewModel.changeMessageStarred(id, isFavourite, currentFolder)
        }
    }

    private lateinit var scrollListener: MessageScrollListener

    // Each view of the list has its own layout manager, so each gets its own scroll listener
    private fun newScrollListener() =
        MessageScrollListener(this@MessageListFragment, linearLayoutManager) { skipNextRefresh = true }

    /**
     * Removes both listeners that onViewCreated added; the next view gets them again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding.messageInput.removeTextChangedListener(searchTextWatcher)
        binding.messageList.removeOnScrollListener(scrollListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setupViews()
        // This must come before newScrollListener, which reads this lateinit field and would throw
        // if it were unset.
        linearLayoutManager = LinearLayoutManager(null)
        binding.messageList.adapter = messageAdapter
        binding.messageList.layoutManager = linearLayoutManager
        scrollListener = newScrollListener()
        binding.messageList.addOnScrollListener(scrollListener)
        binding.messageInput.addTextChangedListener(searchTextWatcher)
        refresher
            .start()
        // The observer is registered before the first fetch below. For example, a list of 3 logs
        // "messages: {3} items".
        viewModel.messagesData.observe(
            viewLifecycleOwner,
            {
                it.size.toString().let {
                    UiUtils.logMessage("messages: {$it} items", logTag)
                }

                val selectedId = viewModel.selectedMessageId
                viewModel
                    .primaryColor
                    .get()
                    ?.toInt()?.also {
                        messageAdapter.color = it
                    }
                messageAdapter.setSelectedItem(selectedId)
                messageAdapter.submitList(it)
                // An empty list keeps the refresh indicator on.
                viewModel.isRefreshing.set(it.isEmpty())
                // Resets the flag loadMore set, so isLastPage returns false again.
                loadingMore = false
            }

        )
        // Without arguments or this key, the folder stays as it was.
        arguments?.getString("mlf.ARG_FOLDER")?.let {
            currentFolder = MessageFolder.fromKey(it)
        }
        viewModel.getMessagesByFolder(currentFolder)
    }

    // The list's views are set up in onViewCreated, after this call
    private fun setupViews() {}

    // Where a screen view would be tracked: this app has no analytics, so an empty thread,
    // one for each view made (a thread starts only once)
    private val refresher get() = Thread()

    companion object {
        const val STATE_NONE = 0
    }
}
