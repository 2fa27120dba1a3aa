/*
 * Covers notifications, letters home, web pages and push handling after signing in through the
 * repository held by the application's AppComponent. Setup starts SchoolServer on base_url's port
 * and logs in as contact. It then builds MainActivity with a fragment factory that puts a blank
 * Fragment in place of any screen that fails to instantiate. It takes MainViewModel from the
 * activity and fills its account only when that is still null. Helpers walk the whole decor view
 * tree to find views, open bottom-bar items, click rows and count adapter items, and each helper
 * idles afterwards.
 */
package uk.co.renretra.ui

import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import schoolserver.SchoolServer
import uk.co.renretra.App
import uk.co.renretra.MyFirebaseMessagingService
import uk.co.renretra.renretra.R

// Notifications, letters home, contact pages, push and settings, driven from MainActivity after sign-in
@RunWith(RobolectricTestRunner::class)
class SchoolScreensTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private lateinit var activity: MainActivity
    private lateinit var main: MainViewModel

    @Before
    fun signIn() {
        SchoolServer.start(Uri.parse(app.getString(R.string.base_url)).port)
        val users = (app.generatedComponent() as AppComponent).repositoryProvider.get()
        // runBlocking waits until the login has finished, so the session exists before the
        // activity starts. The empty lambda ignores the callback.
        runBlocking { users.login("contact", "contact123", "demo") { } }
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        // a screen that cannot be built stands as a blank fragment
        controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
            override fun instantiate(loader: ClassLoader, name: String): Fragment =
                try { super.instantiate(loader, name) } catch (e: Fragment.InstantiationException) { Fragment() }
        }
        activity = controller.setup().get()
        idle()
        main = ViewModelProvider(activity)[MainViewModel::class.java]
        // When the activity has not set the account itself, this calls getUserDefaultInfo and then
        // stores the result of getLocalUserInfo.
        if (main.account.value == null) main.account.value = runBlocking { users.getUserDefaultInfo { }; users.getLocalUserInfo() }
        idle()
    }

    @After
    fun stop() = SchoolServer.stop()

    /**
     * Each of the 15 rounds sleeps 100 ms for network threads, then runs up to 100 ms of main
     * looper work.
     */
    private fun idle() = repeat(15) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    private fun open(item: Int) {
        find<BottomNavigationView>(activity.window.decorView)!!.selectedItemId = item
        idle()
    }

    private fun texts(view: View = activity.window.decorView): List<String> =
        if (!view.isShown) listOf()
        else if (view is TextView) listOf(view.text.toString())
        else if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOf()

    private fun nav() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    private fun clickRow(index: Int) {
        // getChildAt picks among laid-out children, so index is an on-screen position in the first
        // RecyclerView found.
        find<RecyclerView>(activity.window.decorView)!!.getChildAt(index).performClick()
        idle()
    }

    private inline fun <reified T : View> find(root: View): T? = all(root).filterIsInstance<T>().firstOrNull()

    /**
     * The walk is pre-order, with each view before its children, so find returns the outermost
     * match first.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    private fun rows() = find<RecyclerView>(activity.window.decorView)!!.adapter!!.itemCount

    @Test
    fun notificationsListAndDetails() {
        open(R.id.notifications)
        // Counts the adapter's items rather than laid-out rows.
        assertEquals(2, rows())
        assertTrue(texts().toString(), texts().containsAll(listOf("Snow day", "Lunch money")))
        clickRow(0)
        assertEquals(R.id.notificationDetailsFragment, nav().currentDestination!!.id)
        assertTrue(texts().toString(), texts().contains("School is closed today because of snow."))
    }

    @Test
    fun lettersHomeListSearchAndOpen() {
        open(R.id.homeLetters)
        assertTrue(texts().toString(), texts().containsAll(listOf("Term dates", "Uniform")))
        find<EditText>(activity.window.decorView)!!.setText("Unif")
        idle()
        // Narrowed to the two titles so the typed query and other texts do not matter; only
        // Uniform is left.
        assertEquals(listOf("Uniform"), texts().filter { it in listOf("Term dates", "Uniform") })
        clickRow(0)
        assertEquals(R.id.lettersHomeDetailsFragment, nav().currentDestination!!.id)
    }

    @Test
    fun schoolWebsiteShowsTheSchoolsAddress() {
        nav().navigate(R.id.action_homeFragment_to_schoolWebsiteFragment)
        idle()
        assertEquals("https://demo.example", shadowOf(find<WebView>(activity.window.decorView)!!).lastLoadedUrl)
    }

    @Test
    fun parentsEveningsPageThroughTheServersRedirect() {
        // The isParentsEvents argument sends the web screen to the parents' evening page. The
        // expected URL is where the test expects the server's redirect to end.
        nav().navigate(R.id.action_homeFragment_to_webFragment, bundleOf("isParentsEvents" to true))
        idle()
        assertEquals("http://localhost:8089/web/parents_evening", shadowOf(find<WebView>(activity.window.decorView)!!).lastLoadedUrl)
    }

    @Test
    fun pushPostsNotificationAndOpenAppReloadsCounts() {
        // Zeroed first so the checks below see the value reloaded after the push, not the one from
        // sign-in.
        main.notificationsCount.value = 0
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com").addData("type", "notification").build())
        idle()
        // Idles up to 20 more rounds, but only while the count is not yet 1.
        repeat(20) { if (main.notificationsCount.value != 1) idle() }
        // single requires exactly one posted notification.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("global", posted.channelId)
        assertEquals("You have a new notification", shadowOf(posted).contentText)
        assertEquals(1, main.notificationsCount.value)
        // onNewToken is expected to store the token synchronously in the app's shared preferences
        // under the key read below.
        service.onNewToken("token-2")
        assertEquals("token-2", app.getSharedPreferences("uk.co.renretra", 0).getString("uk.co.renretra.firebase_token", null))
    }
}
