/*
 * Holds one month's attendance counts from a monthly_summary element; each child is required, so a
 * missing one fails parsing.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "monthly_summary", strict = false)
data class AttendanceMonthlySummaryApi @JvmOverloads constructor(
    @field:Element
    var month: String = "",
    @field:Element
    var present: Int = 0,
    @field:Element
    var authorised: Int = 0,
    @field:Element
    var unauthorised: Int = 0,
)
