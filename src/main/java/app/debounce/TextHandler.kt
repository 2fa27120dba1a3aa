/*
 * Casts debounced values to String for DebouncingTextWatcher's callback.
 */
package app.debounce

class TextHandler(private val owner: DebouncingTextWatcher) : (Any) -> Unit {
    override fun invoke(value: Any) = owner.callback(value as String)
}
