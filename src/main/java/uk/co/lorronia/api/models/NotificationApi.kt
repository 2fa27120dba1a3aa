/*
 * Binds one notification item from XML; every child element is required, so parsing fails when one
 * is missing, while unknown children are ignored.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class NotificationApi(
    @field:Element
    var join_id: String = "",

    @field:Element
    var text_name: String = "",

    @field:Element
    var text_created_date: String = "",

    @field:Element
    var join_user_id: String = "",

    @field:Element
    var text_body: String = "",

    @field:Element
    var join_text_read: Int = 0
) {
    /**
     * Java overloads from join_id onward; join_text_read is always set to 0.
     */
    @JvmOverloads
    constructor(
        join_id: String,
        text_name: String = "",
        text_created_date: String = "",
        join_user_id: String = "",
        text_body: String = ""
    ) : this(join_id, text_name, text_created_date, join_user_id, text_body, 0)
}
