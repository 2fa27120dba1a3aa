/*
 * Builds the checked and unchecked colour pair for day views and exposes it through data-binding
 * observables, together with a selected-day value. Both are filled once, inside the BaseViewModel
 * execute block started from init. The state getter hands BaseViewModel the events object.
 */
package uk.co.renretra.ui.calendar.details.days

import android.app.Application
import android.content.res.ColorStateList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import app.calendar.CalendarBaseItem as EventList
import androidx.core.content.ContextCompat as ColorHelper
import ui.base.BaseState
import ui.base.BaseViewModel
import uk.co.renretra.renretra.R

class CalendarDetailsDaysViewModel(
    private val application: Application,
    args: u_2
) : BaseViewModel() {
    val events = EventList()

    val selectedDay = ObservableInt()

    val checkedColors = ObservableField<ColorStateList>()

    init {
        v_2<Any>()
        application.resources.getStringArray(R.array.week_days)
        ArrayList<String>()
        execute(true) {
            val colors = intArrayOf(args.a(), ColorHelper.getColor(application,
                R.color.colorSecondary))
            // ColorStateList uses the first spec that matches, so a checked view gets colors[0]
            // (the value from args.a()) and any other view gets colorSecondary.
            val states = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
            checkedColors.set(ColorStateList(states,colors));

            // selectedDay ends up holding the same int as the checked colour.
            selectedDay.set(colors[0])
        }
    }

    override val state: BaseState get() {
        return events
    }
}
