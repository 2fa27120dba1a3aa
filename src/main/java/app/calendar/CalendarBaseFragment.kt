package app.calendar

// The calendar screen's name for the one fragment base
typealias CalendarBaseFragment<B, S, VM> = base.BaseFragment<B, S, VM>
