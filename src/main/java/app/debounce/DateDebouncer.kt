/*
 * Lets callers feed dates with += and receive them debounced through callback.
 */
package app.debounce

import androidx.lifecycle.Lifecycle
import java.util.Date

class DateDebouncer(owner: Lifecycle, val callback: (Date) -> Unit) {

    val debouncer = Debouncer(owner, DateHandler(this))

    operator fun plusAssign(date: Date) = debouncer.debounce(date)

}
