/*
 * Suspend contract for ChooseSchoolEntity records: read all, delete all and update a list.
 * insert(name) may return null.
 */
package app.data

import app.model.ChooseSchoolEntity

abstract class NoteSource : app.data.Source<ChooseSchoolEntity> {
    abstract suspend fun getAll(): List<ChooseSchoolEntity>

    abstract suspend fun deleteAll()

    abstract suspend fun insert(name: String): ChooseSchoolEntity?

    abstract suspend fun updateAll(schools: List<ChooseSchoolEntity>)
}
