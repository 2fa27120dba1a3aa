package app.debounce

import androidx.lifecycle.Lifecycle

class ValueDebouncer(owner: Lifecycle, val callback: (Int, Boolean) -> Unit) {

    /**
     * Read only when the delayed callback fires, not when debounced.
     */
    var position: Int = 0

    val debouncer = Debouncer(owner, ValueChangeHandler(this))

    // The message list's names for the same fields
    var itemId: Int get() = position; set(value) { position = value }
    val input: Debouncer get() = debouncer

}
