package uk.co.renretra.ui.settings.notifications

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment

/** The back button: case 9 of app.ui.click.ClickListener, which stays out of the build with the screens its other cases serve. */
class BackClickListener(kind: Int, private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        NavHostFragment.findNavController(fragment).navigateUp()
    }
}
