package state

/** The letter details' screen state: the plain one every screen has. */
typealias LoadingState = app.calendar.CalendarBaseItem
