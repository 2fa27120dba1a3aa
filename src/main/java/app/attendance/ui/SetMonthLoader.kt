/*
 * Loads one month of attendance for the selected pupil. It records the month and the pupil's name,
 * fetches the month's summary and its attendance codes, and refills pupilsCopy for
 * SelectedDayDetailsLoader to filter. It turns the summary's three counts into percentages
 * adjusted to total 100, then posts the summary to errorEvent and fires a navigation event.
 */
package app.attendance.ui

import com.prolificinteractive.materialcalendarview.CalendarDay as CalendarConfig
import app.view.Event
import uk.co.renretra.ui.attendance.AttendanceViewModel

internal class SetMonthLoader(
    private val viewModel: AttendanceViewModel,
    private val selectedDay: CalendarConfig
) {
    suspend operator fun invoke() {
        with(viewModel) {
            dateHolder.set(selectedDay)
            val pupilId = resolvePupilId()
            val pupil = pupils.firstOrNull { it.id == pupilId }
            // The name comes from the pupils list, else from the current pupil's full name, else
            // it is empty.
            val pupilName = pupil?.displayName
                ?: currentPupil?.fullName.orEmpty()
            pupilNameHolder.set(pupilName)
            // The month is zero-based here, so month 0 gives a key that starts with "1-".
            val monthKey = "${selectedDay.month + 1}-${selectedDay.year}"
            val callback: (String) -> Unit = { showError(it) }
            // A non-positive pupil id falls back to the session's pupil
            val schedulePupilId = if (pupilId > 0) pupilId else attendanceRepository.session.userId()
            val schedule = attendanceRepository.api.getAttendanceSummary(schedulePupilId, monthKey, callback)
            pupilsCopy.clear()
            val timeCodes = sessionStore.api.getAttendances(schedulePupilId, monthKey) { showError(it) }
            // If no codes come back, pupilsCopy stays empty.
            timeCodes?.let { pupilsCopy.addAll(it) }
            val schedStartPerc = schedule.startDay
            val schEndPerc = schedule.endDay
            val weekPerc = schedule.weekNumber
            val sum = schedStartPerc + schEndPerc + weekPerc
            var perc1 = calculatePercentage(schedStartPerc, sum)
            var perc2 = calculatePercentage(schEndPerc, sum)
            var perc3 = calculatePercentage(weekPerc, sum)
            // When all three are zero, no adjustment is made. Otherwise any rounding drift goes
            // onto one value. For example, 34+33+34 lowers the first 34 to 33, and 33+33+33 raises
            // the first 33 to 34. A zero is passed over, so 0+40+59 raises the third value to 60.
            if (perc1 != 0 || perc2 != 0 || perc3 != 0) {
                val perc = perc1 + perc2 + perc3
                when {
                    perc > 100 -> {
                        val extra = perc - 100
                        val asc = arrayOf(perc1, perc2, perc3).max()
                        if (asc == perc1 && perc1 > 0) perc1 -= extra
                        else if (asc == perc2 && perc2 > 0) perc2 -= extra
                        else perc3 -= extra
                    }
                    perc < 100 -> {
                        val extra = 100 - perc
                        val min = arrayOf(perc1, perc2, perc3).min()
                        if (min == perc1 && perc1 > 0) perc1 += extra
                        else if (min == perc2 && perc2 > 0) perc2 += extra
                        else perc3 += extra
                    }
                }
            }
            absenceProgressPresent.set(perc1)
            absenceProgressAuthorised.set(perc2)
            absenceProgressUnauthorised.set(perc3)
            errorEvent.value = schedule
            state.navigationEvent.value = Event(null)
        }
    }
}
