package app.attendance.ui

import android.view.View
import app.messagedetails.DeleteMessageCoroutine
import uk.co.renretra.ui.messages.details.MessageDetailsFragment

/** The message details' delete icon: deletes the message and goes back. */
class AttendanceClickAction(private val action: Int, private val fragment: MessageDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // A new DeleteMessageCoroutine is built on every tap and handed to the fragment's view
        // model.
        fragment.viewModel.execute(true, DeleteMessageCoroutine(fragment.viewModel, null))
    }
}
