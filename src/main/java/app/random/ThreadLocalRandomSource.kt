/*
 * Gives RandomSource callers the calling thread's ThreadLocalRandom as their Random.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import app.randomsource.RandomSource

/**
 * RandomSource backed by ThreadLocalRandom (java.util.concurrent).
 */
class ThreadLocalRandomSource : RandomSource() {
    /**
     * Looked up on each call, so each thread gets its own generator.
     */
    override fun random(): Random = ThreadLocalRandom.current()
}
