package calendarview

// material-calendarview's day decorator, as the day details screen names it
typealias Drawable2 = com.prolificinteractive.materialcalendarview.DayViewDecorator
