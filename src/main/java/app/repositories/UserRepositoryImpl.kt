/*
 * Keeps the signed-in user's session, user types, role and profile in step between a remote data
 * source and local stores plus shared preferences. The remote-backed methods call the remote
 * source and, on success, write what came back into the matching local store or preferences and
 * return success(true). On failure they hand the message, or "Unknown error", to onError; all but
 * getRecipients also return it as an error result. The local getters read that data back using the
 * user id saved in preferences, so they depend on login or getUserDefaultInfo having stored it
 * first.
 */
package app.repositories

import app.data.remote.RemoteDataSource
import app.data.ContactSource as ChildUserInfoBaseDao
import app.data.AlertSource as UserInfoDao
import app.data.HolidaySource as UserRoleDaoBase
import app.data.StaffSource as UsersDao
import app.data.TimetableSource as UserTypesDao
import app.data.remote.updateUserType
import app.mappers.AccountMapper
import app.mappers.UserInfoMapper
import app.repository.RecipientsErrorHandler
import app.repository.UserRepository
import app.result.ApiResult
import prefs.SharedPrefsProvider
import app.model.UserEntity
import app.model.UserInfoChildEntity
import app.model.UserTypeEntity
import app.model.UserWithRoleEntity
import app.model2.Account
import app.model2.Category
import app.model2.Member
import app.model2.Tag

/**
 * Each constructor parameter is named after the alias its source type is imported under.
 */
class UserRepositoryImpl(
    private val apiService: RemoteDataSource,
    private val sharedPrefsProvider: SharedPrefsProvider,
    private val usersDao: UsersDao,
    private val userTypesDao: UserTypesDao,
    private val userInfoDao: UserInfoDao,
    private val userWithRoleDao: UserRoleDaoBase,
    private val userInfoChildrenDao: ChildUserInfoBaseDao
) : UserRepository {

    override suspend fun login(
        userName: String,
        password: String,
        school: String,
        onError: (errorMessage: String?) -> Unit
    ): ApiResult<Boolean> {
        // getResource runs the login call and yields an ApiResult whose status decides which
        // branch runs.
        val result = apiService.getResource { apiService.login(userName, password, school) }
        if (result.status == ApiResult.ResultStatus.SUCCESS) {
            // A successful result with null data stores nothing but still returns success(true).
            result.data?.let { userApi ->
                val entity = UserEntity(
                    userApi.user_id.toInt(),
                    userApi.access_token
                )
                // The same id and token are written to the users store and to preferences, so the
                // id that logout and getLocalUserInfo read from preferences matches this row.
                usersDao.insert(entity)
                sharedPrefsProvider.saveAccessToken(userApi.access_token)
                sharedPrefsProvider.saveUserId(userApi.user_id.toInt())

            }
            return ApiResult.success(true)
        } else {
            val errorMessage = result.message ?: "Unknown error"
            onError.invoke(errorMessage)
            return ApiResult.error(errorMessage)
        }
    }


    override suspend fun logout(onError: (errorMessage: String?) -> Unit): ApiResult<Boolean> {
        // The token is read from preferences before the call, so logout sends whatever token login
        // last saved.
        val accessToken = sharedPrefsProvider.accessToken()
        val result = apiService.getResource { apiService.logout(accessToken) }
        if (result.status == ApiResult.ResultStatus.SUCCESS) {
            // Remove logged user from database
            usersDao.getById(sharedPrefsProvider.userId()).also { user ->
                user?.let { usersDao.delete(it) }
                // Remove session data from shared prefs
                sharedPrefsProvider.clearSession()
                // These clears sit inside also, not inside the null check, so preferences are
                // wiped even when no stored user row matched the saved id.
                sharedPrefsProvider.clearUserId()
                sharedPrefsProvider.clearPreferences()
                sharedPrefsProvider.clearCache()
            }
            return ApiResult.success(true)
        } else {
            val errorMessage = result.message ?: "Unknown error"
            onError.invoke(errorMessage)
            return ApiResult.error(errorMessage)
        }
    }

    override suspend fun syncUserTypes(onError: (errorMessage: String?) -> Unit): ApiResult<Boolean> {
        // Unlike login and setUserRole, this call is not wrapped in getResource.
        val result = apiService.fetchUserTypes()
        if (result.status == ApiResult.ResultStatus.SUCCESS) {
            // The old types are cleared only when a list arrived, so a success with a null list
            // keeps the previous rows.
            result.data?.list?.let { apiList ->
                userTypesDao.clear()
                val entities = apiList.map {
                    UserTypeEntity(
                        it.user_id.toInt(),
                        it.user_type,
                        it.user_display_name
                    )
                }
                userTypesDao.insertAll(entities)
            }
            return ApiResult.success(true)
        } else {
            val errorMessage = result.message ?: "Unknown error"
            onError.invoke(errorMessage)
            return ApiResult.error(errorMessage)
        }
    }

    override suspend fun getLocalUserTypes(): List<Tag> {
        // Only types for the user id saved in preferences are returned, each turned into a Tag of
        // type and display name.
        return userTypesDao.getUserTypes(sharedPrefsProvider.userId()).map {
            Tag(it.userType, it.userDisplayName)
        }
    }

    override suspend fun setUserRole(
        userId: Int,
        role: String,
        onError: (errorMessage: String?) -> Unit
    ): ApiResult<Boolean> {
        // updateUserType is an imported extension on the remote source rather than one of its own
        // members.
        val result = apiService.getResource { apiService.updateUserType(userId, role) }
        if (result.status == ApiResult.ResultStatus.SUCCESS) {
            result.data?.let {
                // The role is kept locally only when the response has data; getLocalUserInfo and
                // getLocalUsersWithInfo read it back.
                userWithRoleDao.insert(UserWithRoleEntity(userId, role))
            }
            return ApiResult.success(true)
        } else {
            val errorMessage = result.message ?: "Unknown error"
            onError.invoke(errorMessage)
            return ApiResult.error(errorMessage)
        }
    }

    override suspend fun getLocalUserInfo(): Account? {
        val userId = sharedPrefsProvider.userId()
        // An id of zero or below counts as no signed-in user, so null is returned without touching
        // the stores.
        if (userId > 0) {
            val userInfoEntity = userInfoDao.getById(userId)
            val account = AccountMapper.toAccount(userInfoEntity)
            // A stored role, when present, replaces the role the mapper set on the account.
            userWithRoleDao.getById(userId)?.role?.let {role ->
                account.role = role
            }

            return account
        }
        return null
    }

    override suspend fun getLocalUsersWithInfo(): List<Account> {
        return usersDao.getAll().map {
            // Every saved user row becomes an account built from its info row, with its role
            // applied as in getLocalUserInfo.
            val account = AccountMapper.toAccount(userInfoDao.getById(it.userId))
            userWithRoleDao.getById(account.userId)?.role?.let { role ->
                account.role = role
            }
            account
        }
    }

    override suspend fun getUserDefaultInfo(onError: (errorMessage: String?) -> Unit): ApiResult<Boolean> {
        // The null id requests info without naming a user; the id in the response is saved to
        // preferences, so this call can set the current user.
        val result = apiService.fetchUserInfo(null)
        if (result.status == ApiResult.ResultStatus.SUCCESS) {
            result.data?.let {
                sharedPrefsProvider.saveUserId(it.user_id.toInt())
                val entity = UserInfoMapper.toEntity(it)
                userInfoDao.insert(entity)
                // set the children
                userInfoChildrenDao.clear()
                it.children?.let { childrenApi ->
                    val entities = childrenApi.map {api ->
                        UserInfoChildEntity(api.user_id, api.user_display_name)
                    }
                    userInfoChildrenDao.insertAll(entities)
                }
            }
            return ApiResult.success(true)
        } else {
            val errorMessage = result.message ?: "Unknown error"
            onError.invoke(errorMessage)
            return ApiResult.error(errorMessage)
        }
    }

    override suspend fun fetchUserInfo(onError: (errorMessage: String?) -> Unit): ApiResult<Boolean> {
        val id = sharedPrefsProvider.userId()
        // This refresh updates only the user info row and leaves children and the saved id
        // unchanged.
        val result = apiService.fetchUserInfo(id)
        if (result.status == ApiResult.ResultStatus.SUCCESS) {
            result.data?.let {
                val entity = UserInfoMapper.toEntity(it)
                userInfoDao.insert(entity)
            }
            return ApiResult.success(true)
        } else {
            val errorMessage = result.message ?: "Unknown error"
            onError.invoke(errorMessage)
            return ApiResult.error(errorMessage)
        }
    }

    override suspend fun getLocalUserInfoChildren(onError: (errorMessage: String?) -> Unit): List<Member> {
        return userInfoChildrenDao.getAll().map {
            val category = Member(it.userId, it.userDisplayName)
            // Each stored child costs one remote call; for example, three children with one failed
            // fetch give three members, one without an avatar, and onError runs once.
            val result = apiService.fetchUserInfo(category.id)
            if (result.status == ApiResult.ResultStatus.SUCCESS) {
                result.data?.let {uInfo ->
                    category.avatar = uInfo.user_photo_url
                }
            } else {
                onError.invoke(result.message ?: "Unknown error")
            }
            category
        }
    }

    override suspend fun getRecipients(query: String, onError: RecipientsErrorHandler): List<Category>? {
        val result = apiService.fetchRecipients(query)
        if (result.status == ApiResult.ResultStatus.SUCCESS) {
            // A success with a null list falls through to return null, just as a failure does.
            result.data?.list?.let { apiList ->
                return apiList.map {
                    Category(
                        it.value,
                        it.label
                    )
                }
            }
        } else {
            val errorMessage = result.message ?: "Unknown error"
            // No error result is returned here, so callers can tell failure only by the null
            // return and the handler call.
            onError.invoke(errorMessage)
        }
        return null
    }
}
