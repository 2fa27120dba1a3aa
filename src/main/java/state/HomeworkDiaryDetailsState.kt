package state

/** The homework details' screen state: the plain one every screen has. */
typealias HomeworkDiaryDetailsState = app.calendar.CalendarBaseItem
