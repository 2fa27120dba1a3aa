/*
 * Routes setStarred to one of two message repository calls, chosen by the starred flag.
 */
package app.domain.messages

import app.repository.MessageRepository

class MessageActionsUseCase(val repository: MessageRepository) {
    suspend fun setStarred(messageId: String, starred: Boolean) =
        if (starred) repository.archiveMessage(messageId) else repository.sendMessage(messageId)
}
