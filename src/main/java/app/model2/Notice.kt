/*
 * Open base holding id, title, message and an optional date, extended by the notice and message
 * types.
 */
package app.model2

import java.util.Date

open class Notice (
    val id: Int,
    @JvmField val title: String,
    @JvmField val message: String,
    @JvmField val date: Date?
)
