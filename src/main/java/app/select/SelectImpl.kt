/*
 * Tracks a select attempt in one atomic state: clause objects collect in a list until the state
 * becomes cancelled or completed. trySelect succeeds only when doResume registers the clause.
 * Invoking the object as a cancel handler moves the state to STATE_CANCELLED unless it is already
 * completed. The suppression lets this code use kotlinx.coroutines internals such as CancelHandler
 * and Waiter.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.select

import app.state.STATE_CANCELLED
import app.state.STATE_COMPLETED
import app.state.STATE_REG
import kotlinx.atomicfu.atomic
import kotlinx.atomicfu.loop
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Waiter
import kotlinx.coroutines.internal.Segment

internal class SelectImpl<R> constructor() : CancelHandler(), Selector<R>, Waiter {

    /**
     * Holds null, STATE_REG, a list of clause objects or a terminal marker, and changes only
     * through compareAndSet.
     */
    private val state = atomic<Any?>(null)

    public override fun trySelect(clauseObject: Any?, result: Any?): Boolean {
        return doResume(clauseObject) == 1
    }

    public override fun invoke(cause: Throwable?) {
        cancel(cause)
    }

    private fun cancel(cause: Throwable?) {
        // Retries until the swap wins. A completed state is left as it is; any other state, a list
        // included, is discarded.
        state.loop { cur ->
            if (cur === STATE_COMPLETED) return
            if (state.compareAndSet(cur, STATE_CANCELLED)) return
        }
    }

    public override fun invokeOnCancellation(
        segment: Segment<*>,
        index: Int
    ) {
    }

    /**
     * Registers [clauseObject] in the state.
     * Returns 1 when it was registered, 2 when cancelled and 3 when already selected.
     */
    public fun doResume(clauseObject: Any?): Int {
        while (true) {
            when (val curState = state.value) {
                is CancellableContinuation<*> -> continue
                STATE_COMPLETED, is SelectImpl<*>.CancelledMarker -> return 3
                STATE_CANCELLED -> return 2
                STATE_REG -> if (state.compareAndSet(curState, listOf(clauseObject))) return 1
                // Each success builds a new list, so null becomes [a] and then [a, b]; a failed
                // swap goes round the loop again.
                null -> if (state.compareAndSet(null, listOf(clauseObject))) return 1
                is List<*> -> if (state.compareAndSet(curState, curState + clauseObject)) return 1
                else -> error("Unexpected state: $curState")
            }
        }
    }

    inner class CancelledMarker

}
