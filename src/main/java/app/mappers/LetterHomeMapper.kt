package app.mappers

import app.model.LettersHomeEntity
import app.model2.ItemState

object LetterHomeMapper {
    // level carries the email id, under which the letter's attachments are stored; urgent marks an unread letter
    fun fromEntity(entity: LettersHomeEntity): ItemState = ItemState(
        entity.joinId, entity.emailId, entity.emailSubject, entity.emailBody, entity.emailCreatedDate, !entity.joinEmailRead
    )
}
