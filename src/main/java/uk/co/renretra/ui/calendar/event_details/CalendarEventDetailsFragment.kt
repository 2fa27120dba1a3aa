/*
 * Shows a single calendar event. When the view is created, it binds the view model into the layout
 * and wires the icon to a toast. It then reads the event id from the fragment arguments and passes
 * a GetEventByIdCoroutine to the view model's execute.
 */
package uk.co.renretra.ui.calendar.event_details

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import base.BaseFragment
import app.calendar.details.CalendarEventDetailsFragmentArgs
import app.calendar.details.GetEventByIdCoroutine
import app.databinding.CalendarEventDetailsBinding
import app.view.UiUtils
import ui.base.BaseViewModel
import ui.base.BaseState
import uk.co.renretra.renretra.R

class CalendarEventDetailsFragment : BaseFragment<CalendarEventDetailsBinding, BaseState, CalendarEventDetailsViewModel>() {
    override val layoutId: Int = R.layout.fragment_calendar_event_details
    /**
     * Created lazily and scoped to this fragment, so the same instance survives configuration
     * changes.
     */
    override val viewModel: CalendarEventDetailsViewModel by viewModels()
    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        (binding() as CalendarEventDetailsBinding).apply {
            this.viewModel = this@CalendarEventDetailsFragment.viewModel
            this.iconView.setOnClickListener {
                    // The clicked view's id goes to switchAction, where only iconView's id has a
                    // branch.
                    view -> switchAction(view?.id)
            }
            // -1 when the fragment was opened without arguments
            val eventId = getArguments()?.let { CalendarEventDetailsFragmentArgs.fromBundle(it).eventId } ?: -1
            UiUtils.logMessage("event id = $eventId", this@CalendarEventDetailsFragment.tag)

            val value = this@CalendarEventDetailsFragment.viewModel
            // The coroutine gets this view model and the id. When the fragment has no arguments,
            // the id it gets is -1.
            value.execute(true, GetEventByIdCoroutine(value, eventId, null))
        }
    }

    /**
     * Any other id, including null, falls through the when and does nothing.
     */
    private fun switchAction(id: Int?) {
        when(id) {
            R.id.iconView -> {
                UiUtils.showToast(context, resources.getString(R.string.coming_soon))
            }
        }
    }
}
