/*
 * Binds an item element holding a required label and a numeric value.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "item", strict = false)
data class RecipientApi(
    @field:Element var label: String = "",
    @field:Element var value: Int = 0
) {
    /**
     * Builds one with value 0.
     */
    constructor(label: String) : this(label, 0)
}
