/*
 * Casts each debounced value to Date and forwards it to DateDebouncer's callback.
 */
package app.debounce

import java.util.Date

class DateHandler(private val owner: DateDebouncer) : (Any) -> Unit {
    override fun invoke(value: Any) {
        owner.callback(value as Date)
    }
}
