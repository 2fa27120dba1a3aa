/*
 * Suspend contract to fetch a SchoolEntity by id and pass one to transaction.
 */
package app.data

import app.model.SchoolEntity

abstract class GradeSource : app.data.Source<SchoolEntity> {
    abstract suspend fun getById(id: Int): SchoolEntity
    abstract suspend fun transaction(school: SchoolEntity)
}
