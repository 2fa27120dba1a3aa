/*
 * Carries nullable notification flags plus device fields; the email, sms and inApp getters read a
 * null flag as false.
 */
package app.model2

class UserSettings(
    val notifyText: Boolean?,
    val notifyPush: Boolean?,
    val notifyEmail: Boolean?,
    val appName: String,
    val appVersionId: String,
    val appDeviceName: String,
    val appDeviceType: String
) {
    val email: Boolean get() = notifyEmail == true
    val sms: Boolean get() = notifyText == true
    val inApp: Boolean get() = notifyPush == true
}
