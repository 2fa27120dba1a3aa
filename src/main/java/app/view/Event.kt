package app.view

/** Data holder for events that need to be consumed. */
class Event<out T>(val value: T) {

    /**
     * value stays readable directly; only consume() marks it as handled.
     */
    private var consumed = false

    /**
     * Returns the content of the event when not yet consumed, or null when already consumed.
     */
    fun consume(): T? {
        return if (consumed) {
            null
        } else {
            consumed = true
            value
        }
    }
}
