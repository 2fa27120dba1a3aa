/*
 * A lighter Notice for a message list row, with author, recipients, priority and attachments;
 * reference starts null and is set after construction.
 */
package app.model2

import java.util.Date

class MessageListEntry(
    id: Int,
    title: String,
    message: String,
    date: Date?,
    val author: String,
    @JvmField val recipients: List<UserRef>,
    attachments: ArrayList<Attachment>,
    val priority: Int,
) : Notice(id, title, message, date) {
    val attachments: List<Attachment> = attachments
    var reference: String? = null
}
