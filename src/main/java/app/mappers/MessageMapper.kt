/*
 * Turns a server message into a stored entity. DateConverter parses the created-date text, so a
 * malformed date throws ParseException and null stays null. join_read becomes true only when it
 * equals 1.
 */
package app.mappers

import app.converters.DateConverter
import app.model.MessageEntity
import uk.co.lorronia.api.models.MessageApi

object MessageMapper {
    fun toEntity(api: MessageApi): MessageEntity = MessageEntity(
        api.message_id,
        api.message_subject,
        api.message_body,
        api.created_user_name,
        DateConverter.toDate(api.message_created_date),
        api.join_starred,
        api.join_trash,
        api.message_draft,
        api.message_created_user,
        api.join_id,
        api.join_read == 1,
        api.message_important,
        api.message_thread_id
    )
}
