package app.domain

/** Holds one repository. The minifier had merged this class into f.e0_2 (dagger's MapBuilder). */
class e0_2(val r: Any) {
    val taskRepository: Any get() = r

    fun getCalendarRepository(): Any = r
}
