/*
 * Holds a user's profile as parsed from XML, with a nested module-status element and an optional
 * list of child entries.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.ElementList
import org.simpleframework.xml.Root

/**
 * Every field except children is a required element; when user_children is absent, children stays
 * null.
 */
@Root(strict = false)
data class UserInfoApi @JvmOverloads constructor(
    @field:Element
    var user_id: String = "",

    @field:Element
    var user_photo_url: String = "",

    @field:Element
    var user_display_name: String = "",

    @field:Element
    var school_name: String = "",

    @field:Element
    var group_name: String = "",

    @field:Element(name = "user_module_status")
    var user_module_status: UserInfoModuleStatusApi? = null,

    @field:ElementList(name = "user_children", required = false)
    var children: List<UserInfoChildApi>? = null
)
