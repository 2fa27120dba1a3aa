/*
 * Holds the attachments parsed from the email_attachments list inside an xml root element.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "xml", strict = false)
data class LetterHomeDetailsApi(
    @field:ElementList(name = "email_attachments")
    var attachments: List<LetterHomeAttachmentApi>? = null
)
