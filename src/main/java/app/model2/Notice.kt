package app.model2

import java.util.Date

open class Notice (
    val id: Int,
    val title: String,
    val message: String,
    val date: Date?
)
