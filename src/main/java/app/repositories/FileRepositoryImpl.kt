package app.repositories

import app.data.remote.RemoteDataSource
import app.data.remote.SendFileCoroutine
import domain.FileRepository
import results.ApiResult

class FileRepositoryImpl (
	private val apiExecutor: RemoteDataSource
) : FileRepository {

	override suspend fun sendFile(fileName: String, recipientId: String, onError: (String) -> Unit): Int?{

		val result = apiExecutor.getResource(SendFileCoroutine(apiExecutor, fileName, recipientId, null))
		when (result.status) {
			ApiResult.Status.SUCCESS -> {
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
