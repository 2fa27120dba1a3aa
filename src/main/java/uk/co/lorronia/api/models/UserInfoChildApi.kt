/*
 * One user_children entry from XML, whose user_id text is parsed as an Int.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "user_child", strict = false)
data class UserInfoChildApi @JvmOverloads constructor(
    @field:Element
    var user_id: Int = 0,

    @field:Element
    var user_display_name: String = ""
)
