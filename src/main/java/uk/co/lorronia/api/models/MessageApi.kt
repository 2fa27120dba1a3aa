/*
 * Binds one item XML element to a message through Simple XML. Every child except message_important
 * is optional and keeps its default when absent, so partial payloads still parse. A payload
 * without message_important fails to deserialize.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * With strict = false, child elements not declared here are skipped. message_recipients_detailed
 * stays null when its element is missing.
 */
@Root(name = "item", strict = false)
data class MessageApi @JvmOverloads constructor(
    @field:Element(required = false)
    var message_id: Int = 0,
    @field:Element(required = false)
    var message_subject: String = "",
    @field:Element(required = false)
    var message_body: String = "",
    @field:Element(required = false)
    var join_trash: Int = 0,
    @field:Element(required = false)
    var message_draft: Int = 0,
    @field:Element(required = false)
    var join_starred: Int = 0,
    @field:Element(required = false)
    var created_user_name: String = "",
    @field:Element(required = false)
    var message_created_date: String = "",
    @field:Element(required = false)
    var message_created_user: Int = 0,
    @field:Element(required = false)
    var join_id: Int = 0,
    @field:Element(required = false)
    var join_read: Int = 0,
    @field:Element
    var message_important: Int = 0,
    @field:Element(required = false)
    var message_thread_id: Int = 0,
    @field:Element(required = false)
    var message_recipients_detailed: MessageRecipientsDetailed? = null,
)
