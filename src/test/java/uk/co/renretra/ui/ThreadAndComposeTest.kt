package uk.co.renretra.ui

import android.app.DownloadManager
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MessageDetailsBinding
import app.databinding.ProfileBaseBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R

// The message thread and compose screens from MainActivity against the stand-in school server, signed in as contact
@RunWith(RobolectricTestRunner::class)
class ThreadAndComposeTest {
    @Before fun start() = SchoolServer.start(8089)
    @After fun stop() = SchoolServer.stop()

    /** Opens a message of the inbox as a tap on its row does (the list opens it when the touch ends). */
    private fun open(d: AppDriver, subject: String) {
        d.tab(R.id.messages)
        // The first shown text equal to the subject; this throws if no such text is shown.
        var row: View = d.all().first { it is TextView && it.isShown && it.text.toString() == subject }
        // Climbs to the row that is a direct child of the list. A view outside a list fails with a
        // cast error once it reaches the root.
        while (row.parent !is RecyclerView) row = row.parent as View
        // Only an up event is sent, with no down event, because the list opens a message when the
        // touch ends.
        DataBindingUtil.getBinding<ProfileBaseBinding>(row)!!.container
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        d.idle(30)
    }

    @Test
    fun threadOpensStarsAndDeletes() {
        val d = AppDriver()
        open(d, "Trip to the museum")
        assertEquals(R.id.messageDetailsFragment, d.nav.currentDestination?.id)
        // the thread's latest message on top, the earlier one with its body below
        assertTrue(d.texts().containsAll(listOf("Re: Trip to the museum", "Please return the consent form by Friday.")))
        // the earlier message's attachment downloads from the server's storage
        var file: View = d.all().first { it is TextView && it.isShown && it.text.toString() == "museum-trip.txt" }
        while (file.parent !is RecyclerView) file = file.parent as View
        d.click(file)
        val downloads = shadowOf(d.activity.getSystemService(DownloadManager::class.java))
        // The first download request must point at the file with file_uid=1.
        assertTrue(shadowOf(downloads.getRequest(0)).uri.toString().contains("file_uid=1"))
        // reply, then back to the thread: its view is made again and the file is not downloaded twice
        d.click(d.binding<MessageDetailsBinding>().starIcon)
        assertEquals(R.id.messageCreateFragment, d.nav.currentDestination?.id)
        d.activity.onBackPressed()
        d.idle(30)
        assertEquals(R.id.messageDetailsFragment, d.nav.currentDestination?.id)
        // Still a single request after the thread's view was made again.
        assertEquals(1, downloads.requestCount)
        // Taken after the return, because the earlier binding belongs to the old view.
        val screen = d.binding<MessageDetailsBinding>()
        assertFalse(d.onServer("starred").contains("Re: Trip to the museum"))
        // Going by the server, readIcon is what marks the message starred.
        d.click(screen.readIcon)
        assertTrue(d.onServer("starred").contains("Re: Trip to the museum"))
        // actionIcon moves the message to trash and returns to the messages list.
        d.click(screen.actionIcon)
        assertTrue(d.onServer("trash").contains("Re: Trip to the museum"))
        assertEquals(R.id.messages, d.nav.currentDestination?.id)
    }
}
