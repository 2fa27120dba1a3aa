/*
 * Runs suspend work in viewModelScope and reports the outcome through the state object a subclass
 * supplies, which BaseFragment observes. execute wraps a block with the optional loading flag,
 * error reporting and a timing log. The post and show methods wrap values in Event and use
 * postValue, so they can be called from any thread.
 */
package ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.StringPair
import app.view.Event
import app.view.UiUtils.getClassName
import app.view.UiUtils.log
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {

    abstract val state: BaseState

    init {
        getClassName(this)
    }

    fun execute(showProgress: Boolean, block: suspend CoroutineScope.() -> Unit) {
        val scope = viewModelScope
        // viewModelScope is cancelled when the ViewModel is cleared, and the running block is
        // cancelled with it.
        scope.launch {
            val startTime = System.currentTimeMillis()
            if (showProgress) setLoading(true)
            try {
                block.invoke(this)
            } catch (e: CancellationException) {
                // Cancellation is rethrown so it is not reported as an error and the coroutine
                // still stops.
                throw e
            } catch (e: Exception) {
                // a failed block shows its error, and the loading flag still goes off below
                showError(e.message ?: e.toString())
            }
            if (showProgress) setLoading(false)
            val endTime = System.currentTimeMillis()
            val measuredTime = endTime - startTime
            log("measuredTime = $measuredTime millis")
        }
    }

    fun executeUseCase(showProgress: Boolean, block: suspend CoroutineScope.() -> Unit) = execute(showProgress, block)

    fun setLoading(loading: Boolean) {
        state.loading.set(loading)
    }

    fun postCode(code: Int) {
        state.code.postValue(Event(code))
    }

    fun showError(message: String?) {
        message.let {
            // Messages naming that XML library package are dropped: nothing is posted and the
            // method returns.
            if (it?.contains("org.simpleframework.xml.core") == true)
                return
            var innerMessage : String? = it
            if (it?.contains("NoConnectivityException") == true)
                innerMessage = "There is no internet connection"
            // Posted as errorModel, not errorMessage, so the fragment forwards it to mainViewModel
            // instead of showing its own Snackbar; a null message becomes empty text.
            state.errorModel.postValue(Event(StringPair("Error", innerMessage ?: "")))
        }
    }

    fun notifyDone() {
        state.done.postValue(Event(Unit))
    }

    fun postErrorModel(errorModel: StringPair) {
        state.errorModel.postValue(Event(errorModel))
    }
}
