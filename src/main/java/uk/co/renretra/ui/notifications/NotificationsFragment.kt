package uk.co.renretra.ui.notifications

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import common.BaseFragment
import app.databinding.NotificationsListBinding
import state.StateDispatcher
import uk.co.renretra.renretra.R
import app.view.UiUtils

class NotificationsFragment : BaseFragment<NotificationsListBinding, StateDispatcher, NotificationsViewModel>() {

    private val notificationsViewModel: NotificationsViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.fragment_notifications
    override fun bindingEnabled() = true
    override fun getViewModel(): NotificationsViewModel {
        return notificationsViewModel
    }


    private val adapter = NotificationAdapter(
        onItemClickListener = { notificationId ->
            getViewModel().openNotification(notificationId) {
                findNavController().navigate(
                    R.id.action_notificationsFragment_to_notificationDetailsFragment,
                    bundleOf(
                        "ndf.ARG_NOTIFICATION_ID" to notificationId
                    )
                )
            }
        }
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = getViewModel()
        binding.recyclerView.adapter = adapter
        mainActivity().refresh()

        getViewModel().notificationsData.observe(viewLifecycleOwner) { list ->
            UiUtils.logMessage("notifications: {${list.size}} items", logTag)
            (getViewModel().loading.s as Number?)?.let {
                adapter.color = it.toInt()
            }
            adapter.submitList(list)
        }
    }
}
