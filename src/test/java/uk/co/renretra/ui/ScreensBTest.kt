package uk.co.renretra.ui

import androidx.core.os.bundleOf
import app.databinding.TimetableBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R
import java.util.Calendar

/** Timetable and event details, shown from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreensBTest {
    @Before
    fun start() = SchoolServer.start(8089)

    @After
    fun stop() = SchoolServer.stop()

    @Test
    fun timetableShowsTheDaysLessonsAndChangesDay() {
        // The lessons of user.one (stubs/school-data.xml) by day of the week, Monday first
        val week = listOf(listOf("Science", "English"), listOf("Maths"), listOf("PE"), listOf("Science"), listOf("History"), listOf(), listOf())
        fun lessonsOf(days: Int) = week[(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.get(Calendar.DAY_OF_WEEK) + 5) % 7]
        val d = AppDriver("user.one", "pupil123")
        d.go(R.id.timetableFragment)
        fun subjects() = d.texts().filter { it in week.flatten() }
        assertEquals(lessonsOf(0), subjects())
        val screen = d.binding<TimetableBinding>()
        d.click(screen.nextDayButton)
        assertEquals(lessonsOf(1), subjects())
        d.click(screen.previousDayButton)
        assertEquals(lessonsOf(0), subjects())
    }

    @Test
    fun eventDetailsShowTheEventFetchedById() {
        // opened at its destination with the event's id, as the day details hand it on
        val d = AppDriver()
        d.go(R.id.calendarEventDetailsFragment, bundleOf("eventId" to 1))
        assertTrue(d.texts().toString(), "Bring a water bottle." in d.texts())
    }
}
