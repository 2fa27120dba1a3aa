/*
 * Suspending RemoteDataSource extension that passes the id straight to
 * apiService.markMessageAsRead.
 */
package app.data.remote

suspend fun RemoteDataSource.markMessageAsRead(id: String) = apiService.markMessageAsRead(id)
