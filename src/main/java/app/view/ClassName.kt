package app.view

/** The simple name of the object's class, used as a log tag. */
val Any.className: String
    get() = this::class.java.simpleName
