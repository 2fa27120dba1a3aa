/*
 * Turns a boolean choice into a page URL. loadWebPage records the flag in flagState, picks a page
 * key from it and, inside execute(true), posts the URL the repository returns to urlLiveData for
 * the fragment to load.
 */
package uk.co.renretra.ui.web

import androidx.databinding.ObservableBoolean as j_2
import androidx.databinding.ObservableInt as l_2
import app.domain.u_2
import androidx.lifecycle.MutableLiveData as v_2
import ui.base.BaseViewModel
import app.domain.e0_2 as WebRepository
import app.calendar.CalendarBaseItem as EventSource
import wa.FileRepository2

class WebViewModel(
   val application: WebRepository,
    handle: u_2
) : BaseViewModel() {


    override val state: EventSource =
        EventSource()

    @JvmField
    val isLoading: l_2 =
        l_2()

    val urlLiveData: v_2<String?> = v_2()

    val flagState: j_2 =
        j_2()

    // The layout names it so
    @JvmField val contactInfoFlag = flagState

    /**
     * isLoading is filled from handle inside execute(true), not where it is declared.
     */
    init {
        execute(true) {
            isLoading.set(handle.a())
        }
    }

    fun loadWebPage(flag: Boolean) {
        flagState.set(flag)
        execute(true) {
            // The school's server redirects to the page of parents' evenings or of the contact info
            urlLiveData.value = (application.r as FileRepository2).fetchWebUrl(if (flag) "parents_evening" else "contact_info")
        }
    }

}
