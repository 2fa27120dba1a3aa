package app.school

import repository.SchoolRepository

class SchoolHolder(
    private val schoolRepository: SchoolRepository
) {
    // The minifier merged two holders into this class; the variant told them apart, both hold the school repository
    constructor(schoolRepository: SchoolRepository, variant: Int) : this(schoolRepository)

    suspend fun fetchChooseSchool(name: String, onError: (String) -> Unit) = schoolRepository.fetchChooseSchool(name, onError)

    suspend fun fetchSchool(onError: (String) -> Unit) = schoolRepository.fetchSchool(onError)
}
