package uk.co.renretra.ui.timetable

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar
import java.util.Date

/** The timetable's date picker: opens on the day the timetable shows; the day picked becomes its selected date. */
class DateFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    // the timetable under this dialog
    private val timetable get() = parentFragmentManager.primaryNavigationFragment as TimetableFragment

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val day = Calendar.getInstance().apply { time = timetable.viewModel.dateLiveData.get() ?: Date() }
        return DatePickerDialog(requireContext(), this,
            day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        timetable.viewModel.selectedDate.value = Calendar.getInstance().apply { set(year, month, dayOfMonth) }.time
    }
}
