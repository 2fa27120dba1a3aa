/*
 * Copies a stored user record into an Account, passing each field by position. The order, from
 * userId through the module flags ending with lettersHome, must match Account's constructor.
 */
package app.mappers

import app.model.UserInfoEntity
import app.model2.Account

object AccountMapper {
    fun toAccount(entity: UserInfoEntity): Account = Account(
        entity.userId,
        entity.userDisplayName,
        entity.schoolName,
        entity.userPhotoUrl,
        entity.calendar,
        entity.attendance,
        entity.homework,
        entity.timetable,
        entity.parentsEvening,
        entity.contactInfo,
        entity.notifications,
        entity.messages,
        entity.lettersHome
    )
}
