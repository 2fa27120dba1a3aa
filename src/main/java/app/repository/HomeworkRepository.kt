/*
 * Declares suspend homework calls: listing and searching, a nullable single-item detail, a sync
 * returning ApiResult<Boolean>, and storing items by a list of ids.
 */
package app.repository

import app.model2.Task
import app.result.ApiResult

interface HomeworkRepository {
    suspend fun getHomeworks(): List<Task>
    suspend fun syncHomeworks(callback: (String) -> Unit): ApiResult<Boolean>
    suspend fun getHomeworkDetail(id: Int, callback: (String) -> Unit): Task?
    suspend fun storeHomeworkItems(ids: List<Int>, callback: (String) -> Unit)
    suspend fun searchHomeworks(query: String?): List<Task>
}
