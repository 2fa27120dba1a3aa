/*
 * Tests the Room AppDatabase's DAOs under Robolectric. Each test writes rows through one DAO, then
 * checks which rows its queries select, in what order, and what a clear or refresh leaves behind.
 * The database is opened by name before each test and closed after it. The last test observes a
 * LiveData query and polls the main looper until the expected titles arrive.
 */
package app.data

import android.os.Looper
import androidx.room.Room
import app.model.ChooseSchoolEntity
import app.model.EventEntity
import app.model.HomeworkEntity
import app.model.MessageEntity
import app.model.NotificationEntity
import app.model.UserEntity
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import uk.co.lorronia.db.AppDatabase

@RunWith(RobolectricTestRunner::class)
class LocalDatabaseTest {
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Destructive migration rebuilds the tables on a schema mismatch instead of failing.
        // Allowing main-thread queries lets the runBlocking DAO calls run on the test thread
        // without Room's thread check throwing.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "renretra-db")
            .fallbackToDestructiveMigration()
            .allowMainThreadQueries()
            .build()
    }

    @After
    fun close() = db.close()

    /**
     * The id also becomes the subject suffix and fills two later positions. The starred, trash and
     * draft flags default to 0, so a row lands in another folder only when the test sets one.
     */
    private fun message(id: Int, createdBy: Int, date: Long, starred: Int = 0, trash: Int = 0, draft: Int = 0) =
        MessageEntity(id, "subject $id", "body", "author", Date(date), starred, trash, draft, createdBy, id, false, 0, id)

    @Test
    fun messageFoldersSelectTheirMessages() = runBlocking {
        // The inbox and sent folders split on createdBy against this stored user, so the user row
        // must exist before the queries run.
        val me = 7
        db.usersDao().insert(UserEntity(me, "token"))
        val messages = db.studentSource()
        listOf(
            message(1, createdBy = 2, date = 1_000_000_000_000), message(2, createdBy = 2, date = 1_600_000_000_000),
            message(3, createdBy = me, date = 1_000, draft = 1), message(4, createdBy = 2, date = 1_000, starred = 1),
            message(5, createdBy = me, date = 1_000), message(6, createdBy = 2, date = 1_000, trash = 1)
        ).forEach { messages.insert(it) }

        // The inbox is newest first and holds only other people's messages that are neither draft
        // nor trash: 2 (1.6e12) before 1 (1e12) before 4 (1000). Row 4 is starred and still
        // counts.
        assertEquals(listOf(2, 1, 4), messages.getInboxMessages().map { it.messageId })
        assertEquals(listOf(3), messages.getDraftMessages().map { it.messageId })
        assertEquals(listOf(4), messages.getStarredMessages().map { it.messageId })
        assertEquals(listOf(5), messages.getSentMessages().map { it.messageId })
        assertEquals(listOf(6), messages.getTrashMessages().map { it.messageId })
        // The single-row lookup takes the id as a String.
        assertEquals("subject 5", messages.get("5").messageSubject)

        // Only draft rows go, so row 6 in the trash survives.
        messages.clearDrafts()
        assertEquals(emptyList<Int>(), messages.getDraftMessages().map { it.messageId })
        assertEquals(listOf(6), messages.getTrashMessages().map { it.messageId })
    }

    @Test
    fun homeworkHidesMarkedAndSubmittedWork() = runBlocking {
        val homework = db.photoSource()
        homework.insert(listOf("Set", "Marked", "Submitted").mapIndexed { i, status ->
            HomeworkEntity(i, "Maths", "7A", "Task $i", "2024-01-0${i + 1}", status, "Do it")
        })
        // The no-argument insert overload reads rows back, and done carries the status string. Of
        // the three rows, only "Set" is returned.
        assertEquals(listOf("Set"), homework.insert().map { it.done })
    }

    @Test
    fun notificationsAreTheSignedInUsersNewestFirst() = runBlocking {
        val notifications = db.lessonSource()
        notifications.updateAll(listOf(
            NotificationEntity(1, 10, "old", "b", Date(1_000_000_000_000), false),
            NotificationEntity(2, 20, "other user", "b", Date(1_500_000_000_000), false),
            NotificationEntity(3, 10, "new", "b", Date(1_600_000_000_000), true)
        ))
        // Only user 10's rows come back, newest first: id 3 (1.6e12) before id 1 (1e12). User 20's
        // row is left out.
        assertEquals(listOf("new", "old"), notifications.updateById(10).map { it.textName })
    }

    @Test
    fun schoolSearchMatchesPartOfTheName() = runBlocking {
        val schools = db.noteSource()
        schools.updateAll(listOf(
            ChooseSchoolEntity("Hillside Academy", "1 Road", "Leeds", "LS1", "hillside"),
            ChooseSchoolEntity("Riverside School", "2 Road", "York", "YO1", "riverside")
        ))
        // The caller supplies the % wildcards. A pattern that matches no school gives null, as the
        // next line shows.
        assertEquals("riverside", schools.insert("%River%")?.schoolLoginName)
        assertNull(schools.insert("%Castle%"))
    }

    @Test
    fun observedEventsAreReplacedOnRefresh() {
        val events = db.attendanceSource()
        val observed = events.observeAll()
        var latest: List<EventEntity>? = null
        // Room delivers LiveData values through posts to the main looper, so latest changes only
        // while awaitTitles idles it.
        observed.observeForever { latest = it }
        runBlocking { events.insert(listOf(EventEntity(1, "Old", null, null, "", false))) }
        awaitTitles(listOf("Old")) { latest }
        runBlocking {
            // Clearing before inserting is what makes the observed list hold only the new row
            // rather than both.
            events.clear()
            events.insert(listOf(EventEntity(2, "New", Date(), Date(), "", true)))
        }
        awaitTitles(listOf("New")) { latest }
    }

    /**
     * Polls up to 200 times, about two seconds. Each round idles the main looper so posted values
     * reach the observer. If the titles never match, the final assert reports the last value seen.
     */
    private fun awaitTitles(expected: List<String>, value: () -> List<EventEntity>?) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (value()?.map { it.title } == expected) return
            Thread.sleep(10)
        }
        assertEquals(expected, value()?.map { it.title })
    }
}
