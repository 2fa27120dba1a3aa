package app.domain

/** Holds one repository for a view model. */
class w4_2(val r: Any)
