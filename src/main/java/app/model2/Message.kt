package app.model2

import java.util.Date

class Message(
    id: Int,
    title: String,
    message: String,
    date: Date?,
    var read: Boolean,
    val author: String,
    @JvmField val views: Int,
    val priority: Int,
    @JvmField val locked: Boolean,
    recipients: ArrayList<UserRef>,
    val archived: Boolean,
    val score: Int?
) : Notice(id, title, message, date) {
    @JvmField val recipients: List<UserRef> = recipients
    var reference: String? = null
}
