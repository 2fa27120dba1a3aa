package app.attendance.ui

import app.calendar.CalendarConfig
import app.model2.TimeCode
import uk.co.renretra.ui.attendance.AttendanceViewModel
import java.util.Calendar

internal class SelectedDayDetailsLoader(
    private val viewModel: AttendanceViewModel,
    private val selectedDay: CalendarConfig
) {
    operator fun invoke() {
        with(viewModel) {
            val cal = Calendar.getInstance()
            val date = selectedDay.getDisplayingDate()
            cal.set(date.year, date.month - 1, date.day)
            selectedDate = cal.time
            val result = pupilsCopy
                .filter { selectedDay.matches(it.date) }
                .groupBy { it.codeType }
            val codes: MutableList<TimeCode> = mutableListOf()
            result.entries.forEach { k ->
                k.value[0]
                codes.addAll(k.value)
            }
            attendanceRecords.i(codes)
            loadingFlag.e(codes.isEmpty())
        }
    }
}
