/*
 * Reads the item elements sitting directly under the xml root into list, with no wrapper element.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "xml", strict = false)
data class NotificationListApi(
    @field:ElementList(inline = true, name = "item") var list: List<NotificationApi>? = null
)
