package app.debounce

import androidx.lifecycle.Lifecycle

class ToggleDebouncer(owner: Lifecycle, val callback: (Int, Boolean, Int?) -> Unit) {

    var position: Int = 0
    var tag: Int? = null

    val debouncer = Debouncer(owner, ToggleHandler(this), 250)

}
