/*
 * Suspending RemoteDataSource extension that forwards age and addr to apiService.updateUserType
 * unchanged.
 */
package app.data.remote

suspend fun RemoteDataSource.updateUserType(age: Int, addr: String) =
    apiService.updateUserType(age, addr)
