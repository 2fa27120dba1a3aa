/*
 * Suspend contract to fetch one UserWithRoleEntity by integer id and insert one.
 */
package app.data

import app.model.UserWithRoleEntity

abstract class HolidaySource : app.data.Source<UserWithRoleEntity> {
    abstract suspend fun getById(id: Int): app.model.UserWithRoleEntity
    abstract suspend fun insert(userWithRole: UserWithRoleEntity)
}
