/*
 * Suspending RemoteDataSource extension that passes the id straight to
 * apiService.markMessageAsStarred.
 */
package app.data.remote

suspend fun RemoteDataSource.markMessageAsStarred(id: String) = apiService.markMessageAsStarred(id)
