package uk.co.renretra.ui

import android.app.DownloadManager
import android.content.Context
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R

// Letter details, driven from MainActivity against the stand-in server
@RunWith(RobolectricTestRunner::class)
class HomeworkTest {
    @Before fun start() = SchoolServer.start(8089)
    @After fun stop() = SchoolServer.stop()

    private fun downloads(d: AppDriver) = shadowOf(d.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Test
    fun letterShowsBodyAndDownloadsItsAttachment() {
        val d = AppDriver()
        d.tab(R.id.homeLetters)
        d.clickRow(0)
        assertEquals(R.id.lettersHomeDetailsFragment, d.nav.currentDestination!!.id)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Term dates", "The term dates for next year are attached.", "term-dates.txt")))
        d.clickRow(0)
        assertEquals(1, downloads(d).requestCount)
        assertTrue(shadowOf((0L..1L).mapNotNull { downloads(d).getRequest(it) }.single()).uri.toString().contains("file_uid=2"))
    }
}
