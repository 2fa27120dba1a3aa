/*
 * Shows a search field and a list of schools. Pressing the keyboard's action key asks the view
 * model to search, and each list it publishes is handed to the adapter. Tapping a school sends its
 * name as a fragment result under RESULT_SCHOOL and then navigates back.
 */
package uk.co.renretra.ui.choose_school

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import adapters.ChooseSchoolAdapter
import app.calendar.CalendarBaseItem
import app.databinding.ChooseSchoolBinding
import app.ui.click.ClickListener
import base.BaseFragment
import uk.co.renretra.renretra.R

/** Searches the schools by name; the school picked goes back to the log-in screen as a fragment result. */
class ChooseSchoolFragment : BaseFragment<ChooseSchoolBinding, CalendarBaseItem, ChooseSchoolViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0

        /**
         * This is both the fragment-result request key and the bundle key for the chosen name, so
         * a listener must read the bundle with this same key.
         */
        const val RESULT_SCHOOL = "csf.RESULT_SCHOOL"
    }

    override val layoutId = R.layout.fragment_choose_school

    override val viewModel by viewModels<ChooseSchoolViewModel>()

    /**
     * The result is set before navigateBack, so it is already posted when this screen leaves.
     */
    private val adapter = ChooseSchoolAdapter { name ->
        setFragmentResult(RESULT_SCHOOL, bundleOf(RESULT_SCHOOL to name))
        navigateBack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setViewModel(viewModel)
        binding.schoolsList.adapter = adapter
        binding.backButton.setOnClickListener(ClickListener(3, this))
        // Returning true consumes every editor action whatever its id, so any action key runs the
        // search.
        binding.searchInput.setOnEditorActionListener { _, _, _ -> viewModel.search(); true }
        // The observer is tied to viewLifecycleOwner, so it is dropped with the view and not added
        // twice when the view is recreated.
        viewModel.schools.observe(viewLifecycleOwner) { adapter.submitList(it) }
    }
}
