/*
 * One day's am and pm strings alongside a date that may be null.
 */
package app.model2

import java.util.Date

class DayTimes(
    val date: Date?,
    val am: String,
    val pm: String
)
