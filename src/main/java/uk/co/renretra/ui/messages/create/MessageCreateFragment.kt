/*
 * Runs the screen for writing a message or replying to a thread, with the fragment's view model
 * holding the state. onViewCreated binds the view model, wires the buttons, the two list adapters
 * and comma-separated recipient autocomplete, and observes the view model's LiveData. It then
 * starts exactly one coroutine chosen from the navigation arguments. Each key press in the
 * recipients field starts a recipient search whose results refill the dropdown. The broadcast
 * receiver handed over through setCompletionReceiver is kept for getReceiver, and onDestroyView
 * undoes the listener and receiver setup done for the view.
 */
package uk.co.renretra.ui.messages.create

import android.content.BroadcastReceiver
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.MultiAutoCompleteTextView
import androidx.fragment.app.viewModels
import callbacks.ResultCallback
import app.ui.click.ClickListener
import androidx.activity.result.contract.ActivityResultContracts.GetContent
import app.databinding.MessageCreateBinding
import app.debounce.Downloader
import app.debounce.unregisterReceiver
import app.view.UiUtils as Logger
import bc.FetchFileCoroutine
import bc.LoadRecipientsCoroutine
import bc.LoadThreadCoroutine
import base.BaseFragment as MessageBaseFragment
import bc.SendMessageClickListener as MessageClickListener
import bc.MessageCreateFragmentArgs as MessageCreateArgs
import bc.MessageCreateObservable
import bc.RecipientClickListener as MessageItemClickListener
import bc.OpenDraftCoroutine
import adapters.AttachmentAdapter
import adapters.ThreadMessageAdapter
import uk.co.renretra.renretra.R

class MessageCreateFragment : MessageBaseFragment<MessageCreateBinding, MessageCreateObservable, MessageCreateViewModel>(), Downloader {

    override val layoutId = R.layout.fragment_message_create
    override val viewModel: MessageCreateViewModel by viewModels()

    private var completionReceiver: BroadcastReceiver? = null

    /**
     * Removing an attachment changes the view model's list in place, then assigns that same list
     * back to the LiveData so its observer rebinds the adapter.
     */
    private val attachmentsAdapter = AttachmentAdapter({ attachment ->
        viewModel.attachments.remove(attachment)
        viewModel.attachmentsLiveData.value = viewModel.attachments
    }, true)

    private val previewAdapter = ThreadMessageAdapter({
        // Tapping an item starts a file fetch with that item's id and file name.
        viewModel.execute(true, FetchFileCoroutine(viewModel, it.id, it.fileName, null))
    })

    private lateinit var recipientsAdapter: ArrayAdapter<String>

    /**
     * Registered as a field initializer because AndroidX only allows result launchers to be
     * registered before the fragment is started.
     */
    @JvmField val filePicker = registerForActivityResult(GetContent(), ResultCallback(this))

    override fun onDestroyView() {
        super.onDestroyView()
        // The watcher is a field that outlives the view, so it is detached here; it is added again
        // when the next view is created.
        binding.recipientsInput.removeTextChangedListener(recipientWatcher)
        unregisterReceiver(requireContext())
    }

    private val recipientWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Takes the text from where the change began to the end; typing "b" into "Ann," at
            // index 4 gives "b", and a null text gives "".
            val chunk = (s?.subSequence(start, s.length))?.toString() ?: ""
            viewModel.execute(true, LoadRecipientsCoroutine(viewModel, chunk, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        val args = arguments?.let { MessageCreateArgs.from(it) }
        // Missing arguments fall back to -1 and false, which the choice below treats as a new
        // empty message.
        val messageId = args?.messageId ?: -1
        val isDraft = args?.isDraft ?: false
        val page = args?.page ?: -1

        Logger.debug("message id = $messageId", logTag)
        Logger.debug("message joinId = $messageId", logTag)

        binding.attachButton.setOnClickListener(MessageClickListener(this, 0))
        binding.imageButton.setOnClickListener(ClickListener(6, this))
        binding.recipientsList.adapter = attachmentsAdapter
        binding.attachmentList.adapter = previewAdapter
        recipientsAdapter = ArrayAdapter(requireContext(), android.R.layout.simple_dropdown_item_1line)

        binding.recipientsInput.setTokenizer(MultiAutoCompleteTextView.CommaTokenizer())
        binding.recipientsInput.setAdapter(recipientsAdapter)
        binding.recipientsInput.addTextChangedListener(recipientWatcher)
        binding.recipientsInput.onItemClickListener = MessageItemClickListener(this)
        binding.counterView.setOnClickListener(MessageClickListener(this, 1))

        viewModel.threadLiveData.observe(viewLifecycleOwner) {
            if (it == null) return@observe
            // A null url starts no download, and then the completion callback that hides loading
            // never runs.
            enqueueDownload(requireContext(), it.value, it.name) { viewModel.showLoading(false) }
            // downloaded once: a new view of the screen does not get it again
            viewModel.threadLiveData.value = null
        }

        viewModel.attachmentsLiveData.observe(viewLifecycleOwner) {
            attachmentsAdapter.bind(it, viewModel.selectedId.s)
        }

        viewModel.recipientsLiveData.observe(viewLifecycleOwner) { entries ->
            Logger.debug("recipients {${entries?.size ?: "null"}}: $entries", logTag)
            // The old suggestions are cleared first; a null list leaves the dropdown empty.
            recipientsAdapter.clear()
            entries?.also { list ->
                recipientsAdapter.addAll(list.map { it.name })
            }
        }

        viewModel.messagesLiveData.observe(viewLifecycleOwner) { entries ->
            viewModel.noMessages.set(entries?.isEmpty() != false)
            // Each message is followed by its own attachments: [m1 with a and b, m2] becomes [m1,
            // a, b, m2].
            val items = mutableListOf<Any>()
            entries?.also { list ->
                list.map { item ->
                    items.add(item)
                    item.attachments?.also { attachments ->
                        items.addAll(attachments)
                    }
                }
            }
            viewModel.selectedId.s?.let { previewAdapter.user = it }
            previewAdapter.updateItems(items)
        }

        when {

            // A draft flag wins over a thread id; only a positive id loads a thread, and otherwise
            // nothing loads, so loading is switched off.
            isDraft -> {
                viewModel.execute(true, OpenDraftCoroutine(viewModel, messageId, null))
            }

            messageId > 0 -> {
                viewModel.execute(true, LoadThreadCoroutine(viewModel, page, messageId, null))
            }

            else -> {
                viewModel.loading.set(false)
            }
        }

    }

    companion object {
        // Read by the bc/ listeners
        const val classInitMarker = 0
        const val DEFAULT_ARG = 0
    }

    override fun setCompletionReceiver(receiver: BroadcastReceiver) {
        completionReceiver = receiver
    }

    override fun getReceiver() = completionReceiver

    private fun enqueueDownload(context: Context, url: String?, fileName: String, onComplete: () -> Unit) {
        url?.let { Downloader.DownloadHelper.enqueueDownload(this, context, it, fileName, onComplete) }
    }
}
