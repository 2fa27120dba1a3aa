package uk.co.renretra.ui.timetable

import androidx.databinding.ObservableField
import java.util.Calendar
import java.util.Date

/** The day after the one held. */
fun ObservableField<Date>.nextDay(): Date = addDays(1)

/** The day before the one held. */
fun ObservableField<Date>.previousDay(): Date = addDays(-1)

private fun ObservableField<Date>.addDays(days: Int): Date =
    Calendar.getInstance().apply { time = get() ?: Date(); add(Calendar.DAY_OF_YEAR, days) }.time
