package app.contract

/**
 * Local contract for counting operations.
 */
interface Countable {
    /**
     * Implementations return the count as an Int; no range is fixed here.
     */
    fun count(): Int
}
