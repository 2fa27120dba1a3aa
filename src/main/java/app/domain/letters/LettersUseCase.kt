package app.domain.letters

import app.model2.ItemState
import app.repository.LettersHomeRepository
import app.domain.refreshOf

class LettersUseCase(val repository: LettersHomeRepository) {
    // Without a query the letters are fetched from the server, with one they are searched locally
    suspend fun getLetters(query: String?, onError: (String) -> Unit): List<ItemState> =
        refreshOf(repository) { if (query.isNullOrEmpty()) repository.fetchLettersHome(onError) else repository.searchLettersHome("%$query%") }
}
