package bc

import androidx.databinding.ObservableBoolean
import ui.base.BaseState

class MessageCreateObservable : BaseState() {

    val loading2 = ObservableBoolean()
}
