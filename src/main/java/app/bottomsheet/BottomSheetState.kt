package app.bottomsheet

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.view.Event
import ui.base.BaseState

/** The homework diary's state: the pupil picker (its button and its bottom sheet) and list updates. */
class BottomSheetState : BaseState() {
    val childSelectorVisible = ObservableBoolean()
    val collapsed = ObservableBoolean(true)
    val updateEvent = MutableLiveData<Event<Unit?>>()

    // The layout shows the picker's button from it
    val visible get() = childSelectorVisible
}
