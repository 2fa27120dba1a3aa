package app.attendance.ui

import androidx.databinding.ObservableBoolean as j_2
import androidx.lifecycle.MutableLiveData as v_2
import app.model2.Member
import app.view.Event
import ui.base.BaseState

class AttendanceState : BaseState() {
    /**
     * Each Event is delivered once; SetMonthLoader posts Event(null) here once a month has loaded.
     */
    val navigationEvent: v_2<Event<Unit?>> = v_2()
    val attendanceEvents: v_2<Event<List<Member>>> = v_2()
    val bindable = j_2()

    // The attendance screen names them so: the pupil picker's pupils, and whether the picker shows
    @JvmField val pupilsEvent = attendanceEvents
    @JvmField val loadingFlag = bindable
}
