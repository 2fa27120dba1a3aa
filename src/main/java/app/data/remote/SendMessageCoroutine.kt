/*
 * Suspending RemoteDataSource extension that forwards all six message arguments, including the
 * JSONArray thread ids, to apiService.sendMessage.
 */
package app.data.remote

import org.json.JSONArray

suspend fun RemoteDataSource.sendMessage(
    threadId: JSONArray, text: String, multi: String, dialogType: Int, action: String, postId: String
) = apiService.sendMessage(threadId, text, multi, dialogType, action, postId)
