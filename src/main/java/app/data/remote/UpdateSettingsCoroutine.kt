/*
 * Suspending RemoteDataSource extension that forwards the settings to apiService.updateSettings,
 * inserting the fixed "v4" between timeZone and location.
 */
package app.data.remote

suspend fun RemoteDataSource.updateSettings(
    type: String,
    timeLogin: Int,
    subScribe: Int,
    sex: Int,
    timeZone: String,
    location: String,
    mapsType: String,
    info: String
) = apiService.updateSettings(
    type,
    timeLogin,
    subScribe,
    sex,
    timeZone,
    "v4",
    location,
    mapsType,
    info
)
