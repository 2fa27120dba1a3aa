/*
 * Suspending RemoteDataSource extension that forwards the language to apiService.fetchBrowser
 * unchanged.
 */
package app.data.remote

suspend fun RemoteDataSource.fetchBrowser(language: String) = apiService.fetchBrowser(language)
