/*
 * Shows the homework list with a bottom-sheet pupil picker, both wired up in onViewCreated. A
 * pupil click, the all entry and any edit of the search text each call viewModel.updateStudent.
 * The homeworks observer hands the new list, pupil name and school id to homeworkAdapter. Tapping
 * a homework opens its detail with taskId and taskDueTime.
 */
package uk.co.renretra.ui.homework_diary

import adapters.HomeworkDiaryAdapter
import adapters.PupilAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.databinding.HomeworkDiaryBaseBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_COLLAPSED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import common.logDebug
import base.BaseFragment
import app.bottomsheet.BottomSheetState
import homework.HomeworkDetailAction
import uk.co.renretra.renretra.R

class HomeworkDiaryFragment :
  BaseFragment<HomeworkDiaryBaseBinding, BottomSheetState, HomeworkDiaryViewModel>() {

  override val hasRetainViewModel = true

  override val viewModel: HomeworkDiaryViewModel by viewModels()

  val homeworkAdapter = HomeworkDiaryAdapter { homework, label ->
    val navController = findNavController()
    val action = HomeworkDetailAction(homework.subject, label)
    action.arguments["taskId"] = homework.id
    // A null due date is sent as -1L, so the detail screen always gets a number.
    action.arguments["taskDueTime"] = homework.dueDate?.time ?: -1L
    navController.navigate(action)
  }

  /**
   * The all entry passes null, the same value the search watcher sends for a non-positive id.
   */
  val pupilAdapter = PupilAdapter(onPupilClick = { pupilId ->
    viewModel.updateStudent(pupilId)
  }, onAllClick = {
    viewModel.updateStudent(null)
  })

  val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}

    override fun onStateChanged(bottomSheet: View, newState: Int) {
      // collapsed is true only for STATE_COLLAPSED, and expanded, dragging, settling or hidden set
      // it false.
      state.collapsed.set(newState == STATE_COLLAPSED)
    }
  }

  /**
   * This is assigned first in onViewCreated, before any listener or observer that reads it is
   * registered.
   */
  lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

  override val layoutId = R.layout.fragment_homework_diary

  // The pupil picker's state the view model holds
  private val state get() = viewModel.viewState

  val pupilWatcher = object : TextWatcher {
    override fun afterTextChanged(s: Editable) {
      // The typed text itself is unused: each edit resends the current selectedPupilId, so 7 sends
      // 7, while 0 or a negative id sends null.
      val pupilId = viewModel.selectedPupilId.get()
      viewModel.updateStudent(if (pupilId > 0) pupilId else null)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.viewModel = viewModel

    bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetContainer)
    binding.homeworkList.adapter = homeworkAdapter
    binding.searchInput.addTextChangedListener(pupilWatcher)
    binding.bottomSheet.setTitle(getString(R.string.select_pupil))
    binding.bottomSheet.pupilList.adapter = pupilAdapter
    binding.addButton.setOnClickListener {
      // Any state other than collapsed, such as a half-dragged sheet, counts as open and
      // collapses.
      if(bottomSheetBehavior.state == STATE_COLLAPSED) bottomSheetBehavior.state = STATE_EXPANDED
      else bottomSheetBehavior.state = STATE_COLLAPSED
    }

    viewModel.pupilPicker.closeEvent.observe(viewLifecycleOwner, Observer {
      bottomSheetBehavior.state = STATE_COLLAPSED
    })

    viewModel.homeworks.observe(viewLifecycleOwner, Observer { list ->
      logDebug("homeworks: {${list.size}} items", logTag)
      val model = viewModel
      // Students see their own name, other users the name of the selected pupil
      val pupilName = if (model.account?.type != "student") {
        // A null account also lands here, as null != "student"; when no pupil matches the selected
        // id, pupilName is null and still replaces the adapter's name.
        model.pupils.firstOrNull { it.id == model.selectedPupilId.get() }?.name
      } else {
        model.account?.name
      }
      val schoolId = viewModel.selectedSchoolId.get()
      homeworkAdapter.run {
        // A null school id leaves the adapter's earlier schoolId in place.
        if (schoolId != null) {
          this.schoolId = schoolId
        }
        this.pupilName = pupilName
        itemsWithDateHeaders = list
      }
    })

    viewModel.pupilPicker.pupilsEvent.observe(viewLifecycleOwner, Observer { event ->
      val pupils = event?.getContentIfNotHandled()
      // Only non-null content refreshes the picker with the current selection and expands the
      // sheet; a null event or null content does nothing.
      if (pupils != null) {
        pupilAdapter.setPupils(pupils, viewModel.selectedPupilId.get(), viewModel.selectedSchoolId.get())
        bottomSheetBehavior.state = STATE_EXPANDED
      }
    })

    bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // The watcher and callback are fragment fields that outlive the view, so both registrations
    // are undone here.
    binding.searchInput.removeTextChangedListener(pupilWatcher)
    bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
  }
}
