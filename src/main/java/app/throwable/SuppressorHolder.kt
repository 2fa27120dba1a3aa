/*
 * Holds a single shared DefaultThrowableSuppressor, created on the object's first access.
 */
package app.throwable

import app.platform.DefaultThrowableSuppressor

object SuppressorHolder {

  @JvmField
  val instance = DefaultThrowableSuppressor()
}
