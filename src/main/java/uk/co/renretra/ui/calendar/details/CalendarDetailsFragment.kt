/*
 * Shows a week calendar with the events of the chosen day, and styles the days in a colour held by
 * the view model. onViewCreated takes the starting date from CalendarDetailsArgs or the current
 * time, selects it and asks the view model for that day's events. Each later date tap asks again,
 * and the events LiveData feeds the ScheduleAdapter. Two decorators split the days into the
 * selected one and all others. A property callback is handed to loading.a on resume and to
 * loading.b on pause, and it re-applies both decorators when the colour value changes.
 */
package uk.co.renretra.ui.calendar.details

import adapters.ScheduleAdapter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import app.databinding.CalendarDetailsBinding
import com.prolificinteractive.materialcalendarview.CalendarDay as CalendarConfig
import com.prolificinteractive.materialcalendarview.DayViewDecorator as Drawable2
import com.prolificinteractive.materialcalendarview.DayViewFacade as DrawableStyler
import androidx.navigation.fragment.NavHostFragment as NavigationHelper
import screens.ActionDirections
import base.BaseFragment
import screens.CalendarDetailsArgs
import app.calendar.CalendarBaseItem as CalendarDetailsState
import uk.co.renretra.renretra.R
import util.ColorHelper
import java.util.ArrayList
import java.util.Date

class CalendarDetailsFragment :
    BaseFragment<CalendarDetailsBinding, CalendarDetailsState, CalendarDetailsViewModel>() {

    override val layoutId: Int = R.layout.fragment_calendar_details

    override val viewModel: CalendarDetailsViewModel by viewModels()


    /**
     * Built once with the fragment; showEventDetails is handed in as the callback that takes an
     * event's Int id.
     */
    private val adapter = ScheduleAdapter(::showEventDetails)

    override fun onResume() {
        super.onResume()

        // The same callback object is passed to loading.b in onPause, so the two calls bracket the
        // resumed period.
        viewModel.loading.a(selectionColorListener)
        viewModel.execute(true) { }
    }

    override fun onPause() {
        super.onPause()
        viewModel.loading.b(selectionColorListener)
    }

    private val selectionColorListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            // For each decorator, apply removes it from the list returned by B itself, and that
            // same list is set as w.decorators and refreshed; only then is the decorator added
            // back through a.
            binding.weekCalendar.setSelectionColor(viewModel.loading.s)
            // Re-register the decorators so they are drawn with the new colour
            binding.weekCalendar.B
                    .apply { remove(unselectedDecorator) }
                    .let {
                        binding.weekCalendar.w.decorators = it
                        binding.weekCalendar.w.refreshDecorators()
                    }
            binding.weekCalendar.a(unselectedDecorator)

            binding.weekCalendar.B
                    .apply { remove(selectedDecorator) }
                    .let {
                        binding.weekCalendar.w.decorators = it
                        binding.weekCalendar.w.refreshDecorators()
                    }
            binding.weekCalendar.a(selectedDecorator)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.backButton.setOnClickListener { NavigationHelper.findNavController(this).popBackStack() }
        binding.eventList.adapter = adapter

        binding.weekCalendar.setOnMonthChangedListener { calendarView, date ->
        }

        binding.weekCalendar.setTopbarVisible(false)

        binding.weekCalendar.setOnDateChangedListener { calendarView, date, selected ->
            viewModel.getEventsByDay(date)
        }

        // The current loading.s, when not null, is copied to the adapter before the list is
        // submitted; a null list is shown as empty.
        viewModel.events.observe(r()) { events ->
            viewModel.loading.s?.let {
                adapter.color = it
            }
            adapter.submitList(events ?: emptyList())
        }

        // With no w_3 the screen opens on the current time; otherwise the date comes from
        // CalendarDetailsArgs as epoch milliseconds for Date.
        val args = w_3
        val date = if (args != null) {
            CalendarDetailsArgs.fromBundle(args).date
        } else {
            System.currentTimeMillis()
        }

        val calendarDate = CalendarConfig.from(Date(date))

        binding.weekCalendar.selectedDate = calendarDate
        binding.weekCalendar.currentDate = calendarDate
        // The first query is made directly, so the list fills without waiting for a tap.
        viewModel.getEventsByDay(calendarDate)
    }

    /**
     * Matches only the day equal to selectedDate, while unselectedDecorator matches every other
     * day, so each day gets one style; with no selected date this one matches nothing.
     */
    private val selectedDecorator = object : Drawable2 {

        override fun shouldDecorate(day: CalendarConfig): Boolean {
            val selectedDate = binding.weekCalendar.selectedDate

            return selectedDate == day
        }

        override fun decorate(view: DrawableStyler) {
            val drawable = ColorDrawable(viewModel.loading.s)
            val border = ColorHelper.DrawableLoader.load(V(), R.drawable.rect_round_white_fill)

            val drawables = ArrayList<Drawable>()
            drawables.add(drawable)

            // If the drawable does not load, only the colour layer is used; otherwise the white
            // fill is drawn over the colour, and both are inset by 2 on every side.
            if (border != null) {
                drawables.add(border)
            }

            view.setBackgroundDrawable(InsetDrawable(LayerDrawable(drawables.toTypedArray()), 2))
            view.setBackgroundEnabled(true)
            view.addSpan(ForegroundColorSpan(viewModel.loading.s))
        }
    }

    private val unselectedDecorator = object : Drawable2 {

        override fun shouldDecorate(day: CalendarConfig): Boolean {
            val selectedDate = binding.weekCalendar.selectedDate

            return selectedDate != day
        }

        override fun decorate(view: DrawableStyler) {
            val drawable = ColorDrawable(viewModel.loading.s)
            val border = ColorHelper.DrawableLoader.load(V(), R.drawable.rect_round_white_border)

            val drawables = ArrayList<Drawable>()
            drawables.add(drawable)

            if (border != null) {
                drawables.add(border)
            }

            view.setBackgroundDrawable(InsetDrawable(LayerDrawable(drawables.toTypedArray()), 2))
            view.setBackgroundEnabled(true)
            // The selected day's text takes loading.s, while the text of other days uses
            // colorSecondary.
            view.addSpan(ForegroundColorSpan(ColorHelper.getColor(V(), R.color.colorSecondary)))
        }
    }

    private fun showEventDetails(int: Int) {
        val action = ActionDirections()
        // The id goes into the action's arguments under "eventId" before navigating.
        action.arguments["eventId"] = int
        NavigationHelper.findNavController(this).navigate(action)
    }

    companion object {
        const val ZERO = 0
    }
}
