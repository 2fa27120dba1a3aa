/*
 * Binds an XML item element to a recipient; unknown child elements are ignored, and absent ones
 * keep their defaults.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class MessageRecipientApi(
    @field:Element(required = false)
    var id: Int = 0,
    @field:Element(required = false)
    var type: String = "",
    @field:Element(required = false)
    var details: String = ""
) {
    /**
     * Java overloads for an id alone or an id and type, with details left empty.
     */
    @JvmOverloads
    constructor(id: Int, type: String = "") : this(id, type, "")
}
