package base

import android.view.View
import androidx.navigation.findNavController
import app.model2.Account
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.MainActivity

/** The button in the middle of the bottom bar: back to the home screen. */
class ItemClickAction(private val activity: MainActivity, private val id: Int, private val account: Account) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.findNavController(R.id.nav_host_fragment).navigate(R.id.homeFragment)
    }
}
