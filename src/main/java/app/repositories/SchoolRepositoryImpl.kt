/*
 * Keeps a school record and a searchable list of school addresses in local storage, filled from
 * the remote source. fetchSchool saves the school id and primary colour to shared preferences and
 * writes the school entity. getLocalSchool later reads that entity by the saved id, so it depends
 * on an earlier successful fetch. fetchChooseSchool empties the address list, refills it from a
 * name search and returns the stored list, which getLocalChooseSchool then matches by name.
 */
package app.repositories

import app.data.NoteSource as ChooseSchoolDao
import app.data.GradeSource as SchoolDao
import app.data.remote.FetchChooseSchoolCoroutine
import app.data.remote.FetchSchool
import app.data.remote.RemoteDataSource
import app.model2.Address
import app.model2.SchoolContact
import app.mappers.asAddress
import app.mappers.asSchoolContact
import app.mappers.assertAsChooseSchoolEntity
import app.mappers.assertAsSchoolEntity
import app.result.ApiResult
import prefs.SharedPrefsProvider
import repository.SchoolRepository

internal class SchoolRepositoryImpl(
    private val dispatcher: RemoteDataSource,
    private val sharedPrefsProvider: SharedPrefsProvider,
    private val schoolDao: SchoolDao,
    private val chooseSchoolDao: ChooseSchoolDao,
) : SchoolRepository {


    override suspend fun getLocalChooseSchool(name: String): Address? {
        // The name is wrapped in percent signs, the SQL LIKE wildcard, so it matches anywhere
        // within a stored name.
        return chooseSchoolDao.insert("%$name%")?.asAddress()
    }

    override suspend fun getLocalSchool(): SchoolContact {
        // With no saved id, 0 is used as the lookup id.
        return schoolDao.getById(sharedPrefsProvider.getInt("uk.co.renretra.school_id") ?: 0)
            .asSchoolContact()
    }

    override suspend fun fetchSchool(onError: (String) -> Unit): ApiResult<Boolean> {
        val result = dispatcher.getResource(FetchSchool(dispatcher))
        when (result.status) {
            ApiResult.ResultStatus.SUCCESS -> {
                // A success with no data skips every write but still returns success(true).
                result.data?.let { schoolApi ->
                    sharedPrefsProvider.putInt(schoolApi.school_id, "uk.co.renretra.school_id")
                    schoolApi.school_primary_color.let {
                        // An empty colour clears the stored one instead of saving an empty string.
                        if (it.isNotEmpty()) {
                            sharedPrefsProvider.setPrimaryColor(it)
                        } else {
                            sharedPrefsProvider.clearPrimaryColor()
                        }
                    }
                    val entity = schoolApi.assertAsSchoolEntity()
                    schoolDao.transaction(entity)
                }
            }
            else -> {
                val message = result.error ?: "Unknown error"
                onError(result.error ?: "Unknown error")
                return ApiResult.error(message)
            }
        }
        return ApiResult.success(true)
    }

    override suspend fun fetchChooseSchool(schoolName: String, onError: (String) -> Unit): List<Address>? {

        // This is cleared before the request, so after a failure the read at the end finds this
        // emptied table.
        chooseSchoolDao.deleteAll()
        val result = dispatcher.getResource(FetchChooseSchoolCoroutine(dispatcher, schoolName))
        when (result.status) {
             ApiResult.ResultStatus.SUCCESS -> {
                  result.data?.list?.let { apiList ->
                         chooseSchoolDao.updateAll(
                                apiList.map { schoolApi ->
                                    schoolApi.assertAsChooseSchoolEntity()
                                }
                         )
                  }

                }
             else -> {
                 val message = result.error ?: "Unknown error"
                 onError(result.error ?: "Unknown error")
                 // the error result is not returned; the locally stored list is still loaded below
                 ApiResult.error(message)
             }
        }

        return chooseSchoolDao.getAll()?.run { map { it.asAddress() } }


    }
}
