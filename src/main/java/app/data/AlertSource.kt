/*
 * Suspend contract to fetch one UserInfoEntity by id and insert one.
 */
package app.data

import app.model.UserInfoEntity

abstract class AlertSource : app.data.Source<UserInfoEntity> {
    abstract suspend fun getById(id: Int): UserInfoEntity
    abstract suspend fun insert(userInfo: UserInfoEntity): Long
}
