package uk.co.renretra.ui

import android.view.View
import android.widget.CheckedTextView
import android.widget.TextView
import app.databinding.CalendarBinding
import androidx.core.os.bundleOf
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.calendar.EventDecorator
import java.text.DateFormatSymbols
import java.util.Calendar

/** The calendar against the stand-in server: today's events under the month, a day's events, one event's details. */
@RunWith(RobolectricTestRunner::class)
class CalendarTest {
    @Before fun start() = SchoolServer.start(8089)
    @After fun stop() = SchoolServer.stop()

    // a tap on the Calendar home tile (its label and icon)
    private fun AppDriver.openCalendar() = click(all().first { it is TextView && it.isShown && it.text.toString() == "Calendar" }.parent as View)

    // The month screen fetches the events into the cache; the day details opened on the day after tomorrow
    private fun dayDetails(): AppDriver {
        val d = AppDriver()
        d.openCalendar()
        // DAY_OF_YEAR addition rolls into the next month or year as needed.
        val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 2) }.timeInMillis
        // The day goes in as epoch milliseconds under the key "date".
        d.go(R.id.calendarDetailsFragment, bundleOf("date" to day))
        return d
    }

    // The month's arrows move it and its label; a tap on a day opens that day's details
    @Test fun monthShowsTodaysEventsMovesAndOpensATappedDay() {
        val d = AppDriver()
        d.openCalendar()
        assertTrue(d.texts().toString(), d.texts().contains("Book fair"))
        assertFalse(d.texts().contains("Sports day"))
        val b = d.binding<CalendarBinding>()
        // the cached events and then the fetched ones came: one decorator draws the dots of the events shown
        val decorators = MaterialCalendarView::class.java.getDeclaredField("dayViewDecorators").apply { isAccessible = true }
        // Counting only EventDecorator ignores any other decorators the view holds.
        assertEquals(1, (decorators.get(b.calendarView) as List<*>).count { it is EventDecorator })
        // Month name in the default locale, n months from now. startsWith allows a year after it.
        val month = { n: Int -> DateFormatSymbols().months[Calendar.getInstance().apply { add(Calendar.MONTH, n) }[Calendar.MONTH]] }
        d.click(b.nextButton)
        assertTrue(b.monthText.text.toString(), b.monthText.text.startsWith(month(1)))
        d.click(b.previousButton)
        assertTrue(b.monthText.text.toString(), b.monthText.text.startsWith(month(0)))
        // The checked cell is the day selected when the month opens.
        d.click(d.all().first { it is CheckedTextView && it.isShown && it.isChecked }) // today, the selected day
        assertTrue(d.nav.currentDestination?.id == R.id.calendarDetailsFragment)
        assertTrue(d.texts().toString(), d.texts().contains("Book fair"))
    }

    @Test fun dayDetailsShowTheEventsOfTheDay() {
        val d = dayDetails()
        assertTrue(d.texts().toString(), d.texts().contains("Sports day"))
        // That event belongs to today, so its absence shows the list holds only the chosen day.
        assertFalse(d.texts().contains("Book fair"))
    }

    @Test fun tappingAnEventOpensItsDetails() {
        val d = dayDetails()
        d.clickRow(0) // Sports day, the day's one event
        assertTrue(d.nav.currentDestination?.id == R.id.calendarEventDetailsFragment)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Sports day", "Bring a water bottle.")))
    }
}
