/*
 * Drives the letter and homework screens through AppDriver against a SchoolServer that is started
 * on port 8089 before each test and stopped after it. Each test builds an AppDriver and moves by
 * tab, by tapping shown text or by clicking rows. It then checks the nav controller's destination,
 * the visible texts, the diary adapter's titles or the requests queued on the Robolectric shadow
 * of the DownloadManager. Attachments are told apart by the file_uid in the single queued download
 * URI.
 */
package uk.co.renretra.ui

import android.app.DownloadManager
import android.content.Context
import android.view.View
import android.widget.EditText
import android.widget.TextView
import adapters.HomeworkDiaryAdapter
import androidx.recyclerview.widget.RecyclerView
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

// Letter details, homework diary and homework details, driven from MainActivity against the stand-in server
@RunWith(RobolectricTestRunner::class)
class HomeworkTest {
    @Before fun start() = SchoolServer.start(8089)
    @After fun stop() = SchoolServer.stop()

    /**
     * The shadow is looked up on each call, so a read made after a click sees any request that
     * click queued.
     */
    private fun downloads(d: AppDriver) = shadowOf(d.activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)

    @Test
    fun letterShowsBodyAndDownloadsItsAttachment() {
        val d = AppDriver()
        d.tab(R.id.homeLetters)
        d.clickRow(0)
        assertEquals(R.id.lettersHomeDetailsFragment, d.nav.currentDestination!!.id)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Term dates", "The term dates for next year are attached.", "term-dates.txt")))
        // On the details screen the attachment is row 0, and clicking it queues the download
        // checked below.
        d.clickRow(0)
        assertEquals(1, downloads(d).requestCount)
        // Probes request ids 0 and 1 and needs exactly one of them to exist, so the check holds
        // whichever id the shadow gave. single throws if neither or both are found.
        assertTrue(shadowOf((0L..1L).mapNotNull { downloads(d).getRequest(it) }.single()).uri.toString().contains("file_uid=2"))
    }

    // Taps what shows the text, as a finger does: the nearest view that takes the click
    private fun tap(d: AppDriver, text: String) =
        d.click(generateSequence(d.all().first { it is TextView && it.isShown && it.text.toString() == text }) { it.parent as? View }.first { it.hasOnClickListeners() })

    /**
     * Idles after setting the text so the filter has run before titles reads the adapter.
     */
    private fun search(d: AppDriver, text: String) { d.find<EditText>()!!.setText(text); d.idle() }

    // The titles of the diary's rows (the screen lays out only the rows that fit)
    private fun titles(d: AppDriver) = (d.find<RecyclerView>()!!.adapter as HomeworkDiaryAdapter).items.map { it.taskTitle }.toSet()

    @Test
    fun homeworkDiaryShowsThePickedPupilsHomeworkAndSearches() {
        val d = AppDriver()
        tap(d, "Homework diary")
        assertEquals(R.id.homeworkDiaryFragment, d.nav.currentDestination!!.id)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Select pupil", "Tom Smith", "Lily Smith", "Overdue")))
        // marked and submitted homework stays out of the diary
        assertEquals(setOf("Plant cells", "Book review"), titles(d))
        // Picking another pupil replaces the list: Lily's only open task is The Romans.
        tap(d, "Lily Smith")
        assertEquals(setOf("The Romans"), titles(d))
        tap(d, "Tom Smith")
        // The search filters within Tom's homework, so one of his two titles is left.
        search(d, "Book")
        assertEquals(setOf("Book review"), titles(d))
    }

    @Test
    fun aPupilsDiaryShowsTheirOwnHomework() {
        // Signed in with this pupil account, the diary lists the same two titles the contact first
        // sees.
        val d = AppDriver("user.one", "pupil123")
        tap(d, "Homework diary")
        assertEquals(setOf("Plant cells", "Book review"), titles(d))
    }

    @Test
    fun homeworkDetailsShowTheTaskAndDownloadItsAttachment() {
        val d = AppDriver()
        tap(d, "Homework diary")
        // Filtering to one task makes row 0 the Plant cells task.
        search(d, "Plant")
        d.clickRow(0)
        assertEquals(R.id.homeworkDiaryDetailsFragment, d.nav.currentDestination!!.id)
        assertTrue(d.texts().toString(), d.texts().containsAll(listOf("Plant cells", "Science", "Due", "Label the diagram.", "plant-cells.txt")))
        // due at the time the server gave
        assertTrue(d.texts().toString(), d.texts().any { it.endsWith("9:00 AM") })
        d.clickRow(0)
        // This attachment is file_uid 3, unlike the letter's 2, so the check tells the two
        // downloads apart.
        assertTrue(shadowOf((0L..1L).mapNotNull { downloads(d).getRequest(it) }.single()).uri.toString().contains("file_uid=3"))
    }
}
