/*
 * Gives the calendar screen short internal names for data binding, LiveData and
 * MaterialCalendarView members, each forwarding one call unchanged.
 */
package uk.co.renretra.ui.calendar

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.databinding.CalendarBinding
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

// The short names the calendar screen calls the library members by

internal val ObservableInt.s: Int get() = get()

/**
 * Detaching needs the same callback object through b, or the observer stays registered.
 */
internal fun Observable.a(callback: Observable.OnPropertyChangedCallback) = addOnPropertyChangedCallback(callback)

internal fun Observable.b(callback: Observable.OnPropertyChangedCallback) = removeOnPropertyChangedCallback(callback)

internal fun ObservableBoolean.e(value: Boolean) = set(value)

/**
 * LiveData's setValue must be called on the main thread.
 */
internal fun <T> MutableLiveData<T>.i(value: T?) = setValue(value)

internal fun MaterialCalendarView.a(decorator: DayViewDecorator) = addDecorator(decorator)

internal fun DayViewFacade.a(span: Any) = addSpan(span)

// The decorators read the screen's binding
internal val CalendarFragment.binding: CalendarBinding get() = binding()
