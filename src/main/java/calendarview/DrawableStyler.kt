package calendarview

// material-calendarview's day-decoration facade, as the day details screen names it
typealias DrawableStyler = com.prolificinteractive.materialcalendarview.DayViewFacade
