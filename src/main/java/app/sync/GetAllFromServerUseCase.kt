package app.sync

import prefs.SharedPrefsProvider
import app.repository.HomeworkRepository
import app.repository.LettersHomeRepository
import app.repository.NotificationsRepository
import app.repository.UserRepository as SchoolBaseDao
import repository.SchoolRepository
import app.result.ApiResult
import app.result.ApiResult.ResultStatus

/**
 * Fetches all data from the server, one repository after another.
 * Returns ApiResult.error when not logged in; otherwise reports success,
 * even when one of the fetches fails.
 */
class GetAllFromServerUseCase(
    private val userRepository: SchoolBaseDao,
    private val notificationsRepository: NotificationsRepository,
    private val lettersHomeRepository: LettersHomeRepository,
    private val homeworkRepository: HomeworkRepository,
    private val schoolRepository: SchoolRepository,
    private val sharedPrefsProvider: SharedPrefsProvider
) {
    suspend fun getAllFromServer(): ApiResult<Boolean> {
        // A count of zero or below means not logged in, and no repository is contacted.
        if (sharedPrefsProvider.loggedInCount <= 0) {
            return ApiResult.error("You are not logged in")
        }

        val results = ArrayList<Any?>()
        return try {
            // Fetches run in this order. A thrown exception skips the remaining ones, and errors
            // passed to the empty callbacks are dropped.
            results.add(userRepository.fetch { })
            results.add(userRepository.refresh { })
            results.add(notificationsRepository.fetch { })
            results.add(lettersHomeRepository.fetch { })
            results.add(homeworkRepository.fetch { })
            results.add(schoolRepository.fetch { })

            ApiResult(ResultStatus.SUCCESS, true, null)
        } catch (e: Exception) {
            // The result matches the success path, so callers cannot tell a failed fetch from a
            // full one.
            ApiResult(ResultStatus.SUCCESS, true, null)
        }
    }

    // The splash screen and the home screen's reload fetch everything again
    suspend fun checkSession() = getAllFromServer()

    /**
     * Same as checkSession: both rerun the complete fetch sequence.
     */
    suspend fun load() = getAllFromServer()
}

// The names getAllFromServer calls each repository's fetch by

private suspend fun SchoolBaseDao.fetch(onError: (String?) -> Unit) = getUserDefaultInfo(onError)

/**
 * This maps to syncUserTypes, which runs right after getUserDefaultInfo.
 */
private suspend fun SchoolBaseDao.refresh(onError: (String?) -> Unit) = syncUserTypes(onError)

private suspend fun NotificationsRepository.fetch(onError: (String) -> Unit) = fetchNotifications(onError)

private suspend fun LettersHomeRepository.fetch(onError: (String) -> Unit) = fetchLettersHome(onError)

private suspend fun HomeworkRepository.fetch(onError: (String) -> Unit) = syncHomeworks(onError)

private suspend fun SchoolRepository.fetch(onError: (String) -> Unit) = fetchSchool(onError)
