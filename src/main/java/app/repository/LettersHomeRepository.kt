/*
 * Declares suspend letter calls: fetching and searching ItemState lists, a non-null lookup by id,
 * a load by id returning ApiResult<Unit>, and nullable LetterHomeDetails.
 */
package app.repository

import app.model2.ItemState
import app.model2.LetterHomeDetails
import app.result.ApiResult

interface LettersHomeRepository {
    suspend fun fetchLettersHome(errorCallback: (String) -> Unit): List<ItemState>
    suspend fun searchLettersHome(key: String): List<ItemState>
    suspend fun getLocalLetterHomeById(letterId: Int): ItemState
    suspend fun loadLetterHomeById(letterId: Int): ApiResult<Unit>
    suspend fun fetchLetterHomeDetails(letterId: Int, errorCallback: (String) -> Unit): LetterHomeDetails?
}
