/*
 * Shows the user types for the user to pick from, wiring the view model to the layout and the list
 * adapter. When the view model's user types arrive, their count decides what happens. With several
 * types, the first is preselected without saving, the adapter takes its color from the view
 * model's status value, and the list is shown. A tap in the list saves the tapped type, which also
 * leads on to the home screen.
 */
package uk.co.renretra.ui.select_user

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.databinding.SelectUserBaseBinding
import adapters.UserTypeAdapter
import app.calendar.CalendarBaseItem as SelectUserState
import uk.co.renretra.renretra.R

class SelectUserFragment : BaseFragment<SelectUserBaseBinding, SelectUserState, SelectUserViewModel>() {

    override val layoutId = R.layout.fragment_select_user
    override val viewModel by viewModels<SelectUserViewModel>()
    /**
     * A tap passes save=true, so the view model also posts the move to the home screen.
     */
    private val adapter = UserTypeAdapter {
        viewModel.chooseUserType(it, true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.userTypesList.adapter = adapter
        viewModel.userTypes.observe(viewLifecycleOwner) {
            // Skips the null value the LiveData holds before the first list is set.
            if (it == null) return@observe
            when (it.size) {
                // With no user type there is nothing to choose
                0 -> adapter.submitList(it)
                // With only one user type there is nothing to pick, so go straight on
                1 -> viewModel.chooseUserType(it[0], true)
                else -> {
                    // With save=false the first type is recorded but the screen stays open, so the
                    // user can still pick another.
                    viewModel.chooseUserType(it[0], false)
                    viewModel.statusMessage.get()?.let { color ->
                        adapter.color = color.toInt()
                    }
                    adapter.submitList(it)
                }
            }
        }
        mainViewModel.showStatus()
    }

}
