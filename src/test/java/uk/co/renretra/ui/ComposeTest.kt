/*
 * Drives the compose screen through AppDriver against SchoolServer on port 8089, signed in as
 * contact. One test picks a recipient from the server's search, is refused without a subject, then
 * sends and checks the server's sent folder. The other leaves with text typed, finds the draft on
 * the server and in the drafts tab, and reopens it in compose. AppDriver.idle after each step lets
 * server replies and navigation settle before anything is read.
 */
package uk.co.renretra.ui

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileBaseBinding
import com.google.android.material.tabs.TabLayout
import app.databinding.MessageCreateBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import schoolserver.SchoolServer
import uk.co.renretra.renretra.R

// The compose screen from the Messages tab against the stand-in school server, signed in as contact
@RunWith(RobolectricTestRunner::class)
class ComposeTest {
    @Before fun start() = SchoolServer.start(8089)
    @After fun stop() = SchoolServer.stop()

    /**
     * Opens the Messages tab first, so navigating to the compose action starts from there. Returns
     * the binding of the screen then shown.
     */
    private fun compose(d: AppDriver): MessageCreateBinding {
        d.tab(R.id.messages)
        d.go(R.id.action_to_new_message)
        return d.binding()
    }

    @Test
    fun sendsToAFoundRecipient() {
        val d = AppDriver()
        val screen = compose(d)
        // the image button starts the file picker
        d.click(screen.imageButton)
        // Robolectric records the started-for-result intent without running it.
        assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(d.activity).nextStartedActivityForResult.intent.action)
        // the recipient is found by name on the server and picked from the drop-down
        screen.recipientsInput.append("Bro")
        d.idle()
        screen.recipientsInput.append("w")
        d.idle()
        // the drop-down shows the match; a tap on it picks it
        screen.recipientsInput.showDropDown()
        // The popup is a private field of AutoCompleteTextView, so reflection reaches its list to
        // tap row 0.
        val popup = AutoCompleteTextView::class.java.getDeclaredField("mPopup").apply { isAccessible = true }
        val list = (popup.get(screen.recipientsInput) as ListPopupWindow).listView!!
        list.performItemClick(list.adapter.getView(0, null, list), 0, 0)
        d.idle()
        // The picked name is followed by a ", " separator.
        assertEquals("Mr Brown, ", screen.recipientsInput.text.toString())
        screen.bodyEditText.setText("Tom will bring his kit.")
        // The click on counterView is the send step in this screen.
        d.click(screen.counterView)
        // refused without a subject
        val dialog = (d.activity.supportFragmentManager.findFragmentByTag("info") as DialogFragment).dialog as AlertDialog
        // The refusal dialog is found by its "info" tag, and its text sits in the platform message
        // view.
        assertEquals(d.activity.getString(R.string.no_subject), dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.dismiss()
        screen.subjectEditText.setText("Sports day")
        d.click(screen.counterView)
        // Success is checked on the server's sent folder and by the return to the messages
        // destination.
        assertTrue(d.onServer("sent").contains("Sports day"))
        assertEquals(R.id.messages, d.nav.currentDestination?.id)
    }

    @Test
    fun backWithTextSavesADraftThatOpensAgain() {
        val d = AppDriver()
        val screen = compose(d)
        screen.subjectEditText.setText("Unfinished note")
        screen.bodyEditText.setText("To be continued")
        // With the subject and body filled, the click on attachButton leaves compose, and the
        // draft is stored on the server.
        d.click(screen.attachButton)
        assertEquals(R.id.messages, d.nav.currentDestination?.id)
        assertTrue(d.onServer("drafts").contains("Unfinished note"))
        // the drafts tab lists it; tapped, it opens in compose with its fields filled in
        d.find<TabLayout>()!!.getTabAt(1)!!.select()
        d.idle()
        var row: View = d.all().first { it is TextView && it.isShown && it.text.toString() == "Unfinished note" }
        // Climbs from the matched text to the RecyclerView's direct child, the row that holds the
        // binding.
        while (row.parent !is RecyclerView) row = row.parent as View
        DataBindingUtil.getBinding<ProfileBaseBinding>(row)!!.container
            .dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0f, 0f, 0))
        // The idle is twice the default, leaving time for the draft to load into compose.
        d.idle(30)
        assertEquals(R.id.messageCreateFragment, d.nav.currentDestination?.id)
        assertEquals("To be continued", d.binding<MessageCreateBinding>().bodyEditText.text.toString())
    }
}
