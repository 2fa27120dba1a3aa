/*
 * Unlike the abstract-class sources, this one is an interface for UserEntity: get by id, get all,
 * insert returning a Long, and delete.
 */
package app.data

import app.model.UserEntity

/**
 * Data source for user entities.
 */
interface StaffSource : Source<UserEntity> {
    suspend fun getById(id: Int): UserEntity
    suspend fun getAll(): List<UserEntity>
    suspend fun insert(user: UserEntity): Long
    suspend fun delete(user: UserEntity)
}
