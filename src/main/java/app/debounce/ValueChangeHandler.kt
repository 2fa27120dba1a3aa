/*
 * Calls ValueDebouncer's callback with its current position and the Boolean value.
 */
package app.debounce

class ValueChangeHandler(private val owner: ValueDebouncer) : (Any) -> Unit {
    override fun invoke(value: Any) {
        owner.callback(owner.position, value as Boolean)
    }
}
