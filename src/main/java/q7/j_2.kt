package q7

// material-calendarview's day-decoration facade under its minified name
typealias j_2 = com.prolificinteractive.materialcalendarview.DayViewFacade
