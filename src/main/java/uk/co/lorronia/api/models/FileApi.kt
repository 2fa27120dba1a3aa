/*
 * Reads the required file_id number from a response whose root element is xml.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "xml", strict = false)
data class FileApi(@field:Element
                   var file_id: Int = 0)
