/*
 * Shows one day's lessons in a list and lets the user step to the next or previous day or open the
 * date screen. Every date change, whether from the day buttons or from the view model's
 * selectedDate, is added to dateSelector. The selector's callback reloads the timetable for that
 * date, and the lessons come back through lessonsLiveData to the adapter.
 */
package uk.co.renretra.ui.timetable

import adapters.TimetableAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.calendar.CalendarBaseItem
import app.databinding.TimetableBinding
import app.debounce.DateDebouncer
import base.BaseFragment
import uk.co.renretra.renretra.R

class TimetableFragment : BaseFragment<TimetableBinding, CalendarBaseItem, TimetableViewModel>() {

    companion object {
        const val DEFAULT_ID = 0
    }

    override val layoutResId: Int = R.layout.fragment_timetable

    override val viewModel: TimetableViewModel by viewModels()

    override val hasRetainViewModel = true

    private val timetableAdapter = TimetableAdapter()

    /**
     * Each value added with += reaches this callback, which runs viewModel.loadTimetable inside
     * execute(true); the selector is given the fragment's lifecycle.
     */
    private val dateSelector: DateDebouncer = DateDebouncer(lifecycle) { newValue ->
        viewModel.execute(true) {
            viewModel.loadTimetable(date = newValue)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lessonList.adapter = timetableAdapter
        binding.nextDayButton.setOnClickListener {
            val nextDate = viewModel.dateLiveData.nextDay()
            dateSelector += nextDate
        }

        binding.previousDayButton.setOnClickListener {
            val previousDate = viewModel.dateLiveData.previousDay()
            dateSelector += previousDate
        }

        binding.dateView.setOnClickListener {
            navigate(TimetableFragmentDirections.actionDateFragment(TimetableFragment.DEFAULT_ID))
        }

        // The !! makes a null posted to selectedDate throw here instead of reaching the selector.
        viewModel.selectedDate.observe(viewLifecycleOwner, Observer { selectedDate ->
            dateSelector += selectedDate!!
        })

        viewModel.lessonsLiveData.observe(viewLifecycleOwner, Observer { lessons ->
            val date = viewModel.dateLiveData.get()
            viewModel.isLoading.get()?.let {
                timetableAdapter.color = it.toInt()
            }
            // A null list is submitted as empty, so the old lessons are cleared.
            timetableAdapter.submitList(lessons ?: emptyList())
        })
    }
}
