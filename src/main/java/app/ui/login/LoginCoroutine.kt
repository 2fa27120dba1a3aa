package app.ui.login

import kotlin.coroutines.Continuation
import uk.co.renretra.ui.log_in.LoginViewModel

/** The sign-in listener's coroutine: signs in with what the log-in screen holds. */
class LoginCoroutine(val deviceId: String?, continuation: Continuation<*>?, private val model: LoginViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() = model.login()
}
