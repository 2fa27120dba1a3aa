/*
 * Shows the attendance codes recorded on one calendar day. It stores that day as the view model's
 * selected date and picks the day's entries from pupilsCopy, which SetMonthLoader fills. It then
 * publishes them to attendanceRecords and sets listHidden when none match.
 */
package app.attendance.ui

import com.prolificinteractive.materialcalendarview.CalendarDay as CalendarConfig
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
            cal.set(selectedDay.year, selectedDay.month, selectedDay.day)
            selectedDate = cal.time
            val result = pupilsCopy
                .filter { it.date != null && CalendarConfig.from(it.date) == selectedDay }
                .groupBy { it.codeType }
            val codes: MutableList<TimeCode> = mutableListOf()
            // Flattening the groups puts the entries in code-type order, with the types in the
            // order each first appears.
            result.entries.forEach { k ->
                k.value[0]
                codes.addAll(k.value)
            }
            attendanceRecords.value = codes
            listHidden.set(codes.isEmpty())
        }
    }
}
