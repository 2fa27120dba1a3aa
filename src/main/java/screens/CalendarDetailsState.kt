package screens

// The day details screen's state (no members of its own)
typealias CalendarDetailsState = app.calendar.CalendarBaseItem
