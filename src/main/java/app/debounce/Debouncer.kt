package app.debounce

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Passes only the last non-null value given to [debounce] to [callback],
 * once [delayMillis] have passed without a newer value.
 */
class Debouncer(owner: Lifecycle, private val callback: (Any) -> Unit, private val delayMillis: Long = 500) {

    /**
     * Jobs are cancelled with the lifecycle, so no callback runs after it is destroyed.
     */
    private val scope = owner.coroutineScope

    private var job: Job? = null

    fun debounce(value: Any?) {
        // A newer value, even null, drops the pending one.
        job?.cancel()
        job = scope.launch {
            // Null cancels without scheduling anything.
            value?.let {
                delay(delayMillis)
                callback(it)
            }
        }
    }

    fun submit(value: Any?) = debounce(value)

}
