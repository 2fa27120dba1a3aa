/*
 * Debounces Boolean toggles with a 250 ms delay. position and tag are read when the delay expires,
 * so callback gets their latest values.
 */
package app.debounce

import androidx.lifecycle.Lifecycle

class ToggleDebouncer(owner: Lifecycle, val callback: (Int, Boolean, Int?) -> Unit) {

    var position: Int = 0
    var tag: Int? = null

    val debouncer = Debouncer(owner, ToggleHandler(this), 250)

    // The message list's names for the same fields
    var itemId: Int get() = position; set(value) { position = value }
    var extraId: Int? get() = tag; set(value) { tag = value }
    val input: Debouncer get() = debouncer

}
