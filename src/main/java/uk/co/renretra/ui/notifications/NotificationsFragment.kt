/*
 * Shows the notification list in a RecyclerView bound to NotificationsViewModel. Each time
 * notificationsData emits, the fragment copies the view model's loading value into the adapter's
 * color and submits the new list. A tap asks the view model to mark the notification read, and the
 * fragment navigates to the details screen only after that call completes.
 */
package uk.co.renretra.ui.notifications

import adapters.NotificationAdapter
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import app.databinding.NotificationsListBinding
import app.calendar.CalendarBaseItem as StateDispatcher
import uk.co.renretra.renretra.R
import app.view.UiUtils

class NotificationsFragment : BaseFragment<NotificationsListBinding, StateDispatcher, NotificationsViewModel>() {

    private val notificationsViewModel: NotificationsViewModel by viewModels()

    override val layoutId = R.layout.fragment_notifications
    override val viewModel get() = notificationsViewModel
    @JvmName("notificationsViewModel")
    fun getViewModel(): NotificationsViewModel {
        return notificationsViewModel
    }


    /**
     * The adapter is created with the fragment, before any view exists. Its click lambda resolves
     * the view model and nav controller only at tap time.
     */
    private val adapter = NotificationAdapter(
        onNotificationClick = { notificationId ->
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

        // The binding gets the view model before the observer is registered, so bound fields are
        // set when the first list arrives.
        binding.setViewModel(getViewModel())
        binding.recyclerView.adapter = adapter
        mainActivity().refresh()

        getViewModel().notificationsData.observe(viewLifecycleOwner) { list ->
            UiUtils.logMessage("notifications: {${list.size}} items", logTag)
            // The adapter's color comes from the integer held in the view model's loading field.
            getViewModel().loading.get().let {
                adapter.color = it.toInt()
            }
            adapter.submitList(list)
        }
    }
}
