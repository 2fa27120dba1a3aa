/*
 * Uploads a named file for a recipient through the remote source and returns the server's file id.
 * On any non-success status it passes the message to the caller's callback and returns null.
 */
package app.repositories

import app.data.remote.RemoteDataSource
import app.data.remote.sendFile
import domain.FileRepository
import app.result.ApiResult

class FileRepositoryImpl (
	private val apiExecutor: RemoteDataSource
) : FileRepository {

	override suspend fun sendFile(fileName: String, recipientId: String, onError: (String) -> Unit): Int?{

		val result = apiExecutor.getResource { apiExecutor.sendFile(fileName, recipientId) }
		when (result.status) {
			ApiResult.ResultStatus.SUCCESS -> {
				 return result.data?.file_id
			}
			else -> {
				val message = result.message ?: "Unknown error"
				onError(message)
				ApiResult.error(message)
				return null
			}
		}
	}

}
