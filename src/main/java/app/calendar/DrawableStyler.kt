package app.calendar

import android.graphics.drawable.Drawable
import com.prolificinteractive.materialcalendarview.DayViewFacade

/** Styles the decorated days through the calendar view's DayViewFacade: their background and a text span. */
class DrawableStyler(private val facade: DayViewFacade) {
    var drawable: Drawable? = null

    // The background is applied once it is enabled
    var isDrawableEnabled = false
        set(value) {
            field = value
            if (value) drawable?.let { facade.setBackgroundDrawable(it) }
        }

    fun applyTextAppearance(span: Any) = facade.addSpan(span)
}
