/*
 * Sends every bottom-bar selection to the activity's NavController, using the item's id as the
 * navigation target.
 */
package navigation

import android.view.MenuItem
import androidx.navigation.findNavController
import app.model2.Account
import com.google.android.material.bottomnavigation.BottomNavigationView
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.MainActivity

/** The bottom bar: each item opens the screen of the same id. */
class NavListener(private val activity: MainActivity, private val id: Int, private val account: Account) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.findNavController(R.id.nav_host_fragment).navigate(item.itemId)
        // Returning true lets the bottom bar mark the tapped item as selected.
        return true
    }
}
