package s7

// material-calendarview's dot under a day, under its minified name
typealias a_2 = com.prolificinteractive.materialcalendarview.spans.DotSpan
