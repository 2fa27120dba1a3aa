package app.data

import app.model.UserTypeEntity

abstract class TimetableSource : app.data.Source<UserTypeEntity> {
    abstract suspend fun getAllById(id: Int): List<UserTypeEntity>

    abstract suspend fun deleteAll()
}
