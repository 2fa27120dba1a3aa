/*
 * Shows one message folder as a searchable, scrolling list, with the folder taken from the
 * fragment arguments. The adapter's first callback goes through the status observer to
 * setMessageStatus, which opens drafts in the compose screen and other messages through the view
 * model. Kind 0 events come back through the pagination observer as kind 2 flag updates. Each view
 * model emission feeds the adapter and the empty flag and clears loading. Listeners added in
 * onViewCreated are removed in onDestroyView.
 */
package uk.co.renretra.ui.messages.list

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import uk.co.api.MessageFolder
import uk.co.renretra.databinding.MessageListBinding
import uk.co.renretra.renretra.R
import uk.co.renretra.listeners.PaginationObserver
import uk.co.renretra.listeners.SearchTextWatcher
import uk.co.renretra.listeners.StatusObserver
import uk.co.renretra.ui.common.MessageAdapter
import uk.co.renretra.ui.logging.logDebug
import uk.co.renretra.ui.messages.MessagesDirections

class MessageListFragment : BaseListFragment<MessageListBinding>() {
    override val layoutId = R.layout.fragment_message_list
    override val showsToolbar = true

    /**
     * The view model is scoped to this fragment's own store, through FragmentSupplier and
     * ViewModelStoreSupplier.
     */
    override val viewModel: MessageListViewModel by createViewModelLazy(
        MessageListViewModel::class,
        ViewModelStoreSupplier(FragmentSupplier(this))
    )

    /**
     * Stays Inbox until onViewCreated reads the folder argument, and is passed to every load, open
     * and flag update.
     */
    var currentFolder = MessageFolder.Inbox

    // The first callback is debounced through the status observer
    val adapter = MessageAdapter(
        { position: Int, isChecked: Boolean, id: Int? ->
            statusObserver.position = position
            statusObserver.messageId = id
            statusObserver.checkedEvents.push(isChecked)
        },
        FolderActionLambda(0, this),
        FolderActionLambda(1, this)
    )

    val textWatcher = SearchTextWatcher(lifecycle) { viewModel.loadMessages(currentFolder) }

    val statusObserver = StatusObserver(lifecycle, this::setMessageStatus)

    /**
     * Events pushed by FolderActionLambda kind 0 arrive here and run as kind 2 flag updates.
     */
    val paginationObserver = PaginationObserver(lifecycle, FolderActionLambda(2, this))

    /**
     * While set, the next setMessageStatus or kind 2 call is dropped and the flag is reset, so
     * exactly one event is skipped.
     */
    var ignoreNextEvent = false

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Both listeners are fragment fields reused by the next view, so they are detached from
        // the destroyed one.
        binding?.searchField?.removeTextChangedListener(textWatcher)
        binding?.messageList?.removeOnScrollListener(scrollListenerLazy)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.viewModel = viewModel

        // A new layout manager and scroll listener are built for each view, because the listener
        // holds that manager.
        linearLayoutManager = LinearLayoutManager(attachedContext)
        scrollListenerLazy = newScrollListener()

        binding?.messageList?.apply {
            adapter = this@MessageListFragment.adapter
            layoutManager = linearLayoutManager
            addOnScrollListener(scrollListenerLazy)
        }

        binding?.searchField?.apply {
            addTextChangedListener(textWatcher)
        }

        screenTracker().track()

        // User id and display mode are set before submitList, so rows bind with current values.
        viewModel.messages.observe(viewLifecycleOwner) {
            logDebug("messages: {${it.size}} items", logTag)
            adapter.apply {
                viewModel.session.userId?.let { id -> userId = id }
                displayMode = viewModel.displayMode
                submitList(it)
            }
            viewModel.isListEmpty.set(it.isEmpty())
            loading = false
        }

        // Get folder
        val folderName = arguments?.getString("mlf.ARG_FOLDER")
        // An unknown name falls back to Inbox, and a missing argument leaves the current folder
        // unchanged.
        folderName?.apply {
            currentFolder = when (this) {
                "drafts" -> MessageFolder.Draft
                "starred" -> MessageFolder.Starred
                "sent" -> MessageFolder.Sent
                "trash" -> MessageFolder.Trash
                else -> MessageFolder.Inbox
            }
        }

        // Runs after the folder is resolved, so the requested folder is the one fetched.
        viewModel.loadMessages(currentFolder)
    }

    var loading = false
    lateinit var linearLayoutManager: LinearLayoutManager

    lateinit var scrollListenerLazy: MessageListScrollListener

    // Each view of the list has its own layout manager, so each gets its own scroll listener
    private fun newScrollListener() =
        MessageListScrollListener(
            this,
            linearLayoutManager,
            PageRequester(this)
        )

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRetry() {
    }

    private fun setMessageStatus(position: Int, isChecked: Boolean, id: Int?) {
        if (ignoreNextEvent) {
            ignoreNextEvent = false
        } else {
            // Drafts open the compose screen, with the row position passed as the reply message
            // id.
            if (currentFolder == MessageFolder.Draft) {
                findNavController().navigate(
                    MessagesDirections.actionToNewMessage()
                        .setReplyMessageId(position)
                        .setDraft(true)
                )
            } else {
                viewModel.openMessage(
                    position,
                    isChecked,
                    currentFolder,
                    MessageDoneCallback(this, position, id)
                )
            }
        }
    }
}
