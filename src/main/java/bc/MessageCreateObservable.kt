package bc

import androidx.databinding.ObservableBoolean
import ui.base.BaseState

class MessageCreateObservable : BaseState() {

    /**
     * visible is this same instance, so setting either one changes both.
     */
    val loading2 = ObservableBoolean()

    // The layout names it so: the notify switch shows for teachers and admins
    @JvmField val visible = loading2
}
