/*
 * Holds the messages screen state. At creation it runs one background task with progress shown,
 * which copies the repository's a() value into loadingFlag.
 */
package uk.co.renretra.ui.messages

import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import ui.base.BaseViewModel
import messages.MessagesState

class MessagesViewModel(
    repository: u_2
) : BaseViewModel() {

  override val state: MessagesState=MessagesState()

  @JvmField
  val loadingFlag= l_2()

  // The tabs layout names it so
  @JvmField val events = state

  init {
    execute(true) {
      repository.apply {
        a().also {
          loadingFlag.set(it)
        }
      }
    }
  }
}
