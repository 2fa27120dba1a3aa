package app.domain

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.WeakHashMap

private val locks = WeakHashMap<Any, Mutex>()

/** Runs [block] as the only refresh of [repository]'s cached table: the screen and the activity's badges both rewrite it. */
suspend fun <T> refreshOf(repository: Any, block: suspend () -> T): T =
    synchronized(locks) { locks.getOrPut(repository) { Mutex() } }.withLock { block() }
