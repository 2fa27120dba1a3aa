/*
 * Tests the settings tab, switching and adding accounts, and notification preferences through
 * AppDriver, with SchoolServer on port 8089 started before each test and stopped after it. Views
 * are reached through AppDriver's binding lookups, and bottom-sheet rows are picked by a shown
 * text through sheetRow. The checks read the nav destination, the stored user through the
 * component's repository, SharedPrefsProvider's user id and the home tile adapter.
 */
package uk.co.renretra.ui

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ChooseSchoolBinding
import app.databinding.LoginBinding
import app.databinding.NotificationsSettingsBinding
import app.databinding.SettingsBaseBinding
import app.di.AppComponent
import app.di.BaseApplication
import app.view.HomeTile
import adapters.HomeTileAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import prefs.SharedPrefsProvider
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R

/** Settings (bottom bar) and notification preferences, driven from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    @Before fun start() = SchoolServer.start(8089)

    @After fun stop() = SchoolServer.stop()

    /**
     * A getter, so each use reads the component of the current test's application.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as BaseApplication).generatedComponent() as AppComponent

    // A row of the open bottom sheet, by a text it shows
    private fun AppDriver.sheetRow(text: String): View = binding<SettingsBaseBinding>().bottomSheet.recyclerView.let { list ->
        (0 until list.childCount).map(list::getChildAt).first { text in texts(it) }
    }

    @Test
    fun profileShowsTheSignedInAccount() {
        val d = AppDriver()
        d.tab(R.id.settingsFragment)
        assertEquals(R.id.settingsFragment, d.nav.currentDestination!!.id)
        assertTrue(d.texts().contains("Ann Smith"))
    }

    @Test
    fun switchRoleSavesItAndGoesHome() {
        val d = AppDriver("user.three", "teacher123")
        d.tab(R.id.settingsFragment)
        d.clickText(d.activity.getString(R.string.switch_user_role))
        // Picking the contact row must leave the stored role as contact and return home, as the
        // checks below require.
        d.click(d.sheetRow("contact"))
        assertEquals(R.id.homeFragment, d.nav.currentDestination!!.id)
        assertEquals("contact", runBlocking { component.repositoryProvider.get().getLocalUserInfo()!!.role })
    }

    @Test
    fun addAccountThenSwitchBackToTheFirst() {
        // Signs in as contact before the driver is built, so the first account already exists when
        // the second is added.
        runBlocking { component.repositoryProvider.get().login("contact", "contact123", "demo") {} }
        val d = AppDriver()
        d.tab(R.id.settingsFragment)
        d.click(d.binding<SettingsBaseBinding>().container)
        d.clickText(d.activity.getString(R.string.add_account))
        assertEquals(R.id.logInFragment, d.nav.currentDestination!!.id)
        // The log-in screen must have been opened with the add-account flag set in its arguments.
        assertTrue(d.screen.requireArguments().getBoolean("lf.ARG_ADD_ACCOUNT"))
        d.click(d.binding<LoginBinding>().titleView)
        d.binding<ChooseSchoolBinding>().searchInput.apply { setText("Demo"); onEditorAction(EditorInfo.IME_ACTION_SEARCH) }
        d.idle()
        d.clickRow(0)
        d.binding<LoginBinding>().apply { usernameField.setText("user.one"); passwordField.setText("pupil123"); d.click(signInView) }
        // Idles one round at a time, up to 60 times, only while the log-in screen is still
        // current.
        repeat(60) { if (d.nav.currentDestination!!.id == R.id.logInFragment) d.idle(1) }
        d.idle()
        assertEquals(R.id.homeFragment, d.nav.currentDestination!!.id)
        val prefs = SharedPrefsProvider(d.activity)
        // 13 is the user id saved after signing in as user.one; switching back below must restore
        // 12.
        assertEquals(13, prefs.userId())

        // Both accounts are in the sheet now: back to the first one
        d.go(R.id.settingsFragment)
        d.click(d.binding<SettingsBaseBinding>().container)
        d.click(d.sheetRow("Ann Smith"))
        assertEquals(R.id.homeFragment, d.nav.currentDestination!!.id)
        assertEquals(12, prefs.userId())
        // home is built again for the contact's roles once their data is fetched
        val tiles = { (d.activity.findViewById<RecyclerView>(R.id.tileList)!!.adapter as HomeTileAdapter).items }
        // Idles up to 60 rounds until the Attendance tile appears, since home is rebuilt only
        // after the contact's data arrives.
        repeat(60) { if (HomeTile.Attendance !in tiles()) d.idle(1) }
        assertTrue(HomeTile.Attendance in tiles())
    }

    @Test
    fun notificationSwitchIsSavedOnTheServer() {
        val d = AppDriver()
        d.go(R.id.notificationsSettingsFragment)
        val sms = d.binding<NotificationsSettingsBinding>().smsSwitch
        // The switch starts off, so the click turns it on and the server must then hold true.
        assertFalse(sms.isChecked)
        d.click(sms)
        // back returns home; opened again, the screen reads the stored value from the server
        d.click(d.binding<NotificationsSettingsBinding>().backButton)
        assertEquals(R.id.homeFragment, d.nav.currentDestination!!.id)
        d.go(R.id.notificationsSettingsFragment)
        assertTrue(d.binding<NotificationsSettingsBinding>().smsSwitch.isChecked)
    }
}
