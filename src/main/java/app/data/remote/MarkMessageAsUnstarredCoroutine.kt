/*
 * Suspending RemoteDataSource extension that passes the id straight to
 * apiService.markMessageAsUnstarred.
 */
package app.data.remote

suspend fun RemoteDataSource.markMessageAsUnstarred(id: String) = apiService.markMessageAsUnstarred(id)
