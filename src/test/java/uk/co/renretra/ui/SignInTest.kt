/*
 * Drives sign-in from a cold MainActivity launch through the splash, the log-in form, choosing a
 * school, a failed and then a successful sign-in, routing of a stored session, and the user type
 * list. launch builds the activity and idles until the splash is gone. Extension helpers on
 * MainActivity read the current destination, find the log-in fields by position under the logo's
 * parent, click and idle, and check for the red-border drawable. SchoolServer is started on port
 * 8089 before each test and stopped after it.
 */
package uk.co.renretra.ui

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import app.di.AppComponent
import app.di.BaseApplication
import app.view.HomeTile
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
import uk.co.renretra.renretra.R
import adapters.HomeTileAdapter

/** Signing in, driven from MainActivity against the stand-in server: log-in, choose school, user type, home. */
@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @Before fun start() = SchoolServer.start(8089)

    @After fun stop() = SchoolServer.stop()

    /**
     * Each of the 15 rounds sleeps 100 ms, then runs all pending main looper work.
     */
    private fun idle() = repeat(15) { Thread.sleep(100); ShadowLooper.idleMainLooper() }

    // Started: past the splash, which routes once the session is checked
    private fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        .also { a -> repeat(60) { if (a.screen() == R.id.splashFragment) idle() }; idle() }

    private fun MainActivity.screen() =
        (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController.currentDestination!!.id

    private fun MainActivity.view(id: Int): TextView = findViewById<TextView>(id)!!

    // The binding clears the binding_N tags: the log-in fields by their place beside the logo
    private fun MainActivity.tagged(tag: String): TextView =
        (findViewById<android.view.View>(R.id.logo)!!.parent as android.view.ViewGroup).getChildAt(tag.last().digitToInt()) as TextView

    private fun MainActivity.click(v: TextView) { v.performClick(); idle() }

    private fun MainActivity.hasRedBorder(v: TextView) =
        shadowOf(v.background).createdFromResId == R.drawable.rect_round_red_border

    @Test
    fun emptyFieldsShowTheirErrors() {
        val activity = launch()
        assertEquals(R.id.logInFragment, activity.screen())
        // Clicking passwordForgot with both fields empty must give it and both fields, binding_3
        // and binding_4, the red border.
        activity.click(activity.view(R.id.passwordForgot))
        assertTrue(activity.hasRedBorder(activity.view(R.id.passwordForgot)))
        assertTrue(activity.hasRedBorder(activity.tagged("binding_3")))
        assertTrue(activity.hasRedBorder(activity.tagged("binding_4")))
    }

    @Test
    fun pickSchoolAndSignInThenTheSessionRoutesHome() {
        val activity = launch()
        // Clicking binding_2 must lead to the school chooser.
        activity.click(activity.tagged("binding_2"))
        assertEquals(R.id.chooseSchoolFragment, activity.screen())
        // The search field and the result list are taken by position in the column two levels
        // above back: child 1 and child 4.
        val column = activity.findViewById<android.view.View>(R.id.back)!!.parent.parent as android.view.ViewGroup
        val search = column.getChildAt(1) as EditText
        search.setText("Demo")
        // The search is started by the IME search action, not by the text change.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        idle()
        val list = column.getChildAt(4) as RecyclerView
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        assertEquals(R.id.logInFragment, activity.screen())
        // Once a school is chosen, passwordForgot's text must start with that school's name.
        assertTrue(activity.view(R.id.passwordForgot).text.startsWith("Renretra Demo School"))

        activity.tagged("binding_3").text = "contact"
        activity.tagged("binding_4").text = "wrong"
        activity.click(activity.view(R.id.passwordForgot))
        // The error is expected in a DialogFragment tagged info that holds an AlertDialog.
        val dialog = (activity.supportFragmentManager.findFragmentByTag("info") as DialogFragment).dialog as AlertDialog
        assertEquals("Wrong user name or password", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        activity.tagged("binding_4").text = "contact123"
        activity.click(activity.view(R.id.passwordForgot))
        // The sign-in fetches the account's data before it goes on
        repeat(60) { if (activity.screen() == R.id.logInFragment) idle() }
        assertEquals(R.id.homeFragment, activity.screen())

        // Signed in: a new start routes past the log-in to home, whose tiles follow the account
        val again = launch()
        assertEquals(R.id.homeFragment, again.screen())
        val tiles = again.findViewById<RecyclerView>(R.id.tileList)!!.adapter as HomeTileAdapter
        // For this contact account, home shows exactly these seven tiles in this order.
        assertEquals(listOf(HomeTile.Calendar, HomeTile.Attendance, HomeTile.HomeworkDiary, HomeTile.ParentsEvenings,
            HomeTile.ContactInfo, HomeTile.ContactSchool, HomeTile.SchoolWebsite), tiles.items)
    }

    @Test
    fun storedSessionRoutesPastLogInAndUserTypeIsChosen() {
        val component = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent
        // A teacher session is stored before launch, so the splash must route straight home.
        runBlocking { component.repositoryProvider.get().login("user.three", "teacher123", "demo") {} }
        val activity = launch()
        assertEquals(R.id.homeFragment, activity.screen())
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
            .navigate(R.id.selectUserFragment)
        idle()
        val list = activity.findViewById<RecyclerView>(R.id.userTypes)!!
        // Two user types are offered; picking the second must return home.
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertEquals(R.id.homeFragment, activity.screen())
    }
}
