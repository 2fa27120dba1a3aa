/*
 * Receives Firebase Cloud Messaging traffic for the app. Every incoming message is logged and
 * turned into a fixed, generic notification built from string resources, not from the message's
 * own content. A local "fromFirebase" broadcast is also sent, which MainActivity listens for so it
 * can refresh while it is started. Each new registration token is written to private shared
 * preferences.
 */
package uk.co.renretra

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import channel.ChannelFactory
import com.google.firebase.messaging.FirebaseMessagingService
import ids.NotificationId
import com.google.firebase.messaging.RemoteMessage
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder
import uk.co.renretra.renretra.R
import app.view.UiUtils

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val tag = UiUtils.getClassName(this)

    /**
     * Called when a message is received.
     */
    override fun onMessageReceived(message: RemoteMessage) {
        UiUtils.logMessage("onMessageReceived from: ${message.from}", tag)
        UiUtils.logMessage("message data: ${message.data}", tag)

        // Check if the message contains a notification payload.
        val notification = message.notification
        // The notification payload is only logged here, and nothing below uses it.
        if (notification != null) {
            val messageBody = notification.body
            UiUtils.log("notification body: $messageBody")
        }

        val title = getString(R.string.app_name)
        // This local shadows the RemoteMessage parameter, so from here on `message` means the
        // resource string.
        val message = getString(R.string.new_notification_message)
        // From API 26 the notification is shown only if a channel with the id "global" exists.
        val builder = NotificationBuilder(this, "global")
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)

        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Notification channels exist only from Android O. The channel is registered again on
        // every message, but registering an existing id does not add a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelGlobal = ChannelFactory.create(title)
            manager.createNotificationChannel(channelGlobal)
        }

        val i = Intent("fromFirebase")
        // MainActivity receives this only between its onStart and onStop, so broadcasts sent while
        // it is stopped trigger no refresh.
        localBroadcastManager.sendBroadcast(i)
        manager.notify(NotificationId(0).id(), builder.build())
    }

    /**
     * Called when the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        UiUtils.logMessage("new token = $token", tag)
        // store the token for later
        getSharedPreferences("uk.co.renretra", Context.MODE_PRIVATE)
                .edit()
                .putString("uk.co.renretra.firebase_token", token)
                .apply()
    }

    /**
     * This is created lazily so that the service's context is attached before
     * LocalBroadcastManager uses it.
     */
    private val localBroadcastManager: LocalBroadcastManager by lazy { LocalBroadcastManager.getInstance(this) }
}
