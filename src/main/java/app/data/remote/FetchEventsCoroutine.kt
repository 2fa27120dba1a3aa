/*
 * Suspending RemoteDataSource extension that calls apiService.fetchEvents with no arguments.
 */
package app.data.remote

suspend fun RemoteDataSource.fetchEvents() = apiService.fetchEvents()
