/*
 * Drives the home, attendance and timetable view models directly, giving them repositories made by
 * fake(), which are dynamic proxies that answer each method by its name and record every call in
 * calls. homeTiles and attendanceShares build a view model for one role or one month summary and
 * read back the values it exposes. The timetable tests check the state after a load that throws,
 * and the date passed to getTimetables after a day change. JUnit 4 makes a new instance for each
 * test, so calls starts empty in every test.
 */
package uk.co.renretra.ui

import androidx.lifecycle.SavedStateHandle
import app.domain.u_2
import app.domain.user.UserTokenUseCase
import app.domain.w4_2
import app.domain.TimetableRepository
import app.domain.attendance.AttendancePrefsUseCase
import app.domain.attendance.AttendanceUseCase
import app.model2.Account
import app.model2.MonthSchedule
import app.model2.SchoolContact
import app.model2.Tag
import app.repository.AttendanceRepository
import app.repository.HomeworkRepository
import app.repository.LettersHomeRepository
import app.repository.NotificationsRepository
import app.repository.UserRepository
import app.sync.GetAllFromServerUseCase
import app.sync.UserRepositoryHolder
import app.view.HomeTile
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.SharedPrefsProvider
import repository.SchoolRepository
import uk.co.renretra.ui.attendance.AttendanceViewModel
import uk.co.renretra.ui.home.HomeViewModel
import uk.co.renretra.ui.timetable.TimetableViewModel
import wa.FileRepository2
import java.lang.reflect.Proxy
import java.util.Calendar

/** View-model rules: home tiles, attendance shares, the timetable's day change. */
@RunWith(RobolectricTestRunner::class)
class ViewModelsTest {
    /**
     * Backed by the Robolectric application; the same instance goes to every view model and use
     * case built in one test.
     */
    private val prefs = SharedPrefsProvider(RuntimeEnvironment.getApplication())
    /**
     * Each call made on any fake, as method name and arguments in call order;
     * nextDayLoadsTheFollowingDaysLessons reads the last getTimetables entry from it.
     */
    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    // A repository answering each named call (suspend ones too: they return without suspending)
    private inline fun <reified T> fake(vararg answers: Pair<String, Any?>): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            calls.add(method.name to args.orEmpty().toList())
            // A method not named in answers gets null, and where a name is given twice the last
            // answer wins. Object methods such as hashCode also pass through this handler, and a
            // null returned for a primitive return type makes the proxy throw
            // NullPointerException.
            answers.toMap()[method.name]
        } as T

    /**
     * The user has a single type tag whose name and value are both the role, so the role alone
     * decides which tiles are shown; the result is null while menuItems is unset.
     */
    private fun homeTiles(role: String): List<HomeTile>? {
        val account = Account(1, "Ann", "School", "", true, true, true, true, true, false, true, true, true)
        val users = fake<UserRepository>("getLocalUserInfo" to account, "getLocalUserTypes" to listOf(Tag(role, role)))
        val school = SchoolContact("", "", "", "", "", "", "", "", "https://school.example", "")
        val loader = GetAllFromServerUseCase(users, fake<NotificationsRepository>(), fake<LettersHomeRepository>(),
            fake<HomeworkRepository>(), fake<SchoolRepository>(), prefs)
        val viewModel = HomeViewModel(SavedStateHandle(), UserTokenUseCase(users), UserRepositoryHolder(users, 1), loader, prefs,
            u_2(fake<FileRepository2>()), u_2(prefs), u_2(fake<SchoolRepository>("getLocalSchool" to school)))
        // Read at once, without idling a looper.
        return viewModel.menuItems.value
    }

    @Test
    fun contactGetsAttendanceAndHomeworkButNoTimetable() {
        // assertEquals on lists also compares order, so the tiles must appear in exactly this
        // sequence.
        assertEquals(listOf(HomeTile.Calendar, HomeTile.Attendance, HomeTile.HomeworkDiary, HomeTile.ParentsEvenings,
            HomeTile.ContactSchool, HomeTile.SchoolWebsite), homeTiles("contact"))
    }

    @Test
    fun teacherGetsTimetableButNoAttendanceOrHomework() {
        assertEquals(listOf(HomeTile.Calendar, HomeTile.Timetable, HomeTile.ParentsEvenings, HomeTile.ContactSchool,
            HomeTile.SchoolWebsite), homeTiles("teacher"))
    }

    /**
     * Returns the present, authorised and unauthorised progress values, in that order, for a month
     * summary holding these three counts.
     */
    private fun attendanceShares(present: Int, authorised: Int, unauthorised: Int): List<Int> {
        val attendance = fake<AttendanceRepository>("getAttendanceSummary" to MonthSchedule("", present, authorised, unauthorised))
        val users = fake<UserRepository>("getLocalUserInfoChildren" to emptyList<Any>())
        val viewModel = AttendanceViewModel(AttendanceUseCase(attendance), AttendancePrefsUseCase(attendance, prefs),
            UserTokenUseCase(users), UserRepositoryHolder(users, 0), prefs, u_2(prefs))
        return listOf(viewModel.absenceProgressPresent.get(), viewModel.absenceProgressAuthorised.get(),
            viewModel.absenceProgressUnauthorised.get())
    }

    @Test
    fun attendanceSharesRoundedUpToAHundred() {
        // With 1, 1 and 1, each share is 33.33, and three rounded shares give only 99; the
        // expected 34 gives the missing point to present, so the total is 100.
        assertEquals(listOf(34, 33, 33), attendanceShares(1, 1, 1))
    }

    @Test
    fun attendanceSharesRoundedDownToAHundred() {
        // With 1, 1 and 4 out of 6, the shares are 16.67, 16.67 and 66.67, and rounding each gives
        // 101; the expected 66 takes the extra point from unauthorised.
        assertEquals(listOf(17, 17, 66), attendanceShares(1, 1, 4))
    }

    // A load that fails inside the view model's block shows its error and ends the loading, as a refused one does
    @Test
    fun aFailedLoadShowsItsErrorAndEndsTheLoading() {
        // Throws from every method, so any repository call made during the load fails with this
        // message, which the test expects to reach errorModel unchanged.
        val failing = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(TimetableRepository::class.java)) { _, _, _ ->
            throw IllegalStateException("Unparseable date: \"\"")
        } as TimetableRepository
        val viewModel = TimetableViewModel(w4_2(failing), u_2(prefs))
        viewModel.loadTimetable(Calendar.getInstance().time)
        // Runs the work posted to the main looper, so the load has finished before its state is
        // read.
        ShadowLooper.idleMainLooper()
        assertEquals(false, viewModel.state.loading.get())
        assertEquals("Unparseable date: \"\"", viewModel.state.errorModel.value?.value?.message)
    }

    @Test
    fun nextDayLoadsTheFollowingDaysLessons() {
        val viewModel = TimetableViewModel(w4_2(fake<TimetableRepository>("getTimetables" to emptyList<Any>())), u_2(prefs))
        // Only the date changes and the time of day stays; 2024 is a leap year, so the following
        // day crosses into March.
        val day = Calendar.getInstance().apply { set(2024, Calendar.FEBRUARY, 29) }
        viewModel.loadTimetable(day.time)
        viewModel.nextDay()
        // The last call is the one made by nextDay and not the load of 29 February; its first
        // argument is the date as yyyy-MM-dd.
        assertEquals("2024-03-01", calls.last { it.first == "getTimetables" }.second[0])
        assertEquals(true, viewModel.showEmpty.get())
    }
}
