/*
 * Suspend contract for EventEntity records: lookup by id, clearing, inserting a list and reading
 * all, plus a non-suspend LiveData view for observers.
 */
package app.data

import androidx.lifecycle.LiveData
import app.model.EventEntity

abstract class AttendanceSource : Source<EventEntity> {
    abstract suspend fun getById(id: Int): EventEntity

    abstract suspend fun clear()

    abstract fun observeAll(): LiveData<List<EventEntity>>

    abstract suspend fun getAll(): List<EventEntity>

    abstract suspend fun insert(events: List<EventEntity>)
}
