package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * A single timetable lesson
 **/

@Root(name = "item", strict = false)
data class TimetableApi @JvmOverloads constructor(
    @field:Element
    var lesson_start_time: String = "",

    @field:Element
    var lesson_end_time: String = "",

    @field:Element
    var room_name: String = "",

    @field:Element
    var subject_name: String = "",

    @field:Element
    var teacher_name: String = "",

    @field:Element
    var lesson_id: Int = 0
)
