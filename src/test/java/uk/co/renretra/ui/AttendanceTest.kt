package uk.co.renretra.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schoolserver.SchoolServer

// Contact school, opened from its home tile
@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    // a tap on a home tile (its label and icon)
    private fun AppDriver.openTile(title: String) = click(all().first { it is TextView && it.isShown && it.text.toString() == title }.parent as View)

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
}
