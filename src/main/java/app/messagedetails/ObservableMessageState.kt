package app.messagedetails

import androidx.databinding.ObservableBoolean as j_2
import ui.base.BaseState

class ObservableMessageState : BaseState() {
    /**
     * expanded is this same instance, so setting either one updates both.
     */
    val observable = j_2()

    // Whether the recipients line is expanded
    @JvmField val expanded = observable
}
