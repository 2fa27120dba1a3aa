/*
 * Suspending RemoteDataSource extension that passes the id straight to
 * apiService.markNotificationAsRead.
 */
package app.data.remote

suspend fun RemoteDataSource.markNotificationAsRead(id: Int) = apiService.markNotificationAsRead(id)
