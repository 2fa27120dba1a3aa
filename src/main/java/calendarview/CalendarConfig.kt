package calendarview

// material-calendarview's day, as the day details screen names it
typealias CalendarConfig = com.prolificinteractive.materialcalendarview.CalendarDay
