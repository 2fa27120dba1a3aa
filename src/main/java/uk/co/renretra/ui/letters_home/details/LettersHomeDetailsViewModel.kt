/*
 * Holds the letter details screen's state and runs its loads. loadLetterDetails fills
 * lettersDetails, whose changes the fragment observes. downloadAttachment puts the file name and
 * the fetched result into selectedLetter, which the fragment turns into a download and then resets
 * to null.
 */
package uk.co.renretra.ui.letters_home.details

import androidx.databinding.ObservableField as k_2
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import app.domain.w4_2
import ui.base.BaseState
import ui.base.BaseViewModel
import app.calendar.CalendarBaseItem as LoadingState
import app.repository.LettersHomeRepository
import wa.FileRepository2
import app.model2.LetterHomeDetails
import app.model2.NameValue

class LettersHomeDetailsViewModel(
    private val letterRepository: w4_2,
    private val settingsRepository: w4_2,
    savedStateHandle: u_2
) : BaseViewModel() {
    private val loadingState = LoadingState()

    @JvmField
    val isLoading: l_2 = l_2()
    @JvmField
    val lettersDetails: k_2<LetterHomeDetails> = k_2<LetterHomeDetails>()
    /**
     * The fragment consumes a non-null value once and then sets it back to null.
     */
    val selectedLetter: v_2<NameValue> = v_2<NameValue>()

    init {
        execute(showProgress = true) {
            isLoading.set(savedStateHandle.a())
        }
    }

    override val state: BaseState get() = loadingState

    suspend fun loadLetterDetails(id: Int) {
        // Fetch errors go to showError. ObservableField notifies only when given a different
        // object, so setting the same object again does not refresh the list.
        lettersDetails.set((letterRepository.r as LettersHomeRepository).fetchLetterHomeDetails(id) { showError(it) })
    }

    // Asks the server where the file is, for the download
    suspend fun downloadAttachment(id: Int, fileName: String) {
        selectedLetter.value = NameValue(fileName, (settingsRepository.r as FileRepository2).fetchFileFromStorage(id))
    }
}
