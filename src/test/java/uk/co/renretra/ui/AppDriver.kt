package uk.co.renretra.ui

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import prefs.SharedPrefsProvider
import uk.co.renretra.renretra.R

/** Test helper: signs in on the stand-in server as the log-in screen does, starts MainActivity and reads what it shows. */
class AppDriver(user: String = "contact", password: String = "contact123") {
    private val app = RuntimeEnvironment.getApplication()
    val activity: MainActivity

    init {
        val login = URL(app.getString(R.string.base_url) + "/v3/login").openConnection() as HttpURLConnection
        login.requestMethod = "POST"
        login.doOutput = true
        // Form-encoded body with the values put in as they are, so user and password must not
        // contain & or =.
        login.outputStream.write("username=$user&password=$password&domain=demo".toByteArray())
        val answer = login.inputStream.reader().readText()
        val prefs = SharedPrefsProvider(app)
        // The !! throws when the answer lacks the element, as on a refused sign-in.
        prefs.saveAccessToken(Regex("<access_token>(.*)</access_token>").find(answer)!!.groupValues[1])
        prefs.saveUserId(Regex("<user_id>(.*)</user_id>").find(answer)!!.groupValues[1].toInt())
        // Token and user id are saved before the activity starts, so it opens signed in.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // the splash screen routes on after its delay
        for (i in 0 until 60) if (nav.currentDestination?.id == R.id.splashFragment) idle(1) else break
        idle()
    }

    /**
     * Each round sleeps 100 ms of real time for background threads and advances the main looper by
     * 100 ms, so posted delays fire too. The default 15 rounds cover 1.5 s.
     */
    fun idle(times: Int = 15) = repeat(times) { Thread.sleep(100); ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS) }

    /** Idles until the condition holds, for up to about ten seconds: the server answers late on a busy machine. */
    fun until(condition: () -> Boolean) = repeat(100) { if (!condition()) idle(1) }

    /** The subjects the server holds in one of the signed-in account's folders. */
    fun onServer(folder: String): List<String> {
        val token = SharedPrefsProvider(app).getToken()
        // The lazy match ends each subject at its own closing tag when several share one line.
        return Regex("<message_subject>(.*?)</message_subject>").findAll(URL(app.getString(R.string.base_url) +
            "/v3/messages?folder=$folder&access_token=$token").readText()).map { it.groupValues[1] }.toList()
    }

    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment the navigation graph shows now. */
    val screen: Fragment
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The binding of the current screen's root view. The !! throws when that layout has none.
     */
    fun <B : ViewDataBinding> binding(): B = DataBindingUtil.findBinding(screen.requireView())!!

    fun go(destination: Int, args: Bundle? = null) { nav.navigate(destination, args); idle() }

    /** Selects an item of the bottom navigation, as a tap on it does. */
    fun tab(item: Int) { find<BottomNavigationView>()!!.selectedItemId = item; idle() }

    fun click(view: View) { view.performClick(); idle() }

    /**
     * Throws NoSuchElementException when no shown TextView has exactly this text.
     */
    fun clickText(text: String) = click(all().first { it is TextView && it.isShown && it.text.toString() == text })

    /**
     * getChildAt counts laid-out rows, so the index is among rows on screen, not adapter
     * positions.
     */
    fun clickRow(index: Int) = click(find<RecyclerView>()!!.getChildAt(index))

    /** The texts shown on screen, in view order. */
    fun texts(view: View = activity.window.decorView): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView -> listOf(view.text.toString())
        else -> emptyList()
    }

    /**
     * Pre-order walk that includes hidden views. Callers filter on isShown.
     */
    fun all(view: View = activity.window.decorView): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: listOf())

    inline fun <reified T : View> find(): T? = all().filterIsInstance<T>().firstOrNull { it.isShown }
}
