/*
 * Holds one letter-home message parsed from an item element, with its subject, body and date.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every field is required, so a missing child element fails parsing.
 */
@Root(name = "item", strict = false)
data class LetterHomeApi @JvmOverloads constructor(

    @field:Element
    var join_id: String = "",

    @field:Element
    var email_subject: String = "",

    @field:Element()
    var email_created_date: String = "",

    @field:Element
    var join_email_read: Int = 0,

    @field:Element
    var email_id: Int = 0,

    @field:Element
    var email_body: String = ""

)
