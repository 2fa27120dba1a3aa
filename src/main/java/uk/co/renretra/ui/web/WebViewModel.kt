package uk.co.renretra.ui.web

import androidx.databinding.j_2
import androidx.databinding.l_2
import app.domain.u_2
import androidx.lifecycle.v_2
import ui.base.BaseViewModel
import app.domain.e0_2 as WebRepository
import events.EventSource

class WebViewModel(
   val application: WebRepository,
    handle: u_2
) : BaseViewModel() {


    override val state: EventSource =
        EventSource()

    val isLoading: l_2 =
        l_2()

    val urlLiveData: v_2<String?> = v_2()

    val flagState: j_2 =
        j_2()

    init {
        execute(true) {
            isLoading.e(handle.a())
        }
    }

    fun loadWebPage(flag: Boolean) {
    }

}
