/*
 * Holds one school's contact, address, colour and website-button details as read from XML by the
 * Simple XML framework, with strict = false letting unknown elements be ignored.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "<xml>", strict = false)
data class SchoolApi @JvmOverloads constructor(
    @field:Element
    var school_id: Int = 0,
    @field:Element(required = false)
    var school_telephone: String = "",
    @field:Element(required = false)
    var school_email: String = "",
    @field:Element(required = false)
    var school_address_line1: String = "",
    @field:Element(required = false)
    var school_address_line2: String = "",
    @field:Element(required = false)
    var school_postcode: String = "",
    @field:Element(required = false)
    var school_primary_color: String = "",
    @field:Element(required = false)
    var school_city: String = "",
    @field:Element(required = false)
    var school_lat: String = "",
    @field:Element(required = false)
    var school_lng: String = "",
    @field:Element(required = false)
    var school_website_button: String = "",
    @field:Element(required = false)
    var school_website_button_2: String = "",
)
