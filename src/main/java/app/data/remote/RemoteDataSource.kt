/*
 * Exposes one suspend call per remote endpoint on top of an ApiService. Most calls run the service
 * request inside getResource from BaseDataSource, which yields an ApiResult. login and logout hand
 * back the service's own result unchanged. The file and logo fetches read the raw response
 * themselves and return null when it is not successful.
 */
package app.data.remote

import app.result.ApiResult
import java.io.InputStream
import uk.co.lorronia.api.ApiService
import uk.co.lorronia.api.models.UserInfoApi

class RemoteDataSource(
    private val service: ApiService
) : BaseDataSource() {

    // The request functions in this package's other files call the service by this name
    val apiService get() = service

    suspend fun login(username: String, password: String, domain: String) = service.login(username, password, domain)

    suspend fun logout(pushWooshId: String) = service.logout(pushWooshId)

    // Returns the URL the file request finally resolved to
    suspend fun fetchFileFromStorage(id: Int): String? {
        val response = service.fetchFileFromStorage(id)
        if (response.isSuccessful) {
            // raw() is the underlying OkHttp response, and its request reflects any redirects that
            // were followed, so this URL can differ from the one first asked for.
            return response.raw().request.url.toString()
        }
        return null
    }

    suspend fun fetchLogo(): InputStream? {
        return try {
            val response = service.fetchLogo()
            if (response.isSuccessful) {
                // The stream reads straight from the response body, so the caller must consume and
                // close it; a missing body yields null.
                response.body()?.source()?.inputStream()
            } else {
                null
            }
        } catch (ex: Exception) {
            null
        }
    }

    /**
     * A null userId is passed to the service as it is.
     */
    suspend fun fetchUserInfo(userId: Int?): ApiResult<UserInfoApi> {
        return getResource { service.fetchUserInfo(userId) }
    }

    suspend fun fetchUserTypes() = getResource { service.fetchUserTypes() }

    suspend fun fetchSettings(key: String) = getResource { service.fetchSettings(key) }

    suspend fun fetchNotifications() = getResource { service.fetchNotifications() }

    suspend fun fetchLettersHome() = getResource { service.fetchLettersHome() }

    suspend fun fetchLetterHomeDetails(letterId: Int) =
        getResource { service.fetchLetterHomeDetails(letterId) }

    /**
     * page and pageSize go to the service unchecked.
     */
    suspend fun fetchMessagesByFolder(folder: String, page: Int, pageSize: Int) =
        getResource { service.fetchMessagesByFolder(folder, page, pageSize) }

    suspend fun fetchMessageDetails(messageId: String) =
        getResource { service.fetchMessageDetails(messageId) }

    suspend fun fetchRecipients(query: String) = getResource { service.fetchRecipients(query) }

    suspend fun fetchThread(threadId: Int) = getResource { service.fetchThread(threadId) }

    suspend fun fetchHomeworks(id: Int?) = getResource { service.fetchHomeworks(id) }

    suspend fun fetchHomeworkDetails(id: Int?, detailId: Int) =
        getResource { service.fetchHomeworkDetails(id, detailId) }

    suspend fun fetchSummaryAttendances(studentId: Int, date: String) =
        getResource { service.fetchSummaryAttendances(studentId, date) }

    suspend fun fetchTimetables(studentId: String) = getResource { service.fetchTimetables(studentId) }

    suspend fun fetchSchool() = getResource { service.fetchSchool() }
}
