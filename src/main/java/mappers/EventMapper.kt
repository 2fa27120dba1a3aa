/*
 * Copies an EventEntity's six fields into an Event, one to one.
 */
package mappers

import app.model.EventEntity
import app.model2.Event

object EventMapper {
    fun map(entity: EventEntity): Event =
        Event(entity.id, entity.title, entity.start, entity.end, entity.details, entity.allDay)
}
