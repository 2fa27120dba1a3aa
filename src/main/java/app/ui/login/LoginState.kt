/*
 * Holds the login screen's observable flags and a LiveData navigation event; each border field is
 * the same ObservableBoolean object as its error field, so setting an error also changes its
 * border.
 */
package app.ui.login

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import app.view.Event
import ui.base.BaseState

class LoginState : BaseState() {
    val hasTags = ObservableBoolean()
    @JvmField val navigationEvent = MutableLiveData<Event<Int>>()
    @JvmField val schoolError = ObservableBoolean()
    @JvmField val usernameError = ObservableBoolean()
    @JvmField val passwordError = ObservableBoolean()
    /**
     * Starts true, while the other flags start false.
     */
    @JvmField val logoVisible = ObservableBoolean(true)

    // The login layout draws the borders of the fields from their errors
    @JvmField val signInBorder = schoolError
    @JvmField val usernameBorder = usernameError
    @JvmField val passwordBorder = passwordError
}
