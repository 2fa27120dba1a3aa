/*
 * Describes one message's full XML payload, rooted at an element named xml, for Simple XML to fill
 * along with attachments and detailed recipients.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Only message_thread_id and message_recipients_detailed may be absent; any other missing element
 * fails parsing. message_attachments needs a wrapper element, and strict = false skips unknown
 * elements.
 */
@Root(name = "xml", strict = false)
data class MessageDetailsApi @JvmOverloads constructor(
    @field:Element var message_id: Int = 0,
    @field:Element var message_subject: String = "",
    @field:Element var message_body: String = "",
    @field:Element var user_display_name: String = "",
    @field:Element var message_created_date: String = "",
    @field:Element var join_starred: Int = 0,
    @field:Element var join_trash: Int = 0,
    @field:Element var message_draft: Int = 0,
    @field:Element var message_created_user: Int = 0,
    @field:Element var join_id: Int = 0,
    @field:Element var join_read: Int = 0,
    @field:Element var message_important: Int = 0,
    @field:Element(required = false) var message_thread_id: Int = 0,

    @field:ElementList var message_attachments: List<MessageAttachmentApi>? = null,
    @field:Element(required = false) var message_recipients_detailed: MessageRecipientsDetailed? = null,

)
