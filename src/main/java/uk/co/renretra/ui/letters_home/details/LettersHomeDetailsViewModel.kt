package uk.co.renretra.ui.letters_home.details

import androidx.databinding.k_2
import androidx.databinding.l_2
import app.domain.u_2
import androidx.lifecycle.v_2
import app.domain.w4_2
import ui.base.BaseState
import ui.base.BaseViewModel
import state.LoadingState
import app.model2.LetterHomeDetails
import app.model2.NameValue

class LettersHomeDetailsViewModel(
    private val letterRepository: w4_2,
    private val settingsRepository: w4_2,
    savedStateHandle: u_2
) : BaseViewModel() {
    private val loadingState = LoadingState()

    val isLoading: l_2 = l_2()
    val lettersDetails: k_2<LetterHomeDetails> = k_2<LetterHomeDetails>()
    val selectedLetter: v_2<NameValue> = v_2<NameValue>()

    init {
        execute(showProgress = true) {
            isLoading.e(savedStateHandle.a())
        }
    }

    override fun getState(): BaseState = loadingState
}
