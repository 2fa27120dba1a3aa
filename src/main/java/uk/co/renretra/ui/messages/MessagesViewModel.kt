package uk.co.renretra.ui.messages

import androidx.databinding.l_2
import app.domain.u_2
import ui.base.BaseViewModel
import messages.MessagesState

class MessagesViewModel(
    repository: u_2
) : BaseViewModel<MessagesState>() {

  override val state: MessagesState=MessagesState()

  val loadingFlag= l_2()

  init {
    execute(true) {
      repository.apply {
        a().also {
          loadingFlag.e(it)
        }
      }
    }
  }
}
