/*
 * Declares calendar event calls: a suspend fetch returning ApiResult<Boolean>, suspend reads by
 * date range or by id, and a non-suspend LiveData stream of events.
 */
package repositories

import androidx.lifecycle.LiveData
import app.model2.Event
import app.result.ApiResult
import java.util.Date

interface CalendarEventRepository {
    suspend fun fetchEvents(onError: (String) -> Unit): ApiResult<Boolean>
    suspend fun getLocalEventsByPeriod(start: Date, end: Date): List<Event>
    fun observeEvents(): LiveData<List<Event>>
    suspend fun fetchEventById(eventId: Int): Event
}
