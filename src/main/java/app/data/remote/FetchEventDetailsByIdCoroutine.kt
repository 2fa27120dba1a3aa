/*
 * Suspending RemoteDataSource extension that passes the id straight to
 * apiService.fetchEventDetailsById.
 */
package app.data.remote

suspend fun RemoteDataSource.fetchEventDetailsById(id: Int) = apiService.fetchEventDetailsById(id)
