/*
 * Runs the settings screen, where one bottom sheet serves as both the account chooser and the role
 * chooser. A click on the container or on the name text fills the sheet and asks the view model to
 * load data. The view model's LiveData observers then pass the data to the adapters and expand the
 * sheet. A pick in either adapter calls the view model, which sets signOut, and the fragment then
 * navigates home. The sheet callback reports to mainViewModel whether the sheet is collapsed. It
 * is added in onViewCreated and removed in onDestroyView.
 */
package uk.co.renretra.ui.settings

import adapters.AccountAdapter
import adapters.UserRoleAdapter
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import base.BaseFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SettingsBaseBinding
import app.model2.Account
import app.model2.Tag
import settings.SettingsUiState
import uk.co.renretra.renretra.R

@AndroidEntryPoint
class SettingsFragment : BaseFragment<SettingsBaseBinding, SettingsUiState, SettingsViewModel>() {

    companion object {
        const val NO_FLAGS = 0
    }

    override val layoutId = R.layout.fragment_settings
    override val viewModel by viewModels<SettingsViewModel>()

    override val shouldRefreshOnCreate = true

    /**
     * Set in onViewCreated and read by onDestroyView and every inject method, so touching it
     * before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var bottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    /**
     * A picked role goes to updateRole, which sets signOut, so injectSignOut navigates home.
     */
    val roleAdapter = UserRoleAdapter { role ->
        val model = viewModel
        model.execute(true) { model.updateRole(role) }
    }

    /**
     * The action button only writes showAddAccount; its observer ignores the value and opens the
     * login screen with the add-account flag.
     */
    val accountAdapter = AccountAdapter(
        onActionButtonClick = {
            viewModel.uiState.showAddAccount.value = null
        },
        onItemClick = { id ->
            val model = viewModel
            model.execute(true) { model.updateSelectedRole(id) }
        }
    )

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the sheet from the destroyed view would keep writing backPressedEvent
        // through this fragment's callback.
        bottomSheetBehavior.removeBottomSheetCallback(bottomSheetCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel

        // Must come before the callback is added below and before any observer calls setState.
        bottomSheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout)

        binding.bottomSheet.list.apply {
            addItemDecoration(DividerItemDecoration(this@SettingsFragment.context, LinearLayoutManager.VERTICAL))
        }

        // The container opens the account chooser and the name text opens the role chooser; both
        // fill the same sheet.
        binding.container.setOnClickListener {
            AccountSectionInit(this).invoke()
        }

        binding.actionButton.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.phoneText.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
        binding.nameText.setOnClickListener {
            RoleSectionInit(this).invoke()
        }

        // Observers are bound to viewLifecycleOwner, so they stop with the view; each emission
        // expands the sheet.
        viewModel.roles.observe(viewLifecycleOwner, ::injectRoles)
        viewModel.accountList.observe(viewLifecycleOwner, ::injectAccounts)
        viewModel.uiState.resetData.observe(viewLifecycleOwner) { injectResetData() }
        viewModel.uiState.signOut.observe(viewLifecycleOwner) { injectSignOut() }
        viewModel.uiState.showAddAccount.observe(viewLifecycleOwner) { injectShowAddAccount() }

        bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback)
    }

    val bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // True only for STATE_COLLAPSED; expanded, dragging, settling or hidden all give
            // false.
            mainViewModel.backPressedEvent.value = newState == BottomSheetBehavior.STATE_COLLAPSED
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }

    private fun injectRoles(roles: List<Tag>?) {
        // The selected position is set only when selectedRole.s is non-null. A null roles list
        // leaves the adapter's items unchanged, but the sheet still expands.
        val email = viewModel.userEmail.get()
        val number: Number? = viewModel.selectedRole.s
        roleAdapter.apply {
            if (number != null) {
                selectedItemPosition = number.toInt()
            }
            selectedEmail = email
            roles?.let(::submitList)
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun injectAccounts(list: List<Account>?) {
        val number: Number? = viewModel.selectedRole.s
        accountAdapter.apply {
            if (number != null) {
                selectedItemPosition = number.toInt()
            }
            // A trailing null entry is added after the accounts
            submitList(arrayListOf<Account?>().apply {
                // With two accounts the list becomes [a, b, null]; with a null list it is just
                // [null].
                list?.let { addAll(it) }
                add(null)
            })
        }
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun injectResetData() {
        // A resetData event closes whichever chooser is open.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun injectSignOut() {
        // Resets the back-press state and refreshes the account before leaving, so home opens with
        // the switched user or role.
        mainViewModel.resetBackPressedEvent()
        mainViewModel.refreshAccount()
        findNavController().navigate(
            R.id.action_settingsFragment_to_homeFragment,
            bundleOf("hf.ARG_SWITCH_ACCOUNT" to true)
        )
    }

    private fun injectShowAddAccount() {
        findNavController().navigate(
            R.id.action_settingsFragment_to_logInFragment,
            bundleOf("lf.ARG_ADD_ACCOUNT" to true)
        )
    }

}
