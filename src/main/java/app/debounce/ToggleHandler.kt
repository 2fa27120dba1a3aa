/*
 * Calls callback with the owner's current position, the Boolean value and the owner's tag.
 */
package app.debounce

class ToggleHandler(private val owner: ToggleDebouncer) : (Any) -> Unit {
    override fun invoke(value: Any) {
        owner.callback(owner.position, value as Boolean, owner.tag)
    }
}
