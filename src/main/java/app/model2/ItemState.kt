/*
 * A Notice that adds an integer level and an urgent flag.
 */
package app.model2

import java.util.Date

class ItemState(
    id: Int,
    val level: Int,
    title: String,
    message: String,
    date: Date?,
    val urgent: Boolean
) : Notice(id, title, message, date)
