package uk.co.renretra.ui.letters_home

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.domain.u_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem
import app.model2.ItemState
import app.domain.letters.LettersListUseCase as LetterDispatcher
import app.domain.letters.LettersUseCase as LetterRepository

internal class LettersHomeViewModel(
        private val repository: LetterRepository,
        private val dispatcher: LetterDispatcher,
        x: u_2,
) : BaseViewModel() {

    // region state definition

    private val scopeContext = CalendarBaseItem()

    override val state: BaseState
        get() = scopeContext

    // endregion state definition
    // region properties declaration

    val selectedPosition = ObservableInt()

    val letters = MutableLiveData<List<ItemState>>()

    val emptyState = ObservableBoolean()

    val searchQuery = ObservableField<String>()

    // endregion properties declaration
    // region initialization

    init {
        // This runs once per view model, so a recreated view reuses the loaded list. The selected
        // position is set before loading so the first letters update can read it.
        execute(true) {
            selectedPosition.set(x.a())
            loadLetters(this@LettersHomeViewModel)

        }
    }

    // endregion initialization
    // region private methods

    private suspend fun loadLetters(model: LettersHomeViewModel) {
        val list = repository.getLetters(model.searchQuery.get()) { showError(it) }
        // update empty state first
        emptyState.set(list?.isEmpty() ?: true)
        letters.value = list ?: listOf()
    }

    // endregion private methods

    // Marks the letter read on the server before it opens
    suspend fun openLetter(letterId: Int) = dispatcher.repository.loadLetterHomeById(letterId)

    /**
     * This reads searchQuery when the load runs, so it always uses the latest bound text.
     */
    fun searchLetters() {
        execute(true) { loadLetters(this@LettersHomeViewModel) }
    }

}
