/*
 * Suspend contract for UserInfoChildEntity records: read all, clear and insert a list at once.
 */
package app.data

import app.model.UserInfoChildEntity

abstract class ContactSource : app.data.Source<UserInfoChildEntity> {
    abstract suspend fun getAll(): List<UserInfoChildEntity>

    abstract suspend fun clear()

    abstract suspend fun insertAll(children: List<UserInfoChildEntity>)
}
