/*
 * Pairs the monthly summary with daily entries; daily_attendance is not inline, so its entries
 * must sit inside a daily_attendance wrapper element.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "xml", strict = false)
data class AttendanceSummaryApi(
    @field:Element(name = "monthly_summary")
    var monthly: AttendanceMonthlySummaryApi? = null,
    @field:ElementList
    var daily_attendance: List<AttendanceSummaryDailyApi>? = null,
)
