/*
 * Declares suspend school lookups: one nullable Address by name, a SchoolContact, a fetch
 * returning ApiResult<Boolean>, and a nullable Address list for a school name.
 */
package repository

import app.model2.Address
import app.model2.SchoolContact
import app.result.ApiResult

interface SchoolRepository {
    suspend fun getLocalChooseSchool(name: String): Address?
    suspend fun getLocalSchool(): SchoolContact
    suspend fun fetchSchool(onError: (String) -> Unit): ApiResult<Boolean>
    suspend fun fetchChooseSchool(schoolName: String, onError: (String) -> Unit): List<Address>?
}
