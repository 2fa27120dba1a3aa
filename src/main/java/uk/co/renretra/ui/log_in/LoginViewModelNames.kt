package uk.co.renretra.ui.log_in

import app.repository.UserRepository

// The sign-in screen reads the stored user types by this name
internal suspend fun UserRepository.fetchTags() = getLocalUserTypes()
