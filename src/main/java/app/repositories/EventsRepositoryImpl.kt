/*
 * Syncs calendar events from the remote API into a local store and serves them as domain Event
 * objects. Queries read the store, either once for a period or as LiveData, while a single event
 * is fetched remotely first and falls back to the store. Time strings are parsed as yyyy-MM-dd
 * H:mm:ss in the English locale.
 */
package app.repositories

import app.data.AttendanceSource as EventDao
import app.data.remote.fetchEventDetailsById
import app.data.remote.fetchEvents
import app.data.remote.RemoteDataSource
import app.model.EventEntity
import app.model2.Event
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import repositories.CalendarEventRepository
import mappers.EventMapper
import app.result.ApiResult
import util.toBoolean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EventsRepositoryImpl (private val apiExecutor: RemoteDataSource,
	private val eventsDao: EventDao) :
	CalendarEventRepository {

	override suspend fun fetchEvents(onError: (String) -> Unit): ApiResult<Boolean> {

		val result = apiExecutor.getResource { apiExecutor.fetchEvents() }
		when (result.status) {
			ApiResult.ResultStatus.SUCCESS -> {

				// If the data or its list is null, nothing is cleared or inserted, yet the method
				// still returns success.
				result.data?.list?.let { eventsList ->
					eventsDao.clear()

					val events =
						eventsList.map {
							EventEntity(
								it.id, it.title,
								if(it.start_formatted!= null) SimpleDateFormat(
									"yyyy-MM-dd H:mm:ss",
									Locale.ENGLISH
								).parse(it.start_formatted) else null,
								if(it.end_formatted!= null) 	SimpleDateFormat(
									"yyyy-MM-dd H:mm:ss",
									Locale.ENGLISH
								).parse(it.end_formatted) else null
								, it.details, it.allDay.toBoolean())
						}

					eventsDao.insert(events)
				}
			}
			else -> {
				val message = result.message ?: "Unknown error"
				onError(message)
				return ApiResult.error(message)
			}
		}
		return ApiResult.success(true)
	}

	/**
	 * Events with a null start or end never pass the filter, because the let then yields null
	 * rather than true.
	 */
	override suspend fun getLocalEventsByPeriod(start: Date, end: Date): List<Event> {
		// Keep only events lying entirely within the period
		return eventsDao.getAll().filter { it.start?.let { date -> date >= start } == true && it.end?.let { date -> date <= end } == true }.map { EventMapper.map(it) }
	}

	override fun observeEvents(): LiveData<List<Event>> {

		return eventsDao.observeAll().map { entities -> entities.map { EventMapper.map(it) } }
	}

	override suspend fun fetchEventById(eventId: Int): Event {

		val result = apiExecutor.getResource { apiExecutor.fetchEventDetailsById(eventId) }
		val timelineDetails = result.data
		// Any missing data, whether from an error status or an empty body, falls back to the
		// stored entity with the same id.
		return if (timelineDetails != null) {
			Event(timelineDetails.event_id,
				timelineDetails.event_title,
				if(timelineDetails.event_start_time!= null) SimpleDateFormat(
					"yyyy-MM-dd H:mm:ss",
					Locale.ENGLISH
				).parse(timelineDetails.event_start_time) else null,
				if(timelineDetails.event_end_time!= null) 	SimpleDateFormat(
					"yyyy-MM-dd H:mm:ss",
					Locale.ENGLISH
				).parse(timelineDetails.event_end_time) else null
				, timelineDetails.event_details, timelineDetails.event_all_day.toBoolean())
		} else {
			// CACHING APPROACH
			val localData = eventsDao.getById(eventId)
			EventMapper.map(localData)
		}
	}

}
