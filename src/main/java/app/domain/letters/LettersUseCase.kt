package app.domain.letters

import app.model2.ItemState
import app.repository.LettersHomeRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.WeakHashMap

class LettersUseCase(val repository: LettersHomeRepository) {
    // Without a query the letters are fetched from the server, with one they are searched locally
    suspend fun getLetters(query: String?, onError: (String) -> Unit): List<ItemState> =
        lock.withLock { if (query.isNullOrEmpty()) repository.fetchLettersHome(onError) else repository.searchLettersHome("%$query%") }

    // The screen and the activity's badges refresh the same cached table of one repository: one refresh at a time
    private val lock: Mutex get() = synchronized(locks) { locks.getOrPut(repository) { Mutex() } }

    companion object {
        private val locks = WeakHashMap<Any, Mutex>()
    }
}
