/*
 * Checks that the bottom bar's badges on messages, notifications and letters each show 1 once the
 * counts have come from the SchoolServer on port 8089.
 */
package uk.co.renretra.ui

import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R

@RunWith(RobolectricTestRunner::class)
class MainShellTest {
    @Before fun start() = SchoolServer.start(8089)
    @After fun stop() = SchoolServer.stop()

    @Test
    fun badgesCountTheUnreadMessagesNotificationsAndLetters() {
        val d = AppDriver()
        val bar = d.find<BottomNavigationView>()!!
        // Waits on the letters badge before reading all three. The later getBadge calls use !!, so
        // every badge must exist by then.
        d.until { bar.getBadge(R.id.homeLetters)?.number == 1 }
        assertEquals(listOf(1, 1, 1), listOf(R.id.messages, R.id.notifications, R.id.homeLetters).map { bar.getBadge(it)!!.number })
    }
}
