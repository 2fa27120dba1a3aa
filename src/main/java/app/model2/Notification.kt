/*
 * A Notice that only adds an important flag.
 */
package app.model2

import java.util.Date

class Notification(
    id: Int,
    title: String,
    message: String,
    date: Date?,
    val important: Boolean
) : Notice(id, title, message, date)
