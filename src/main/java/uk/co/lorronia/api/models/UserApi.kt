/*
 * Maps an XML response into five string fields, each a required child element with the same name.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * strict = false lets child elements that are not listed here be skipped rather than fail parsing.
 */
@Root(name = "xml", strict = false)
data class UserApi @JvmOverloads constructor(
    @field:Element
    var user_id:String = "",

    @field:Element
    var user_type: String = "",

    @field:Element
    var school_id: String = "",

    @field:Element
    var access_token:String = "",

    @field:Element
    var status:String = ""
)
