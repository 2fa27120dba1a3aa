package uk.co.renretra.ui.school_website

import androidx.databinding.l_2
import androidx.lifecycle.MutableLiveData
import app.domain.u_2
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import website.WebsiteState

@HiltViewModel
class SchoolWebsiteViewModel @Inject constructor(
    val savedStateHandle: u_2,
    repository: u_2
) : BaseViewModel() {

    val isLoading = l_2()

    val urlLiveData = MutableLiveData<String>()

    override val events = WebsiteState()

    init {
        executeUseCase(isBackground = true) {
            isLoading.e(repository.a())
        }
    }
}
