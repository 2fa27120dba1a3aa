/*
 * Wraps the message_recipients_detailed root around one optional item child, which stays null when
 * that element is absent.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "message_recipients_detailed", strict = false)
data class MessageRecipientsDetailed(
    @field:Element(required = false)
    var item: MessageDetailsRecipientItemRootApi? = null
)
