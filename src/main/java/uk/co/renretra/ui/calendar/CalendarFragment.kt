/*
 * Drives the calendar screen: it shows one month, marks days that have events, lists the events
 * that span today and opens a details screen when a day is tapped. Each emission of
 * viewModel.events swaps in a fresh EventDecorator, filters the list down to today and hands the
 * result to viewModel.filteredEvents, whose observer feeds the adapter. The colour in
 * viewModel.colorState is read by the adapter and by both decorators, and selectionListener is
 * passed to colorState.a in onResume and to colorState.b in onPause.
 */
package uk.co.renretra.ui.calendar

import android.os.Bundle
import android.view.View
import androidx.databinding.Observable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import adapters.ScheduleAdapter
import app.calendar.CalendarBaseFragment
import app.calendar.CalendarBaseItem
import app.calendar.RefreshColorPrimaryCoroutine
import app.databinding.CalendarBinding
import com.prolificinteractive.materialcalendarview.CalendarDay
import uk.co.renretra.renretra.R
import java.util.Calendar
import java.util.Date

class CalendarFragment() :
    CalendarBaseFragment<CalendarBinding, CalendarBaseItem, CalendarViewModel>() {

    companion object {
        const val defaultValue = 0
    }

    override val layoutId = R.layout.fragment_calendar
    override val viewModel: CalendarViewModel by viewModels()
    override val isDataBound = true
    /**
     * The slot click handler does nothing, so tapping a row in the list has no effect.
     */
    private val adapter = ScheduleAdapter(onSlotClick = {})
    /**
     * Holds the decorator now attached to the calendar, so that the next events emission can
     * remove it before adding its replacement; it is null until the first emission.
     */
    private var eventDecorator: EventDecorator? = null

    override fun onPause() {
        super.onPause()
        viewModel.colorState.b(selectionListener)
    }

    override fun onResume() {
        super.onResume()
        viewModel.colorState.a(selectionListener)
        viewModel.execute(true, RefreshColorPrimaryCoroutine(viewModel, null))
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel

        binding.eventList.adapter = adapter

        val view = binding.calendarView
        view.setTopbarVisible(false)
        // monthData is the same ObservableField as the view model's selectedDate, so paging the
        // month overwrites the date set in the view model's init.
        view.setOnMonthChangedListener { _, _ ->
            viewModel.monthData.set(view.currentDate)
        }
        // The details screen receives the selected day as epoch milliseconds under the key "date";
        // the non-null assertion assumes a date is always selected when this fires.
        view.setOnDateChangedListener { _, _, _ ->
            findNavController().navigate(R.id.action_calendarFragment_to_calendarDetailsFragment,
                bundleOf("date" to view.selectedDate!!.date.time))
        }

        binding.nextButton.setOnClickListener {
            view.goToNext()
        }

        binding.previousButton.setOnClickListener {
            view.goToPrevious()
        }

        viewModel.events
            .observe(viewLifecycleOwner) {
                // the dots of the events shown before go with them
                eventDecorator?.let { old -> binding.calendarView.removeDecorator(old) }
                binding.calendarView
                    .a(EventDecorator(it, this).also { decorator -> eventDecorator = decorator })

                // Keeps only events whose day range, from start to end inclusive, contains today;
                // an event without a start or an end is always dropped.
                val filtered = viewModel.events.value
                    ?.filter {
                        val start = it.start
                        val end = it.end

                        if(start != null && end != null) {
                            val currentTime = Calendar.getInstance()
                            val currentDayOfYear = currentTime[Calendar.DAY_OF_YEAR]
                            val currentYear = currentTime[Calendar.YEAR]

                            val startTime = Calendar.getInstance().apply {
                                time = start
                            }
                            val endTime = Calendar.getInstance().apply {
                                time = end
                            }

                            // year and day of year combined into one comparable value
                            val currentDay = currentYear * 1000 + currentDayOfYear
                            val startDay = startTime[Calendar.YEAR] * 1000 + startTime[Calendar.DAY_OF_YEAR]
                            val endDay = endTime[Calendar.YEAR] * 1000 + endTime[Calendar.DAY_OF_YEAR]

                            return@filter currentDay in startDay..endDay
                        } else {
                            return@filter false
                        }
                    }
                // emptyState is also exposed as loading, and it is set true when no event covers
                // today, including when the events value is null.
                viewModel.emptyState.e(
                    filtered.isNullOrEmpty()
                )
                viewModel.filteredEvents.i(filtered)

                binding.calendarView
                    .setSelectedDate(CalendarDay.from(Date(System.currentTimeMillis())))
            }

        viewModel.filteredEvents
            .observe(viewLifecycleOwner) {
                // The colour is set before submitList so that the rows bound for this list use the
                // current colour.
                adapter.color = viewModel.colorState.s
                adapter.submitList(it ?: emptyList())
            }
    }

    /**
     * Whenever colorState changes, the calendar's selection colour is reapplied from it and
     * another SelectedDateDecorator is added.
     */
    private val selectionListener = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            binding.calendarView.setSelectionColor(viewModel.colorState.s)
            binding.calendarView.a(SelectedDateDecorator(this@CalendarFragment))
        }
    }

}
