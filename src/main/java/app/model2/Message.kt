package app.model2

import java.util.Date

class Message(
    id: Int,
    title: String,
    message: String,
    date: Date?,
    var read: Boolean,
    val author: String,
    val views: Int,
    val priority: Int,
    val locked: Boolean,
    recipients: ArrayList<UserRef>,
    val archived: Boolean,
    val score: Int?
) : Notice(id, title, message, date) {
    val recipients: List<UserRef> = recipients
    var reference: String? = null
}
