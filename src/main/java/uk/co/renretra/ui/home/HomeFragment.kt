/*
 * Builds the home screen as a two-column grid of tiles and routes each tile tap. Most tiles post a
 * navigation action id through postCode. ContactInfo and ParentsEvenings go straight to the same
 * web destination and differ only in the isParentsEvents argument. Any other tile posts an info
 * message. Each profile emission copies the account into mainViewModel, reruns updateColorPrimary
 * and refreshes the account. Each menuItems emission pushes the color and the tile list into the
 * adapter.
 */
package uk.co.renretra.ui.home

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import adapters.HomeTileAdapter
import app.calendar.CalendarBaseItem
import app.view.Event
import app.view.HomeTile
import app.databinding.HomeBindingBase
import base.BaseFragment as HiltBaseFragment
import home.updateColorPrimary
import home.updateData
import uk.co.renretra.renretra.R
import uk.co.renretra.ui.MainViewModel

class HomeFragment : HiltBaseFragment<HomeBindingBase, CalendarBaseItem, HomeViewModel>() {
    override val layoutId get() = R.layout.fragment_home

    override val shouldRefreshOnCreate = true

    override val viewModel by viewModels<HomeViewModel>()

    /**
     * The lambda reads viewModel only when a tile is tapped, so building the adapter at
     * construction does not create the lazily delegated view model early.
     */
    private val adapter = HomeTileAdapter(onTileClick = { item ->
        when (item) {
            HomeTile.Calendar -> viewModel.postCode(R.id.action_homeFragment_to_calendarFragment)
            HomeTile.Attendance -> viewModel.postCode(R.id.action_homeFragment_to_attendanceFragment)
           HomeTile.HomeworkDiary -> viewModel.postCode(R.id.action_homeFragment_to_homeworkDiaryFragment)
            HomeTile.Timetable -> {
                viewModel.postCode(R.id.action_homeFragment_to_timetableFragment)
            }

            HomeTile.ContactInfo -> {
                val arg = bundleOf("isParentsEvents" to false)
                findNavController().navigate(R.id.action_homeFragment_to_webFragment, arg )
            }
            HomeTile.ContactSchool -> viewModel.postCode(R.id.action_homeFragment_to_contactSchoolFragment)
            HomeTile.SchoolWebsite ->    viewModel.postCode(R.id.action_homeFragment_to_schoolWebsiteFragment)
            HomeTile.ParentsEvenings -> {
                val arg = bundleOf("isParentsEvents" to true)
                findNavController().navigate(R.id.action_homeFragment_to_webFragment, arg )
            }
            else ->  viewModel.state.infoMessage.value = Event("Will be soon")
        }

    })



    /**
     * Reapplies the primary color every time the screen comes back to the foreground, not only
     * when it is first created.
     */
    override fun onResume() {
        super.onResume()
        viewModel.execute(true)  {
            viewModel.updateColorPrimary()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.listView.apply {
            // A span count of 2 places the tiles two per row.
            layoutManager = GridLayoutManager(context, 2)
            adapter = this@HomeFragment.adapter
        }
        viewModel.profile.observe(viewLifecycleOwner) {
            mainViewModel.account.value = it
            viewModel.execute(true)  {
                viewModel.updateColorPrimary()
            }
            MainViewModel.bindAccount(mainViewModel)
            mainViewModel.refreshAccount()
        }
        viewModel.menuItems.observe(viewLifecycleOwner) {
            // The color is set before the list is submitted so that newly bound tiles use it. A
            // null value keeps the adapter's previous color.
            viewModel.loadingFlag.get()?.let{
                adapter.color = it }
            // A null list is submitted as empty, which clears the grid.
            adapter.submitList(it ?: listOf())
        }
        // Data is reloaded only when the arguments carry this flag set to true. Missing arguments
        // or a missing key count as false.
        if (arguments?.getBoolean("hf.ARG_SWITCH_ACCOUNT", false) == true) {
            viewModel.execute(true)  {
                viewModel.updateData()
            }
        }
        // This runs on every view creation, separately from the profile observer, which repeats it
        // on each emission.
        MainViewModel.bindAccount(mainViewModel)
        mainViewModel.refreshAccount()
    }



}
