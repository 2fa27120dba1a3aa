package q7

// material-calendarview's day under its minified name
typealias b_2 = com.prolificinteractive.materialcalendarview.CalendarDay
