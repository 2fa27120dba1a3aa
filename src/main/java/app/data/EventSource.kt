/*
 * Suspend contract that reads the MessageRecipientEntity list for one message id and inserts
 * recipient lists.
 */
package app.data

import app.model.MessageRecipientEntity

abstract class EventSource : Source<MessageRecipientEntity> {
    abstract suspend fun getRecipients(messageId: Int): List<MessageRecipientEntity>
    abstract suspend fun insertRecipients(recipients: List<MessageRecipientEntity>)
}
