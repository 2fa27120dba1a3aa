/*
 * Collects the item records directly under the XML root, since inline = true expects no wrapper
 * element.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "xml", strict = false)
data class AttendanceListApi(
    @field:ElementList(name = "item", inline = true)
    var list: List<AttendanceApi>? = null,
)
