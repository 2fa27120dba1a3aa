/*
 * Shows the five message folders as ViewPager2 pages, each labelled by a tab. The page-change
 * callback and the header icon both write state.inboxSelected: the callback sets it from the
 * selected page, and the icon flips it.
 */
package uk.co.renretra.ui.messages

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.MessagesBinding
import app.model.MessageFolder
import base.BaseFragment as MessagesBaseFragment
import messages.MessagesState
import uk.co.renretra.renretra.R

class MessagesFragment : MessagesBaseFragment<MessagesBinding, MessagesState, MessagesViewModel>() {

  companion object {
    const val INITIAL_TAB = 0
  }

  /**
   * The list order fixes each folder's page position. Inbox must stay first, because the page
   * callback treats position 0 as the inbox.
   */
  val tabs = listOf(
      MessageFolder.Inbox,
      MessageFolder.Draft,
      MessageFolder.Starred,
      MessageFolder.Sent,
      MessageFolder.Trash
  )

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.viewModel = viewModel

    // one page per message folder
    val pagerAdapter = TabPagerAdapter(this)
    binding.pager.adapter = pagerAdapter
    // The callback is a property initialised at construction, so it already exists here.
    // onDestroyView unregisters it, so the pager of a destroyed view stops reaching the view
    // model.
    binding.pager.registerOnPageChangeCallback(pageChangeCallback)

    // The header icon flips the flag whatever page is showing. The next page selection overwrites
    // it.
    binding.headerIcon.setOnClickListener {
      viewModel.state.inboxSelected.apply {
        set(!get())
      }
    }

    // attach needs the pager's adapter, so the adapter must be set first. Each tab then takes its
    // text from its folder's labelRes.
    TabLayoutMediator(
        binding.tabs,
        binding.pager,
        TabLayoutMediator.TabConfigurationStrategy { tab, position ->
          tab.text = getString(tabs[position].labelRes)
        }).attach()
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
  }

  /**
   * Marks whether the first (inbox) page is selected.
   */
  private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
    // For example, swiping to Draft at position 1 sets the flag to false, and returning to Inbox
    // at 0 sets it to true.
    override fun onPageSelected(position: Int) {
      viewModel.state.inboxSelected.apply {
        set(position == 0)
      }
    }
  }

  override val layoutId = R.layout.fragment_messages

  override val viewModel by viewModels<MessagesViewModel>()

  inner class TabPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = tabs.size

    // Each page gets a new MessageListFragment whose arguments hold the folder's key under
    // mlf.ARG_FOLDER.
    override fun createFragment(position: Int): Fragment = app.messages.list.MessageListFragment().apply { arguments = android.os.Bundle().apply { putString("mlf.ARG_FOLDER", tabs[position].key) } }
  }
}
