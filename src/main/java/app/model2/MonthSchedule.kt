/*
 * Month with start and end day and week number; dayTimes stays null until assigned.
 */
package app.model2

class MonthSchedule(
    val month: String,
    val startDay: Int,
    val endDay: Int,
    val weekNumber: Int
) {
    var dayTimes: List<DayTimes>? = null
}
