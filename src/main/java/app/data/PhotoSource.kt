package app.data

import app.model.HomeworkEntity

abstract class PhotoSource : app.data.Source<HomeworkEntity> {
    abstract suspend fun getById(id: Int): HomeworkEntity

    abstract suspend fun deleteAll()

    abstract suspend fun getAll(): List<HomeworkEntity>

    abstract suspend fun insert(value: String)
}
