package uk.co.renretra

import com.google.firebase.messaging.FirebaseMessaging
import app.di.BaseApplication
import app.di.FcmTokenListener
import app.view.UiUtils

class App : BaseApplication() {
    private val tag = UiUtils.getClassName(this)

    override fun onCreate() {
        super.onCreate()
        val messaging = FirebaseMessaging.getInstance()
        messaging.token.addOnCompleteListener(FcmTokenListener(this))
    }

    companion object {
        const val NONE = 0
    }
}
