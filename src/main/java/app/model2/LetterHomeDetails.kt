/*
 * A Notice with attachments; the passed ArrayList is held as a read-only List, not copied, so
 * later changes to it show.
 */
package app.model2

import java.util.Date

class LetterHomeDetails(
    id: Int,
    title: String,
    message: String,
    date: Date?,
    attachments: ArrayList<Attachment>
) : Notice(id, title, message, date) {
    val attachments: List<Attachment> = attachments
}
