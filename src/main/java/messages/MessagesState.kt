package messages

import androidx.databinding.ObservableBoolean
import ui.base.BaseState

class MessagesState : BaseState() {
    // Whether the first page (the inbox) is shown
    val inboxSelected = ObservableBoolean(true)

    // The tabs layout reads it under this name
    @JvmField val state = inboxSelected
}
