/*
 * Maps a user_module_status XML element onto ten string fields, one per module, through Simple XML
 * field annotations.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

@Root(name = "user_module_status", strict = false)
data class UserInfoModuleStatusApi(
        @field:Element()
        var notifications: String = "",
        @field:Element()
        var messages: String = "",
        @field:Element()
        var letters_home: String = "",
        @field:Element()
        var calendar: String = "",
        @field:Element()
        var timetable: String = "",
        @field:Element()
        var homework: String = "",
        @field:Element()
        var attendance: String = "",
        @field:Element()
        var contact: String = "",
        @field:Element()
        var parents_evening: String = "",
        @field:Element()
        var contact_info: String = ""
)
