/*
 * Turns the server's user record into a stored entity, converting user_id to Int and each module
 * flag to a boolean.
 */
package app.mappers

import app.model.UserInfoEntity
import uk.co.lorronia.api.models.UserInfoApi

object UserInfoMapper {
    // The module flags come as "1" (enabled) or "0"
    fun toEntity(api: UserInfoApi): UserInfoEntity {
        // When the module status is null, each ?. read yields null, and null never equals "1", so
        // every flag comes out false.
        val modules = api.user_module_status
        return UserInfoEntity(
            api.user_id.toInt(),
            api.user_display_name,
            api.school_name,
            api.user_photo_url,
            modules?.calendar == "1",
            modules?.attendance == "1",
            modules?.homework == "1",
            modules?.timetable == "1",
            modules?.parents_evening == "1",
            modules?.contact_info == "1",
            modules?.notifications == "1",
            modules?.messages == "1",
            modules?.letters_home == "1",
            api.group_name
        )
    }
}
