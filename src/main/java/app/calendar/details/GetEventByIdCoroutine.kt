package app.calendar.details

import kotlinx.coroutines.CoroutineScope
import uk.co.renretra.ui.calendar.event_details.CalendarEventDetailsViewModel
import kotlin.coroutines.Continuation

/** Fetches the event by its id into the view model. */
class GetEventByIdCoroutine(
    private val viewModel: CalendarEventDetailsViewModel,
    private val eventId: Int,
    continuation: Continuation<Unit>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.getEventById(eventId)
}
