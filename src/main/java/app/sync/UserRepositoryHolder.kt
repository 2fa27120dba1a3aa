package app.sync

import app.repository.SchoolBaseDao

// All variants hold the same user repository.
class UserRepositoryHolder(
    val userRepository: SchoolBaseDao,
    variant: Int
)
