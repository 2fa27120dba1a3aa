package app.domain.calendar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import repositories.CalendarEventRepository

// Fetches the events into the local store; the flow carries the fetch errors
class CalendarUseCase(val repository: CalendarEventRepository) {
    val source: Flow<String> = channelFlow { repository.fetchEvents { trySend(it) } }
}
