package uk.co.renretra.ui.messages.details

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField as k_2
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import app.domain.messages.MessageUseCase as MessageApi2
import app.domain.messages.MessageActionsUseCase as MessageRepository
import app.messagedetails.ObservableMessageState
import app.model2.Attachment
import app.model2.DiscussionThread
import app.model2.MessageListEntry
import app.model2.NameValue
import app.domain.w4_2
import ui.base.BaseViewModel

class MessageDetailsViewModel(
  val savedStateHandle: u_2,
  val messageRepository: MessageRepository,
  val accountStore: MessageApi2,
  val userService: w4_2,
  val threadService: w4_2,
  selectedIdHandle: u_2
):BaseViewModel() {


  override val state = ObservableMessageState()

  /**
   * Starts at 0 until the init block sets it from selectedIdHandle.
   */
  val selectedIdState: l_2 = l_2()
  val fieldState: k_2<DiscussionThread> = k_2<DiscussionThread>()

  val titleField: k_2<String> = k_2<String>()
  val attachmentsLiveData = v_2<List<Attachment>>()
  /**
   * The fragment sets this back to null after each download.
   */
  val threadLiveData = v_2<NameValue>()

  val messagesLiveData = v_2<List<MessageListEntry>>()
  val loadingFlag = ObservableBoolean(false)

  // The layout names them so: the school's colour, the subject, the thread and the recipients' expansion
  @JvmField val itemColor = selectedIdState
  @JvmField val subject = titleField
  @JvmField val thread = fieldState
  @JvmField val messageState = state
  // The thread list hides when there are no messages
  @JvmField val flagged = loadingFlag

  init {
    // Runs after all fields above are set up
    execute(true) {
      // selectedIdHandle is not stored and is read only here.
      selectedIdState.set(selectedIdHandle.a())
    }
  }
}
