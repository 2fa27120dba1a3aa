/*
 * Suspending RemoteDataSource extension that forwards id and date to apiService.fetchAttendances
 * unchanged.
 */
package app.data.remote

suspend fun RemoteDataSource.fetchAttendances(id: Int, date: String) = apiService.fetchAttendances(id, date)
