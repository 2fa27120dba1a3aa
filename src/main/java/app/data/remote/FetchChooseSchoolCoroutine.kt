/*
 * Suspending RemoteDataSource extension that forwards schoolCode to apiService.fetchChooseSchool
 * unchanged.
 */
package app.data.remote

suspend fun RemoteDataSource.fetchChooseSchool(schoolCode: String) =
    apiService.fetchChooseSchool(schoolCode)
