package app.sync

import app.repository.HomeworkRepository
import app.repository.LettersHomeRepository
import app.repository.NotificationsRepository
import app.repository.UserRepository
import repository.SchoolRepository

// The names getAllFromServer calls each repository's fetch by

internal suspend fun UserRepository.fetch(onError: (String?) -> Unit) = getUserDefaultInfo(onError)

internal suspend fun UserRepository.refresh(onError: (String?) -> Unit) = syncUserTypes(onError)

internal suspend fun NotificationsRepository.fetch(onError: (String) -> Unit) = fetchNotifications(onError)

internal suspend fun LettersHomeRepository.fetch(onError: (String) -> Unit) = fetchLettersHome(onError)

internal suspend fun HomeworkRepository.fetch(onError: (String) -> Unit) = syncHomeworks(onError)

internal suspend fun SchoolRepository.fetch(onError: (String) -> Unit) = fetchSchool(onError)
