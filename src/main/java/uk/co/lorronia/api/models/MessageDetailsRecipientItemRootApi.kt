/*
 * Wraps an item element whose repeated item children are read inline as recipients.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class MessageDetailsRecipientItemRootApi(
    @field:ElementList(inline = true, name = "item") var items: List<MessageRecipientApi>? = null,
)
