/*
 * Shows the details of one notification: it binds its view model to the layout, makes the back
 * button navigate up, and starts loading the notification whose id arrives in the fragment
 * arguments.
 */
package uk.co.renretra.ui.notifications.details

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.NotificationDetailsBinding
import uk.co.renretra.renretra.R

@AndroidEntryPoint
class NotificationDetailsFragment : BaseFragment<NotificationDetailsBinding, ui.base.BaseState, NotificationDetailsViewModel>() {

    @LayoutRes
    override val layoutId: Int = R.layout.fragment_notifications_details

    override val viewModel: NotificationDetailsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The layout's binding expressions read vm, so it is set before any of them are
            // evaluated.
            binding.vm = viewModel

            backButton.setOnClickListener {
                findNavController().navigateUp()
            }
        }

        // Bundle.getInt returns 0 for a missing key, so arguments without the id still start a
        // load with id 0; only a null arguments bundle skips loading.
        arguments?.getInt(Args.ARG_NOTIFICATION_ID)?.let { notificationId ->
            viewModel.executeUseCase(true, loadNotification(viewModel, notificationId))
        }
    }

    private object Args {
        const val ARG_NOTIFICATION_ID = "ndf.ARG_NOTIFICATION_ID"
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
