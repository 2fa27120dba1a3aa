/*
 * Wraps a suspending Retrofit call in an ApiResult, turning failed responses, empty bodies and
 * thrown exceptions into error results with a message.
 */
package app.data.remote

import app.result.ApiResult
import kotlinx.coroutines.CancellationException
import retrofit2.Response

abstract class BaseDataSource {

    suspend fun <T> getResource(block: suspend () -> Response<T>): ApiResult<T> {
        try {
            val response = block()
            if (response.isSuccessful) {
                val body = response.body()
                // A successful response with a null body falls through to the error path.
                if (body != null) return ApiResult.success(body)
            }
            var errorMsg: String? = null
            // If the tags are missing, the whole body text is kept.
            response.errorBody()?.let { errorBody ->
                errorMsg = errorBody.string()
                // keep only the text between the <error> tags
                errorMsg = errorMsg?.substringAfter("<error>")?.substringBefore("</error>")
            }
            return error(errorMsg ?: response.raw().message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return error(e.message ?: e.toString())
        }
    }

    private fun <T> error(message: String): ApiResult<T> = ApiResult.error(message)
}
