/*
 * Parses the required redirect_url child into url; strict mode rejects any other children.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "xml")
data class RedirectUrlApi(
    @field:Element(name = "redirect_url") var url: String = ""
)
