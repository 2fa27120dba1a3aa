/*
 * Event record with nullable start and end dates and an all-day flag.
 */
package app.model2

import java.util.Date

class Event (
    val id: Int,
    @JvmField val title: String,
    val start: Date?,
    val end: Date?,
    @JvmField val details: String,
    val allDay: Boolean
)
