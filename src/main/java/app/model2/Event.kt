package app.model2

import java.util.Date

class Event (
    val id: Int,
    val title: String,
    val start: Date?,
    val end: Date?,
    val details: String,
    val allDay: Boolean
)
