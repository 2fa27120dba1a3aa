package app.domain.messages

import app.model.MessageFolder
import app.model2.Message
import app.repository.MessageRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.WeakHashMap

class MessageListUseCase(val repository: MessageRepository) {
    // One page of a folder, straight from the server; both callbacks receive the error
    suspend fun getMessages(
        folder: MessageFolder,
        page: Int,
        pageSize: Int,
        onError: (String) -> Unit,
        onFailure: (String) -> Unit
    ): List<Message>? = lock.withLock { repository.fetchMessageList(folder.key, page, pageSize) { onError(it); onFailure(it) } }

    // The screen and the activity's badges refresh the same cached table of one repository: one refresh at a time
    private val lock: Mutex get() = synchronized(locks) { locks.getOrPut(repository) { Mutex() } }

    companion object {
        private val locks = WeakHashMap<Any, Mutex>()
    }
}
