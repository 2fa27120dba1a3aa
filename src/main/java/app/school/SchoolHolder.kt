package app.school

import repository.SchoolRepository

class SchoolHolder(
    private val schoolRepository: SchoolRepository
)
