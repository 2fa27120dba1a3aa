/*
 * Holds the state for the school website screen: on creation it runs a use case that stores
 * repository.a() in isLoading, and loadWebsite reads the locally stored school and puts its
 * schoolWebsiteButton value into urlLiveData, which the fragment turns into a page load.
 */
package uk.co.renretra.ui.school_website

import androidx.databinding.ObservableInt as l_2
import androidx.lifecycle.MutableLiveData
import app.domain.u_2
import ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.calendar.CalendarBaseItem as WebsiteState
import repository.SchoolRepository

@HiltViewModel
class SchoolWebsiteViewModel @Inject constructor(
    val savedStateHandle: u_2,
    repository: u_2
) : BaseViewModel() {

    val isLoading = l_2()

    val urlLiveData = MutableLiveData<String>()

    val events = WebsiteState()
    override val state get() = events

    // The layout names it so
    @JvmField val backgroundColor = isLoading

    init {
        executeUseCase(true) {
            isLoading.set(repository.a())
        }
    }

    // The school's website, from the school's contact details
    suspend fun loadWebsite() {
        // LiveData.value may only be set on the main thread, so this depends on executeUseCase
        // running loadWebsite there; the cast throws ClassCastException if r is not a
        // SchoolRepository.
        urlLiveData.value = (savedStateHandle.r as SchoolRepository).getLocalSchool().schoolWebsiteButton
    }
}
