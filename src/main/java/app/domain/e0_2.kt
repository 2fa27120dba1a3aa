package app.domain

/** Holds one repository for a view model. */
class e0_2(val r: Any) {
    /**
     * Both names return the same r, for callers that use either one.
     */
    val taskRepository: Any get() = r

    fun getCalendarRepository(): Any = r
}
