package app.view

/** How a bound date is shown: the date alone or the time of day alone. */
enum class DateFormat { ShortDate, OnlyTime }
