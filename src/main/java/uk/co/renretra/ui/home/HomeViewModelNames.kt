package uk.co.renretra.ui.home

import app.model2.SchoolContact
import app.repository.UserRepository
import enums.UserRole
import repository.SchoolRepository

// The names HomeViewModel reads the user types and the school's website by

internal suspend fun UserRepository.getTags() = getLocalUserTypes()

internal fun UserRole.Companion.fromType(type: String?) = UserRole.from(type)

internal suspend fun SchoolRepository.getSchoolInfo() = getLocalSchool()

internal val SchoolContact.websiteUrl: String get() = schoolWebsiteButton

internal val SchoolContact.secondaryWebsiteUrl: String get() = schoolWebsiteButton2
