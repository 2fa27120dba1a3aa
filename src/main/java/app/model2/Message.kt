/*
 * A Notice for a full message with read state, author, view count, priority, lock and archive
 * flags, score and recipients; isRead reads and writes the same read property, with its setter
 * named setIsRead for Java callers.
 */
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
    @JvmField
    val priority: Int,
    @JvmField val locked: Boolean,
    recipients: ArrayList<UserRef>,
    val archived: Boolean,
    @JvmField
    val score: Int?
) : Notice(id, title, message, date) {
    @JvmField val recipients: List<UserRef> = recipients
    /**
     * Starts null and is set only after construction.
     */
    var reference: String? = null

    // The star of the message (the list's name for it)
    @set:JvmName("setIsRead")
    var isRead: Boolean get() = read; set(value) { read = value }
}
