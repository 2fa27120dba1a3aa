package uk.co.renretra.ui

import android.content.Intent
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import app.databinding.AttendanceFragmentBinding
import uk.co.renretra.renretra.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schoolserver.SchoolServer

// Contact school and attendance, opened from their home tiles
@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    // a tap on a home tile (its label and icon)
    private fun AppDriver.openTile(title: String) = click(all().first { it is TextView && it.isShown && it.text.toString() == title }.parent as View)

    /**
     * A fixed port. The app reaches the server only when this is the port in its base URL.
     */
    @Before fun start() = SchoolServer.start(8089)
    @After fun stop() = SchoolServer.stop()

    @Test fun contactSchoolShowsAddressAndOpensMail() {
        val d = AppDriver()
        d.openTile("Contact school")
        assertTrue(d.texts().toString(), d.texts().contains("1 High Street, Oldtown, Leeds, LS1 1AA"))
        d.clickText("office@demo.example")
        val sent = shadowOf(d.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, sent.action)
        assertEquals("mailto:office@demo.example", sent.dataString)
    }

    // Tom's month (the stand-in's marks of this month's first four days): shares, then the first day's reason
    @Test fun attendanceShowsMonthSharesAndDayReason() {
        val d = AppDriver()
        d.openTile("Attendance")
        // Waits for the month figures to arrive before reading them.
        d.until { "74%" in d.texts() }
        // Only the texts ending in %, in view order: the three shares.
        assertEquals(d.texts().toString(), listOf("74%", "13%", "13%"), d.texts().filter { it.endsWith("%") })
        // getGlobalVisibleRect keeps only a day cell with area on screen, not just one shown in
        // the view tree.
        d.click(d.all().first { it.javaClass.simpleName == "DayView" && it.isShown && it.getGlobalVisibleRect(Rect())
                && (it as TextView).text.toString() == "1" })
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Authorised (PM)", "Dental appointment")))
    }

    // an account with two children: the picker shows the other child's month (Lily's two days)
    @Test fun pupilPickerShowsTheOtherChildsMonth() {
        val d = AppDriver()
        d.openTile("Attendance")
        // The header image opens the pupil picker.
        d.click(d.binding<AttendanceFragmentBinding>().headerImage)
        // The picker row that takes the click sits two levels above the name label.
        d.click(d.all().first { it is TextView && it.isShown && it.text.toString() == "Lily Smith" }.parent.parent as View)
        d.until { "50%" in d.texts() }
        assertEquals(d.texts().toString(), listOf("50%", "50%", "0%"), d.texts().filter { it.endsWith("%") })
    }
}
