package uk.co.renretra.ui.attendance

import adapters.AttendanceReasonAdapter
import adapters.PupilAdapter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import app.attendance.ui.AttendanceDayFilter
import app.attendance.ui.AttendanceState
import app.databinding.AttendanceFragmentBinding
import app.view.AttendanceProgressType
import app.ui.click.ClickListener
import base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import uk.co.renretra.renretra.R

/**
 * Attendance of a pupil by month: the calendar with the AM/PM marks of each day, the month's present / authorised /
 * unauthorised shares, the records of the tapped day, and the pupil picker for an account with several children.
 */
class AttendanceFragment : BaseFragment<AttendanceFragmentBinding, AttendanceState, AttendanceViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override val layoutId = R.layout.fragment_attendance

    override val viewModel: AttendanceViewModel by viewModels()

    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    private val reasonAdapter = AttendanceReasonAdapter()

    private val pupilAdapter = PupilAdapter(onPupilClick = { pupilId ->
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        viewModel.selectPupil(pupilId)
    }, onAllClick = {})

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.notificationsList.adapter = reasonAdapter

        val sheet = binding.includedBinding_Absencebottomsheet
        sheet.setTitle(getString(R.string.select_pupil))
        sheet.recyclerView.adapter = pupilAdapter
        bottomSheetBehavior = BottomSheetBehavior.from(sheet.rootLayout)

        // the screen shows its own month title and arrows
        val calendar = binding.calendarView
        calendar.topbarVisible = false
        viewModel.dateHolder.get()?.let { calendar.currentDate = it }
        calendar.addDecorators(AttendanceProgressType.values().map { AttendanceDayFilter(this, it) })
        calendar.setOnDateChangedListener { _, day, _ ->
            viewModel.selectDay(day)
            calendar.invalidateDecorators()
        }
        calendar.setOnMonthChangedListener { _, month -> viewModel.setMonth(month) }
        binding.previousButton.setOnClickListener { calendar.goToPrevious() }
        binding.nextButton.setOnClickListener { calendar.goToNext() }

        // the pupil picker: closes when open, else opens with the account's children
        binding.headerImage.setOnClickListener(ClickListener(2, this))

        viewModel.state.pupilsEvent.observe(viewLifecycleOwner) { event ->
            event?.consume()?.let { pupils ->
                pupilAdapter.setPupils(pupils, viewModel.resolvePupilId(), viewModel.colorHolder.get())
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        // a month loaded: the marks of its days, and the records of the selected day in it
        viewModel.state.navigationEvent.observe(viewLifecycleOwner) {
            calendar.selectedDate?.let { viewModel.selectDay(it) }
            calendar.invalidateDecorators()
        }

        viewModel.attendanceRecords.observe(viewLifecycleOwner) { records ->
            reasonAdapter.date = viewModel.selectedDate
            reasonAdapter.reason = viewModel.pupilName.get()
            reasonAdapter.submitList(records)
        }
    }
}
