/*
 * Holds a date with its AM and PM values; both are optional, so an absent one keeps its
 * empty-string default.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class AttendanceSummaryDailyApi @JvmOverloads constructor(
    @field:Element
    var date: String = "",
    @field:Element(name = "AM", required = false)
    var am: String = "",
    @field:Element(name = "PM", required = false)
    var pm: String = "",
)
