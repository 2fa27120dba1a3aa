/*
 * Maps one calendar event item from XML. Undeclared elements are skipped because strict is false.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Every element except details must be present for parsing to succeed. The allDay value is read as
 * an integer, not as a boolean.
 */
@Root(name = "item", strict = false)
data class EventApi(@field:Element
                    var id: Int = 0,
                    @field:Element
                    var title: String = "",
                    @field:Element
                    var start_formatted: String = "",
                    @field:Element
                    var end_formatted: String = "",
                    @field:Element(required = false)
                    var details: String = "",
                    @field:Element
                    var allDay: Int = 0)
