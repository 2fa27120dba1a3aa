package channel

import android.app.NotificationChannel
import android.app.NotificationManager

/** The app's one notification channel, `global`. */
object ChannelFactory {
    fun create(title: String) = NotificationChannel("global", title, NotificationManager.IMPORTANCE_DEFAULT)
}
