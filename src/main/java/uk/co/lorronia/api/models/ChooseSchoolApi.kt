/*
 * Maps one XML item element describing a school onto mutable properties through Simple XML.
 * Because strict is false, any child elements not declared here are ignored rather than causing a
 * parse failure.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Only school_name must be present. A missing school_id stays null, and the other missing fields
 * stay empty strings.
 */
@Root(name = "item", strict = false)
data class ChooseSchoolApi(@field:Element(required = false)
                         var school_id: Int? = null,
                         @field:Element
                         var school_name: String = "",
                         @field:Element(required = false)
                         var school_address_line1: String = "",
                         @field:Element(required = false)
                         var school_city: String = "",
                         @field:Element(required = false)
                         var school_postcode: String = "",
                         @field:Element(required = false)
                         var school_login_name: String = "")
