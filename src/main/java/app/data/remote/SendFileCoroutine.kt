/*
 * Suspending RemoteDataSource extension that forwards fileType and chatId to apiService.sendFile
 * unchanged.
 */
package app.data.remote

suspend fun RemoteDataSource.sendFile(
    fileType: String, chatId: String
) = apiService.sendFile(fileType, chatId)
