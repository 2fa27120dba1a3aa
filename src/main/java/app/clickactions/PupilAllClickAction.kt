package app.clickactions

import android.view.View
import app.messagedetails.ChangeStarredCoroutine
import uk.co.renretra.ui.messages.details.MessageDetailsFragment

/** The message details' star icon: stars or unstars the message. */
class PupilAllClickAction(private val action: Int, private val fragment: MessageDetailsFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // Each tap builds a fresh ChangeStarredCoroutine, so two taps run two separate coroutines.
        fragment.viewModel.execute(true, ChangeStarredCoroutine(fragment.viewModel, null))
    }
}
