package uk.co.renretra.ui.calendar.details

import androidx.databinding.Observable
import androidx.databinding.ObservableInt
import androidx.fragment.app.Fragment
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

// The short names the day details screen calls the library and fragment members by

internal val ObservableInt.s: Int get() = get()

internal fun Observable.a(callback: Observable.OnPropertyChangedCallback) = addOnPropertyChangedCallback(callback)

internal fun Observable.b(callback: Observable.OnPropertyChangedCallback) = removeOnPropertyChangedCallback(callback)

internal fun MaterialCalendarView.a(decorator: DayViewDecorator) = addDecorator(decorator)

/**
 * Throws if called before the view is created or after it is destroyed.
 */
internal fun Fragment.r() = viewLifecycleOwner

/**
 * Throws when the fragment is not attached.
 */
internal fun Fragment.V() = requireContext()

/**
 * Null when the fragment was made without arguments.
 */
internal val Fragment.w_3 get() = arguments

// setBackgroundDrawable already marks the day decorated
internal fun DayViewFacade.setBackgroundEnabled(enabled: Boolean) = Unit

// The view's own decorator list (private in the library)
@Suppress("UNCHECKED_CAST")
internal val MaterialCalendarView.B: ArrayList<DayViewDecorator>
    get() = MaterialCalendarView::class.java.getDeclaredField("dayViewDecorators")
        .apply { isAccessible = true }.get(this) as ArrayList<DayViewDecorator>

/**
 * A new wrapper on each read. It holds no state of its own.
 */
internal val MaterialCalendarView.w get() = DecoratorPager(this)

/** The view's day pages (its adapter, private in the library): they draw the decorators they are given. */
internal class DecoratorPager(private val view: MaterialCalendarView) {
    // The getter is the view's own live list, so changing it directly skips the redraw.
    var decorators: List<DayViewDecorator>
        get() = view.B
        set(value) {
            // Copied first, because the value may be the view's own list, which removeDecorators
            // empties.
            val given = value.toList()
            view.removeDecorators()
            view.addDecorators(given)
        }

    fun refreshDecorators() = view.invalidateDecorators()
}
