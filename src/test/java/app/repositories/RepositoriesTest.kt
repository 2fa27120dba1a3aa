/*
 * Wires the repositories to an in-memory Room database and a RemoteDataSource on SchoolServer. The
 * tests check that sign-in and sign-out write and clear both the prefs and the users table, and
 * that folder fetches are cached. Each test first fills the cache from the server, then calls
 * prefs.clearSession() so the server refuses. The repositories must then report the refusal
 * through their error callback while still returning the stored rows.
 */
package app.repositories

import android.app.Application
import android.net.Uri
import androidx.room.Room
import app.data.remote.RemoteDataSource
import app.network.SharedPrefsInterceptor
import app.result.ApiResult.ResultStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.simpleframework.xml.core.Persister
import prefs.SharedPrefsProvider
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import schoolserver.SchoolServer
import uk.co.lorronia.api.ApiService
import uk.co.lorronia.db.AppDatabase
import uk.co.renretra.renretra.R

// The repositories wired as AppComponent wires them: Room, RemoteDataSource, and the stand-in school server
@RunWith(RobolectricTestRunner::class)
class RepositoriesTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefsProvider(app)
    /**
     * An in-memory database starts empty for each test instance and is discarded by close() in
     * stopServer.
     */
    private val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).build()
    private lateinit var remote: RemoteDataSource
    private lateinit var users: UserRepositoryImpl

    @Before
    fun startServer() {
        SchoolServer.start(Uri.parse(app.getString(R.string.base_url)).port)
        val client = OkHttpClient.Builder().apply { interceptors().add(SharedPrefsInterceptor(app, prefs)) }.build()
        val retrofit = Retrofit.Builder().baseUrl(app.getString(R.string.base_url) + "/v3/").client(client)
            .addConverterFactory(SimpleXmlConverterFactory.create(Persister())).build()
        remote = RemoteDataSource(retrofit.create(ApiService::class.java))
        users = UserRepositoryImpl(remote, prefs, db.usersDao(), db.userTypesDao(), db.userInfoDao(), db.userRoleDao(), db.childUserInfoDao())
    }

    @After
    fun stopServer() {
        SchoolServer.stop()
        db.close()
    }

    /**
     * The trailing lambda receives error messages; here they are ignored.
     */
    private fun signIn() = runBlocking { users.login("contact", "contact123", "demo") { } }

    @Test
    fun signInStoresTheSessionAndSignOutClearsIt() = runBlocking {
        assertEquals(ResultStatus.SUCCESS, signIn().status)
        // Logging in saves the server's user id, 12, to prefs and writes one users row holding the
        // same token.
        assertEquals(12, prefs.userId())
        assertEquals(listOf(12), db.usersDao().getAll().map { it.userId })
        assertEquals(prefs.getToken(), db.usersDao().getById(12).accessToken)

        // Signing out resets the token to the empty string, the id to 0, and empties the users
        // table.
        assertEquals(ResultStatus.SUCCESS, users.logout { }.status)
        assertEquals("", prefs.getToken())
        assertEquals(0, prefs.userId())
        assertEquals(0, db.usersDao().getAll().size)
    }

    @Test
    fun folderFetchIsCachedAndReadBack() = runBlocking {
        signIn()
        val messages = MessagesRepositoryImpl(remote, db.studentSource(), db.messageRecipientDao())
        val inbox = messages.fetchMessagesByFolder("inbox", 10) { }
        assertEquals(listOf("Parents' evening", "Trip to the museum"), inbox.map { it.title })
        assertEquals(listOf("Ann Smith", "Tom Smith"), inbox[0].recipients.map { it.userName })
        assertEquals(listOf(true, false), inbox.map { it.read }) // the star
        assertEquals(listOf("Absence next week"), messages.fetchMessagesByFolder("drafts", 10) { }.map { it.title })
        // The fetch stored the starred flag in Room, so the DAO's starred query returns the first
        // message without another network call.
        assertEquals(listOf("Parents' evening"), db.studentSource().getStarredMessages().map { it.messageSubject })

        // The message is marked by its id as a String. The refetch keeps the inbox order, so index
        // 1 is still the second message.
        messages.markMessageRead("1")
        val trip = messages.fetchMessagesByFolder("inbox", 10) { }[1]
        assertEquals(true to false, trip.locked to trip.read) // read, not starred
    }

    @Test
    fun storedListsStayWhenTheServerRefuses() = runBlocking {
        signIn()
        val letters = LettersHomeRepositoryImpl(remote, db.markSource(), db.taskSource())
        val notifications = NotificationsRepositoryImpl(remote, db.lessonSource(), prefs)
        val homework = repositories.HomeworkRepositoryImpl(remote, prefs, db.photoSource(), db.settingsSource())
        // The first round must return non-empty lists, or the comparison after the session is
        // cleared would prove nothing.
        val fetched = listOf(letters.fetchLettersHome { }.map { it.title }, notifications.fetchNotifications { }.map { it.title })
        homework.syncHomeworks { }
        val tasks = homework.getHomeworks().map { it.taskTitle }
        assertEquals(true, fetched.all { it.isNotEmpty() } && tasks.isNotEmpty())

        // Clearing the session drops the token, so every following request is refused with "Please
        // sign in".
        prefs.clearSession()
        val errors = mutableListOf<String>()
        assertEquals(fetched, listOf(letters.fetchLettersHome { errors += it }.map { it.title },
            notifications.fetchNotifications { errors += it }.map { it.title }))
        homework.syncHomeworks { errors += it }
        assertEquals(tasks, homework.getHomeworks().map { it.taskTitle })
        // There is one message per refused call, in call order: letters, notifications, homework.
        assertEquals(listOf("Please sign in", "Please sign in", "Please sign in"), errors)
    }

    @Test
    fun monthSummaryIsStoredAndReadBackWhenTheServerRefuses() = runBlocking {
        signIn()
        val attendance = AttendanceRepositoryImpl(remote, db.progressSource(), db.reportSource(), db.sessionSource())
        // the stand-in's marks fall on this month's first four days; the fourth is present all day
        val fourth = Calendar.getInstance().apply { set(Calendar.DAY_OF_MONTH, 4) }
        // Calendar.MONTH is zero-based, so 1 is added. The month is not zero-padded: a MONTH value
        // of 2 gives "3-" followed by the year.
        val month = "${fourth.get(Calendar.MONTH) + 1}-${fourth.get(Calendar.YEAR)}"
        val fetched = attendance.getAttendanceSummary(13, month) { }

        prefs.clearSession()
        var error: String? = null
        // With the session cleared, the summary comes from Room, and the refusal reaches the
        // callback.
        val stored = attendance.getAttendanceSummary(13, month) { error = it }
        assertEquals("Please sign in", error)
        assertEquals(fetched.startDay, stored.startDay)
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        // Days are compared as yyyy-MM-dd strings, so the time of day in either Date does not
        // matter.
        val fourthMarks = stored.dayTimes!!.first { day.format(it.date!!) == day.format(fourth.time) }
        assertEquals("Present" to "Present", fourthMarks.am to fourthMarks.pm)
        // The stored startDay equals the number of "Present" marks across all morning and
        // afternoon slots.
        assertEquals(stored.dayTimes!!.sumOf { listOf(it.am, it.pm).count { mark -> mark == "Present" } }, stored.startDay)
    }
}
