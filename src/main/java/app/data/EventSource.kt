package app.data

import app.model.MessageRecipientEntity

abstract class EventSource : Source<MessageRecipientEntity> {
    abstract suspend fun update(id: Int)
}
