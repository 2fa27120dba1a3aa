/*
 * Exercises the message folders, search and starring. Setup signs in directly over Retrofit,
 * stores the session, and only then launches MainActivity and navigates to messages. The login
 * goes through RemoteDataSource as contact, and the token and user id are saved in
 * SharedPrefsProvider before the activity is built. Helpers reach the current ViewPager2 page,
 * take the list from its MessageListBinding, and collect the shown, non-editable texts. Each
 * action is followed by idle so server replies and UI work land before the checks.
 */
package uk.co.renretra.ui

import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import adapters.MessageAdapter
import app.databinding.MessageListBinding
import app.databinding.ProfileBaseBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.data.remote.RemoteDataSource
import app.network.SharedPrefsInterceptor
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.simpleframework.xml.core.Persister
import prefs.SharedPrefsProvider
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import schoolserver.SchoolServer
import uk.co.lorronia.api.ApiService
import uk.co.renretra.renretra.R

// The message screens driven from MainActivity against the stand-in school server, signed in as contact
@RunWith(RobolectricTestRunner::class)
class MessagesTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var activity: MainActivity
    private lateinit var nav: NavController

    @Before
    fun signInAndOpenMessages() {
        // The port is read from base_url so the app and this test talk to the same server.
        SchoolServer.start(Uri.parse(app.getString(R.string.base_url)).port)
        val prefs = SharedPrefsProvider(app)
        // The client carries the interceptor the app uses, built over the same prefs.
        val client = OkHttpClient.Builder().apply { interceptors().add(SharedPrefsInterceptor(app, prefs)) }.build()
        val remote = RemoteDataSource(Retrofit.Builder().baseUrl(app.getString(R.string.base_url) + "/v3/").client(client)
            .addConverterFactory(SimpleXmlConverterFactory.create(Persister())).build().create(ApiService::class.java))
        runBlocking {
            // data!! throws when the login result has no data, which fails setup before any
            // activity starts.
            val user = remote.getResource { remote.login("contact", "contact123", "demo") }.data!!
            // Both values are saved before buildActivity, so MainActivity starts with the session
            // already stored.
            prefs.saveAccessToken(user.access_token)
            prefs.saveUserId(user.user_id.toInt())
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        nav = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        nav.navigate(R.id.messages)
        idle()
    }

    @After
    fun stop() = SchoolServer.stop()

    /**
     * Each round sleeps 100 ms so network threads can answer, then runs up to 100 ms of main
     * looper work. The default 15 rounds take about 1.5 s.
     */
    private fun idle(times: Int = 15) = repeat(times) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS) }

    private fun texts(view: View): List<String> = when {
        // Hidden views and their subtrees give nothing, so texts on other pages or hidden parts
        // are not counted.
        !view.isShown -> emptyList()
        // Editable fields are skipped so a typed query is not mistaken for a shown message.
        view is TextView && view !is EditText -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * ViewPager2 keeps its pages in an inner RecyclerView at child 0. The page is found there by
     * currentItem, and its first child carries the MessageListBinding.
     */
    private fun list() = activity.findViewById<ViewPager2>(R.id.viewPager)!!.let { pager ->
        val page = ((pager.getChildAt(0) as RecyclerView).layoutManager!!.findViewByPosition(pager.currentItem)) as ViewGroup
        DataBindingUtil.getBinding<MessageListBinding>(page.getChildAt(0))!!.messageList
    }

    private fun shown() = texts(list())

    private fun openFolder(position: Int) {
        // Selecting a tab changes the pager's current page, so list() afterwards reads the newly
        // chosen folder.
        activity.findViewById<TabLayout>(R.id.tabs)!!.getTabAt(position)!!.select()
        idle()
    }

    @Test
    fun foldersAndSearch() {
        assertTrue(shown().containsAll(listOf("Trip to the museum", "Parents' evening")))
        openFolder(1)
        assertTrue(shown().contains("Absence next week"))
        openFolder(0)
        // The adapter's items are read rather than the laid-out rows, so only the messages that
        // pass the filter count.
        DataBindingUtil.findBinding<MessageListBinding>(list())!!.messageInput.setText("museum")
        idle(10)
        assertEquals(listOf("Trip to the museum"), (list().adapter as MessageAdapter).items.map { it.title })
    }

    // A touch that the list takes over for its scroll ends cancelled: it neither opens the row nor toggles its star
    @Test
    fun aCancelledTouchNeitherOpensNorStarsAMessage() {
        // Only laid-out rows are searched, so the message must be on screen, and first throws if
        // no row shows it.
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { texts(it).contains("Trip to the museum") }
        val binding = DataBindingUtil.getBinding<ProfileBaseBinding>(row)!!
        for (view in listOf(binding.container, binding.chevron)) {
            // DOWN then CANCEL is sent to the row's container and to its chevron, the two views
            // whose touch end opens or stars a message.
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        }
        idle()
        // Still being on messages shows the row did not open, and its absence from tab 2 shows no
        // star was set.
        assertEquals(R.id.messages, nav.currentDestination?.id)
        openFolder(2)
        assertFalse(shown().contains("Trip to the museum"))
    }

    @Test
    fun starAMessageAndSeeItInStarred() {
        val row = (0 until list().childCount).map { list().getChildAt(it) }.first { texts(it).contains("Trip to the museum") }
        // A lone ACTION_UP on the chevron counts as a finished tap, which stars the message.
        DataBindingUtil.getBinding<ProfileBaseBinding>(row)!!.chevron.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        idle()
        openFolder(2)
        // The shown texts are passed as the failure message.
        assertTrue(shown().toString(), shown().contains("Trip to the museum"))
    }
}
