package app.sync

import app.model2.Tag
import app.repository.UserRepository as SchoolBaseDao

// All variants hold the same user repository.
class UserRepositoryHolder(
    val userRepository: SchoolBaseDao,
    variant: Int
) {
    val api: SchoolBaseDao get() = userRepository

    val tagDao: SchoolBaseDao get() = userRepository

    val accountDao: SchoolBaseDao get() = userRepository

    // The user types are fetched again, then read from the local store
    suspend fun fetchUserTypes(): List<Tag> {
        // The sync runs before the local read so the read sees fresh types. Callback errors are
        // ignored and the local list is still read.
        userRepository.syncUserTypes { }
        return userRepository.getLocalUserTypes()
    }
}
