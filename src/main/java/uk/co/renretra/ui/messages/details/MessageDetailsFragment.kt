/*
 * Shows one message thread. Once the view exists it wires the icon listeners, attaches two
 * adapters and observes three LiveData streams from the view model, then starts loading from the
 * fragment arguments. A thread value from the view model starts a download through
 * enqueueDownload, and MessageDetailsRefresher clears the loading state afterwards. The Downloader
 * methods store and return the completion receiver that the download helpers use.
 */
package uk.co.renretra.ui.messages.details

import android.content.BroadcastReceiver
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import app.attendance.ui.AttendanceClickAction
import app.clickactions.PupilAllClickAction
import app.databinding.MessageDetailsBinding
import app.debounce.Downloader
import app.debounce.enqueueDownload
import app.debounce.unregisterReceiver
import app.messagedetails.FileFromStorageCoroutine
import base.BaseFragment as HiltFragmentBase
import app.messagedetails.MessageDetailsClickListener
import app.messagedetails.MessageDetailsCoroutine
import app.messagedetails.ObservableMessageState
import adapters.AttachmentAdapter
import adapters.ItemTouchListener
import adapters.ThreadMessageAdapter
import uk.co.renretra.renretra.R

/**
 * A simple [androidx.fragment.app.Fragment] subclass.
 */
class MessageDetailsFragment : HiltFragmentBase<MessageDetailsBinding, ObservableMessageState, MessageDetailsViewModel>(),
    Downloader {

  companion object

  @LayoutRes
  override val layoutId = R.layout.fragment_message_details

  private val viewModelDelegate by viewModels<MessageDetailsViewModel>()
  /**
   * The view model handed to the base fragment.
   */
  override val viewModel: MessageDetailsViewModel
    get() = viewModelDelegate

  /**
   * Stays null until setCompletionReceiver stores a receiver, and getReceiver hands back whatever
   * is held.
   */
  private var completionReceiver: BroadcastReceiver? = null

  /**
   * A tap on an attachment runs FileFromStorageCoroutine with that attachment's id and file name,
   * the same as the thread adapter below.
   */
  private val attachmentsAdapter = AttachmentAdapter({ attachment ->
      viewModel.execute(false, FileFromStorageCoroutine(viewModel, attachment.id, attachment.fileName, null))
    }, false)

  private val messageListAdapter = ThreadMessageAdapter({ attachment ->
      viewModel.execute(false, FileFromStorageCoroutine(viewModel, attachment.id, attachment.fileName, null))
    })

  override fun onStart() {
    super.onStart()
    unregisterReceiver(requireContext())
  }

  // The download receiver goes with the view, as in the other screens that download
  override fun F() {
    super.F()
    unregisterReceiver(requireContext())
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = viewModel
    with(binding) {
      statusIcon.setOnClickListener(MessageDetailsClickListener(this@MessageDetailsFragment, 0))
      readIcon.setOnClickListener(PupilAllClickAction(12, this@MessageDetailsFragment))
      recipient.setOnTouchListener(ItemTouchListener(recipient, 1) { touched ->
          if (touched) {
            // The recipient list flips between expanded and collapsed on each touch that reports
            // true, and touches reporting false change nothing.
            val expanded = this@MessageDetailsFragment.viewModel.state.recipientsExpanded
            expanded.set(!expanded.get())
          }
        })
      deleteIcon.setOnClickListener(AttendanceClickAction(5, this@MessageDetailsFragment))
      starIcon.setOnClickListener(MessageDetailsClickListener(this@MessageDetailsFragment, 1))
      messageList.adapter = attachmentsAdapter
      attachmentList.adapter = messageListAdapter
    }
    viewModel.attachmentsLiveData.observe(viewLifecycleOwner) {
      // Each new attachment list is passed on together with the current value of
      // selectedIdState.s.
      attachmentsAdapter.updateItems(it, viewModel.selectedIdState.s)
    }
    viewModel.threadLiveData.observe(viewLifecycleOwner) {
      // Clearing the value below fires this observer again with null, so this check stops a second
      // download.
      if (it == null) return@observe
      enqueueDownload(requireContext(), it.value, it.name, MessageDetailsRefresher(this))
      // downloaded once: the screen's view made again on return from a reply does not get it again
      viewModel.threadLiveData.value = null
    }
    viewModel.messagesLiveData.observe(viewLifecycleOwner, {
      // Loading shows when the list is null or empty, so an empty list sets the flag to true.
      viewModel.loadingFlag.set(it==null|| it.isEmpty())
      viewModel.selectedIdState.s?.toInt()?.also {
        messageListAdapter.currentUserId = it
      }
      // Flattens the thread into one list in which each message is followed by its attachments:
      // message A with a1 and a2, then B with none, gives [A, a1, a2, B]. A null list submits an
      // empty one.
      messageListAdapter.submitList(mutableListOf<Any>().apply {
        it?.forEach { message ->
          add(message)
          message.attachments?.also { att -> addAll(att) }
        }
      })
    })
    // Bundle.getInt returns 0 for a missing key, so joinId is null only when there are no
    // arguments at all.
    val joinId = arguments?.getInt("mdf.ARG_JOIN_ID")
    val messageId = arguments?.getInt("mdf.ARG_THREAD_ID")
    if(joinId!=null){
      viewModel.execute(true, MessageDetailsCoroutine(viewModel, arguments?.getString("mdf.ARG_FOLDER") ?: "Inbox", joinId, messageId, null))
    }
  }

  // The back icon
  fun onPrimaryActionClicked() = navigateBack()

  /**
   * Part of Downloader: the download code hands over its completion receiver here.
   */
  override fun setCompletionReceiver(receiver: BroadcastReceiver) {
    completionReceiver = receiver
  }

  override fun getReceiver() = completionReceiver
}
