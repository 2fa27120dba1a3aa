package uk.co.renretra.ui.log_in

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import uk.co.renretra.renretra.R

/** Safe Args' directions of the log-in screen. The login menu they name is no screen of this program: no graph holds the action. */
class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToLoginMenuFragment(showLogo: Boolean): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_loginMenuFragment)
    }
}
