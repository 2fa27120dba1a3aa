/*
 * Declares suspend account and session calls; most take an error callback of String? and return
 * ApiResult<Boolean>, while the lookups return Tag, Account or Member lists, a nullable Account,
 * or nullable recipient categories.
 */
package app.repository

import app.model2.Account
import app.model2.Category
import app.model2.Member
import app.model2.Tag
import app.result.ApiResult

/**
 * The recipient search's error callback, which takes a non-null String, unlike the other callbacks
 * here, which take String?.
 */
typealias RecipientsErrorHandler = (String) -> Unit

interface UserRepository {
    suspend fun login(userName: String, password: String, school: String, onError: (errorMessage: String?) -> Unit): ApiResult<Boolean>
    suspend fun logout(onError: (errorMessage: String?) -> Unit): ApiResult<Boolean>
    suspend fun syncUserTypes(onError: (errorMessage: String?) -> Unit): ApiResult<Boolean>
    suspend fun getLocalUserTypes(): List<Tag>
    suspend fun setUserRole(userId: Int, role: String, onError: (errorMessage: String?) -> Unit): ApiResult<Boolean>
    suspend fun getLocalUserInfo(): Account?
    suspend fun getLocalUsersWithInfo(): List<Account>
    suspend fun getUserDefaultInfo(onError: (errorMessage: String?) -> Unit): ApiResult<Boolean>
    suspend fun fetchUserInfo(onError: (errorMessage: String?) -> Unit): ApiResult<Boolean>
    suspend fun getLocalUserInfoChildren(onError: (errorMessage: String?) -> Unit): List<Member>
    suspend fun getRecipients(query: String, onError: RecipientsErrorHandler): List<Category>?
}
