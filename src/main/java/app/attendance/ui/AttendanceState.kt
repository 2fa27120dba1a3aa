package app.attendance.ui

import androidx.databinding.j_2
import androidx.lifecycle.v_2
import app.model2.Member
import app.view.Event
import ui.base.BaseState

internal class AttendanceState : BaseState() {
    val navigationEvent: v_2<Event<Unit?>> = v_2()
    val attendanceEvents: v_2<Event<List<Member>>> = v_2()
    val bindable = j_2()
}
