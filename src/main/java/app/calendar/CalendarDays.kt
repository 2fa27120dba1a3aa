package app.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import java.util.Date

// Whether the date falls on this calendar day
fun CalendarDay.includes(date: Date?): Boolean = date != null && CalendarDay.from(date) == this
