package app.mappers

import app.model.MessageEntity
import app.model.MessageRecipientEntity
import app.model2.Message
import app.model2.UserRef

object MessageListEntryMapper {
    // As the list shows it: read = starred (the star), locked = read (normal text), views = the sender's id (the photo),
    // priority = the message id, score = the thread to open
    fun toMessage(entity: MessageEntity, recipients: List<MessageRecipientEntity>?): Message = Message(
        entity.messageId,
        entity.messageSubject,
        entity.messageBody,
        entity.messageCreatedDate,
        entity.joinStarred == 1,
        entity.createdUserName,
        entity.messageCreatedUser,
        entity.messageId,
        entity.joinRead,
        ArrayList(recipients.orEmpty().map { UserRef(it.name) }),
        entity.joinTrash == 1,
        entity.messageThreadId
    )
}
