/*
 * Holds one homework item parsed by Simple XML, including an optional nested list of attached
 * files read from task_files.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * With strict = false, unknown child elements are ignored; optional fields that are absent keep
 * their defaults, and JvmOverloads adds a no-argument constructor.
 */
@Root(name = "item", strict = false)
data class HomeworkApi @JvmOverloads constructor(

    @field:Element
    var homework_task_id: Int = 0,

    @field:Element(required = false)
    var project_name: String = "",

    @field:Element(required = false)
    var group_name: String = "",

    @field:Element
    var task_title: String = "",

    @field:Element
    var task_due_date: String = "",

    @field:Element
    var take_status: String = "",

    @field:Element(required = false)
    var task_description: String = "",

    @field:ElementList(required = false, name = "task_files")
    var attachments: List<HomeworkAttachmentApi>? = null

)
