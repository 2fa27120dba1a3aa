/*
 * Suspend contract for TimetableEntity records: read the whole list, clear it and insert a list.
 */
package app.data

import app.model.TimetableEntity

abstract class ClassSource : app.data.Source<TimetableEntity> {
    abstract suspend fun getAll(): List<TimetableEntity>

    abstract suspend fun clear()

    abstract suspend fun insertAll(lessons: List<TimetableEntity>)
}
