package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * A single mail message
 **/

@Root(name = "item", strict = false)
data class ThreadApi @JvmOverloads constructor(
    @field:Element
    var message_id: Int = 0,

    @field:Element
    var message_subject: String = "",

    @field:Element
    var message_body: String = "",

    @field:Element
    var message_created_date: String = "",

    @field:Element
    var message_created_user: Int = 0,

    @field:Element
    var user_display_name: String = "",

    @field:Element
    var join_id: Int = 0,

    @field:ElementList
    var message_attachments: MutableList<MessageAttachmentApi>? = null,

    @field:Element
    var message_recipients_detailed: MessageRecipientsDetailed? = null
)
