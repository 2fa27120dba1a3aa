/*
 * Binds one email_attachment XML element through Simple XML, with each field read from a
 * same-named child element.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Unknown children are ignored, but each of the five listed elements is required.
 */
@Root(name = "email_attachment", strict = false)
data class LetterHomeAttachmentApi @JvmOverloads constructor(
    @field:Element
    var join_email_id: Int = 0,
    @field:Element
    var join_file_id: Int = 0,
    @field:Element
    var file_name: String = "",
    @field:Element
    var file_size: Long = 0,
    @field:Element
    var file_id: Int = 0
)
