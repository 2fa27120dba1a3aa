package uk.co.renretra.ui

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.core.os.bundleOf
import app.databinding.TimetableBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R
import java.util.Calendar

/** Timetable and event details, shown from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class TimetableAndEventDetailsTest {
    @Before
    fun start() = SchoolServer.start(8089)

    @After
    fun stop() = SchoolServer.stop()

    @Test
    fun timetableShowsTheDaysLessonsAndChangesDay() {
        // The lessons of user.one (stubs/school-data.xml) by day of the week, Monday first
        val week = listOf(listOf("Science", "English"), listOf("Maths"), listOf("PE"), listOf("Science"), listOf("History"), listOf(), listOf())
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and (x + 5) % 7 puts Monday first.
        // Monday 2 gives 0, Saturday 7 gives 5 and Sunday 1 gives 6.
        fun lessonsOf(days: Int) = week[(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.get(Calendar.DAY_OF_WEEK) + 5) % 7]
        val d = AppDriver("user.one", "pupil123")
        d.go(R.id.timetableFragment)
        // Keeps only lesson names, in screen order, so both the lessons and their order are
        // checked.
        fun subjects() = d.texts().filter { it in week.flatten() }
        assertEquals(lessonsOf(0), subjects())
        assertFalse("Error" in d.texts())
        val screen = d.binding<TimetableBinding>()
        d.click(screen.nextDayButton)
        assertEquals(lessonsOf(1), subjects())
        d.click(screen.previousDayButton)
        assertEquals(lessonsOf(0), subjects())
        // a tap on the date opens the picker on the day shown; the day picked is shown with its lessons
        d.click(screen.dateView)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }
        // The picker opens on the day shown, which is today.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), picker.datePicker.dayOfMonth)
        // Both Calendar.MONTH and updateDate count months from 0, so no conversion is needed.
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
        d.click(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        assertEquals(lessonsOf(2), subjects())
        assertTrue(screen.dateView.text.toString(), screen.dateView.text.endsWith(" ${day.get(Calendar.DAY_OF_MONTH)}, ${day.get(Calendar.YEAR)}"))
    }

    @Test
    fun eventDetailsShowTheEventFetchedById() {
        // opened at its destination with the event's id, as the day details hand it on
        val d = AppDriver()
        // Goes straight to the destination with eventId, skipping the day-details screen.
        d.go(R.id.calendarEventDetailsFragment, bundleOf("eventId" to 1))
        assertTrue(d.texts().toString(), "Bring a water bottle." in d.texts())
    }
}
