/*
 * Suspending RemoteDataSource extension that passes the id straight to apiService.deleteMessage.
 */
package app.data.remote

suspend fun RemoteDataSource.deleteMessage(id: String) = apiService.deleteMessage(id)
