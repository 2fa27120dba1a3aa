/*
 * Suspends until a Play Services task finishes. A task that has already completed is answered at
 * once without adding a listener; otherwise CompletionListener resumes the coroutine.
 */
package tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T? = if (isComplete) {
    // Short-circuit if the task has already completed.
    val e = exception
    if (e != null) {
        throw e
    } else if (isCanceled) {
        throw CancellationException("Task $this was cancelled normally.")
    } else {
        result
    }
} else {
    // With DirectExecutor, the listener runs on whichever thread invokes the executor when the
    // task completes.
    suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, CompletionListener<T>(cont))
    }
}
