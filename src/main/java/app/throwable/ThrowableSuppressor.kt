/*
 * Attaches one throwable to another as suppressed by calling Throwable.addSuppressed through
 * reflection. The method is looked up once, when SuppressMethodCache is first initialised, and
 * every later call reuses it.
 */
package app.throwable

import java.lang.reflect.Method

open class ThrowableSuppressor {

  open fun addSuppressed(cause: Throwable, exception: Throwable) {
    // If the lookup found no method, the reference is null and the call does nothing.
    SuppressMethodCache.addSuppressedMethod?.invoke(cause, exception)
  }

  internal object SuppressMethodCache {

    @JvmField
    val addSuppressedMethod: Method?

    init {
      val throwableMethods = Throwable::class.java.methods
      addSuppressedMethod = throwableMethods.find {
        // Matches only the overload that takes exactly one Throwable parameter.
        it.name == "addSuppressed" && it.parameterTypes.size == 1 && it.parameterTypes[0] == Throwable::class.java
      }
      // The getSuppressed lookup runs, but its result is not kept
      throwableMethods.find { it.name == "getSuppressed" }
    }
  }
}
