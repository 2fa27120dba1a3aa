package app.debounce

import androidx.lifecycle.Lifecycle

class ValueDebouncer(owner: Lifecycle, val callback: (Int, Boolean) -> Unit) {

    var position: Int = 0

    val debouncer = Debouncer(owner, ValueChangeHandler(this))

}
