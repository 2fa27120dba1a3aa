/*
 * Suspend contract for UserTypeEntity lists: read by user id, clear and insert a list.
 */
package app.data

import app.model.UserTypeEntity

abstract class TimetableSource : app.data.Source<UserTypeEntity> {
    abstract suspend fun getUserTypes(userId: Int): List<UserTypeEntity>

    abstract suspend fun clear()
    abstract suspend fun insertAll(userTypes: List<UserTypeEntity>)
}
