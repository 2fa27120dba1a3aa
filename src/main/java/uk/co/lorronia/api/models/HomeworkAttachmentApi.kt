/*
 * Holds one file attached to a homework task, as parsed from a task_file element.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "task_file", strict = false)
data class HomeworkAttachmentApi @JvmOverloads constructor(

    @field:Element
    var join_file_id: Int = 0,

    @field:Element
    var file_name: String = "",

    @field:Element
    var file_size: Long = 0L

)
