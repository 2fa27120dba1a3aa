/*
 * Maps one item element to a user id, an optional display name and a user type.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Without strict = false, an unknown child element under item fails parsing.
 */
@Root(name = "item")
data class UserTypeApi(
        @field:Element()
        var user_id: String = "",
        @field:Element(required = false)
        var user_display_name: String = "",
        @field:Element()
        var user_type: String = ""
) {
    /**
     * The missing values default to empty strings.
     */
    constructor(user_id: String) : this(user_id, "", "")
    
    constructor(user_id: String, user_display_name: String) : this(user_id, user_display_name, "")
}
