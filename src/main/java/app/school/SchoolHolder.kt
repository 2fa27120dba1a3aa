package app.school

import repository.SchoolRepository

class SchoolHolder(
    private val schoolRepository: SchoolRepository
) {
    // The view-model factory passes a variant (0 or 1); both variants hold the school repository alike
    constructor(schoolRepository: SchoolRepository, variant: Int) : this(schoolRepository)

    /**
     * Both calls hand onError to the repository unchanged and return the repository's result.
     */
    suspend fun fetchChooseSchool(name: String, onError: (String) -> Unit) = schoolRepository.fetchChooseSchool(name, onError)

    suspend fun fetchSchool(onError: (String) -> Unit) = schoolRepository.fetchSchool(onError)
}
