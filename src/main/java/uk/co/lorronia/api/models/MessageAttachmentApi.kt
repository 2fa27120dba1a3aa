/*
 * Holds one message_attachment element read by Simple XML; all-default fields give the no-argument
 * constructor the deserializer needs.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "message_attachment", strict = false)
data class MessageAttachmentApi(
    @field:Element var file_id: Int = 0,
    @field:Element var file_name: String = "",
    @field:Element var file_size: Long = 0L,
)
