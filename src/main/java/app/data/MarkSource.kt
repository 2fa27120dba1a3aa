/*
 * Suspend contract for LettersHomeEntity records: lookup by id, read all, delete all and insert a
 * list. Unlike insert(letters), insert(value) returns a list.
 */
package app.data

import app.model.LettersHomeEntity

abstract class MarkSource : app.data.Source<LettersHomeEntity> {
    abstract suspend fun getById(id: Int): LettersHomeEntity

    abstract suspend fun getAll(): List<LettersHomeEntity>

    abstract suspend fun deleteAll()

    abstract suspend fun insert(value: String): List<LettersHomeEntity>

    abstract suspend fun insertAll(letters: List<LettersHomeEntity>)
}
