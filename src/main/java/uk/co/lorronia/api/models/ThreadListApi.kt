package uk.co.lorronia.api.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Get all Mail Message list
 **/

@Root(name = "xml", strict = false)
data class ThreadListApi(
    @field:ElementList(inline = true, name = "item")
    var list: MutableList<ThreadApi>? = null
)
