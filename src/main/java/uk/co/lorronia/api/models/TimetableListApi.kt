package uk.co.lorronia.api.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * List of timetable lessons
 **/

@Root(name = "xml", strict = false)
data class TimetableListApi(
    @field:ElementList(inline = true, name = "item")
    var list: MutableList<TimetableApi>? = null
)
