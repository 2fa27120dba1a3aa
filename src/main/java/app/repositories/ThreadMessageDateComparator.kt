/*
 * Compares by message_created_date in reverse order, so a null date sorts last; any element that
 * is not a ThreadApi makes the cast throw ClassCastException.
 */
package app.repositories

import kotlin.comparisons.compareValues
import uk.co.lorronia.api.models.ThreadApi
import java.util.Comparator

class ThreadMessageDateComparator<T> : Comparator<T> {

    // Newest message first
    override fun compare(obj1: T, obj2: T): Int =
        compareValues(
            (obj2 as ThreadApi).message_created_date,
            (obj1 as ThreadApi).message_created_date
        )
}
