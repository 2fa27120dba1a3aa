/*
 * Maps a single event that arrives as the whole XML document, rooted at xml rather than item. It
 * uses its own element names.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * Only event_details may be absent, in which case it stays empty. Because every field has a
 * default, Kotlin generates the no-argument constructor the parser instantiates.
 */
@Root(name = "xml", strict = false)
data class EventDetailsApi(@field:Element
                           var event_id: Int = 0,
                           @field:Element
                           var event_title: String = "",
                           @field:Element
                           var event_start_time: String = "",
                           @field:Element
                           var event_end_time: String = "",
                           @field:Element(required = false)
                           var event_details: String = "",
                           @field:Element
                           var event_all_day: Int = 0)
