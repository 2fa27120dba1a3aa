/*
 * Maps one XML attendance record onto typed fields, filled per entry of AttendanceListApi; because
 * strict is false, child elements not listed here are skipped.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class AttendanceApi @JvmOverloads constructor(
    @field:Element
    var details_id: Int = 0,
    @field:Element
    var index_date: String = "",
    @field:Element
    var code_type: String = "",
    @field:Element
    var code_description: String = "",
    @field:Element
    var time_index_value: String = "",
)
