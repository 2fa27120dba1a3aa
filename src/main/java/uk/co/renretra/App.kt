/*
 * Sets up Firebase by hand when the application is created, then asks Firebase Messaging for the
 * current registration token and hands the result to FcmTokenListener.
 */
package uk.co.renretra

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import app.di.BaseApplication
import app.di.FcmTokenListener
import app.view.UiUtils

class App : BaseApplication() {
    @JvmField val tag = UiUtils.getClassName(this)

    override fun onCreate() {
        super.onCreate()
        // FirebaseInitProvider does this where the platform creates the manifest's providers first
        FirebaseApp.initializeApp(this)
        // This must come after initializeApp, because getInstance needs the default FirebaseApp to
        // exist.
        val messaging = FirebaseMessaging.getInstance()
        // The token fetch runs asynchronously, and the listener runs once the task finishes,
        // whether it succeeded or failed.
        messaging.token.addOnCompleteListener(FcmTokenListener(this))
    }

    companion object {
        const val NONE = 0
    }
}
