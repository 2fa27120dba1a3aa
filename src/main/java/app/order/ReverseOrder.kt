/*
 * Swaps the arguments to compareTo to order descending; reversed returns NaturalOrder.
 */
package app.order

import java.util.Comparator

object ReverseOrder : Comparator<Comparable<Any?>> {
    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any?>> = NaturalOrder
}
