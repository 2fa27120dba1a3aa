package uk.co.renretra.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.SharedPrefsProvider
import schoolserver.SchoolServer
import app.databinding.TimetableBinding
import uk.co.renretra.renretra.R
import java.net.HttpURLConnection
import java.net.URL
import java.util.Calendar
import java.util.concurrent.TimeUnit

/** Timetable, calendar, homework and attendance screens, shown from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class ScreensBTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun start() = SchoolServer.start(8089)

    @After
    fun stop() = SchoolServer.stop()

    // Signs in on the server as the log-in screen does, keeps the token, and opens the destination from MainActivity
    private fun open(user: String, password: String, destination: Int, args: Bundle? = null): MainActivity {
        val login = URL(app.getString(R.string.base_url) + "/v3/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        login.outputStream.write("username=$user&password=$password&domain=demo".toByteArray())
        val answer = login.inputStream.reader().readText()
        val prefs = SharedPrefsProvider(app)
        prefs.saveAccessToken(Regex("<access_token>(.*)</access_token>").find(answer)!!.groupValues[1])
        prefs.saveUserId(Regex("<user_id>(.*)</user_id>").find(answer)!!.groupValues[1].toInt())
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host(activity).navController.navigate(destination, args)
        idle()
        return activity
    }

    private fun host(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    private fun idle() = repeat(15) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun <B : ViewDataBinding> binding(activity: MainActivity): B =
        DataBindingUtil.findBinding(host(activity).childFragmentManager.primaryNavigationFragment!!.requireView())!!

    private fun shown(activity: MainActivity) = texts(host(activity).requireView())

    @Test
    fun timetableShowsTheDaysLessonsAndChangesDay() {
        // The lessons of user.one (stubs/school-data.xml) by day of the week, Monday first
        val week = listOf(listOf("Science", "English"), listOf("Maths"), listOf("PE"), listOf("Science"), listOf("History"), listOf(), listOf())
        fun lessonsOf(days: Int) = week[(Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, days) }.get(Calendar.DAY_OF_WEEK) + 5) % 7]
        val activity = open("user.one", "pupil123", R.id.timetableFragment)
        fun subjects() = shown(activity).filter { it in week.flatten() }
        assertEquals(lessonsOf(0), subjects())
        val screen = binding<TimetableBinding>(activity)
        screen.nextDayButton.performClick()
        idle()
        assertEquals(lessonsOf(1), subjects())
        screen.previousDayButton.performClick()
        idle()
        assertEquals(lessonsOf(0), subjects())
    }

    @Test
    fun eventDetailsShowTheEventFetchedById() {
        // Nothing in the build routes here yet (the day details are not in the build): opened at its destination
        val activity = open("contact", "contact123", R.id.calendarEventDetailsFragment, Bundle().apply { putInt("eventId", 1) })
        assertTrue(shown(activity).toString(), "Bring a water bottle." in shown(activity))
    }
}
