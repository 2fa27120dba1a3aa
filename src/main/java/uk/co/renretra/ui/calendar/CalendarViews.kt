package uk.co.renretra.ui.calendar

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.databinding.CalendarBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Date

// The minified names the calendar screen calls the library members by

internal val ObservableInt.s: Int get() = get()

internal fun Observable.a(callback: Observable.OnPropertyChangedCallback) = addOnPropertyChangedCallback(callback)

internal fun Observable.b(callback: Observable.OnPropertyChangedCallback) = removeOnPropertyChangedCallback(callback)

internal fun ObservableBoolean.e(value: Boolean) = set(value)

internal fun <T> MutableLiveData<T>.i(value: T?) = setValue(value)

internal fun MaterialCalendarView.a(decorator: DayViewDecorator) = addDecorator(decorator)

internal fun DayViewFacade.a(span: Any) = addSpan(span)

// Whether the date falls on this day
internal fun CalendarDay.c(date: Date?): Boolean = date != null && CalendarDay.from(date) == this

// The decorators read the screen's binding
internal val CalendarFragment.binding: CalendarBinding get() = binding()
