/*
 * Launches the manifest's launcher activity under Robolectric with SchoolServer running. It idles
 * the main looper for about two seconds, then prints the activity class, the current navigation
 * destination's resource entry name, and every shown non-empty text. The server stops in finally,
 * so a failing launch still releases its port.
 */
package uk.co.renretra

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R

/**
 * The README's start: `mvn -B -q test -Dtest=StartApp`. Runs the stand-in school server and the app in Robolectric,
 * launches the manifest's launcher activity and prints what its first screen shows. Not a test: surefire runs it
 * only when named.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        SchoolServer.start(Uri.parse(app.getString(R.string.base_url)).port)
        try {
            // The !! throws if the manifest declares no launcher activity.
            val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(intent.component!!.className) as Class<Activity>
            val activity = Robolectric.buildActivity(launcher, intent).setup().get() as FragmentActivity
            // Twenty rounds of sleeping and idling give background work, such as server replies,
            // time to post results before anything is read.
            repeat(20) { Thread.sleep(100); ShadowLooper.idleMainLooper() }
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val destination = host.navController.currentDestination
            println("Activity: ${launcher.name}")
            // Prints the destination id's resource name, or null when no destination is set.
            println("Screen: ${destination?.let { app.resources.getResourceEntryName(it.id) }}")
            printTexts(activity.window.decorView)
        } finally {
            SchoolServer.stop()
        }
    }

    /**
     * Hidden views are skipped together with their whole subtree. Any TextView subclass with text
     * is printed under its class's simple name.
     */
    private fun printTexts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotEmpty()) println("  ${view.javaClass.simpleName}: ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
