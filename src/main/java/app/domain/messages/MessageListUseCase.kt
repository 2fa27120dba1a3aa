package app.domain.messages

import app.model.MessageFolder
import app.model2.Message
import app.repository.MessageRepository
import app.domain.refreshOf

class MessageListUseCase(val repository: MessageRepository) {
    // One page of a folder, straight from the server; both callbacks receive the error
    suspend fun getMessages(
        folder: MessageFolder,
        page: Int,
        pageSize: Int,
        onError: (String) -> Unit,
        onFailure: (String) -> Unit
    ): List<Message>? = refreshOf(repository) { repository.fetchMessageList(folder.key, page, pageSize) { onError(it); onFailure(it) } }
}
