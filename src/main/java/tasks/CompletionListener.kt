/*
 * Passes a finished Play Services task on to a suspended coroutine. The exception is checked
 * first, then cancellation, and only then is the result resumed, and that result may be null.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

class CompletionListener<TResult>(val continuation: CancellableContinuation<TResult?>) : OnCompleteListener<TResult?> {
    override fun onComplete(task: Task<TResult?>) {
        val e = task.exception
        if (e == null) {
            if (task.isCanceled) {
                // Cancels the waiting coroutine without giving a cause.
                continuation.cancel(null)
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resumeWithException(e)
        }
    }
}
