/*
 * Suspend contract for HomeworkEntity records with lookup by id and clearing. insert() and
 * insertWithTag, whose tag may be null, return lists, while insert(homeworks) returns nothing.
 */
package app.data

import app.model.HomeworkEntity

abstract class PhotoSource : app.data.Source<HomeworkEntity> {
    abstract suspend fun getById(id: Int): HomeworkEntity

    abstract suspend fun clear()

    abstract suspend fun insert(): List<HomeworkEntity>

    abstract suspend fun insertWithTag(tag: String?): List<HomeworkEntity>

    abstract suspend fun insert(homeworks: List<HomeworkEntity>)
}
