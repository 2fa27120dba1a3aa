/*
 * Holds user settings as XML: three notification values as Int and four app and device strings.
 */
package uk.co.lorronia.api.models

import org.simpleframework.xml.Element
import org.simpleframework.xml.Root

/**
 * No root name is set here, so it comes from the class. strict = false skips unrecognised
 * elements, while each annotated element stays required.
 */
@Root(strict = false)
data class UserSettingsApi(
        @field:Element()
        var app_message_notifications_enabled: Int = 0,
        @field:Element()
        var app_email_notifications_enabled: Int = 0,
        @field:Element()
        var app_text_notifications_enabled: Int = 0,
        @field:Element()
        var app_name: String = "",
        @field:Element()
        var app_version_id: String = "",
        @field:Element()
        var app_device_name: String = "",
        @field:Element()
        var app_device_type: String = ""
)
