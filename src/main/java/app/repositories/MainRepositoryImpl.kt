/*
 * Asks the remote source for a redirect URL and passes file and logo requests straight through to
 * it. fetchWebUrl returns an empty string on any non-success result, or on a success whose body or
 * url is null, so callers test for "" rather than null.
 */
package app.repositories

import app.data.remote.fetchBrowser
import app.data.remote.RemoteDataSource
import wa.FileRepository2
import app.result.ApiResult
import uk.co.lorronia.api.models.RedirectUrlApi
import java.io.InputStream

class MainRepositoryImpl(
    private val api: RemoteDataSource,
) : FileRepository2 {
    override suspend fun fetchWebUrl(params: String): String {
        var url = ""
        val tesponse = api.getResource { api.fetchBrowser(params) }
        when (tesponse.status) {
            ApiResult.ResultStatus.SUCCESS -> {
                val response = tesponse.data as RedirectUrlApi?
                response?.url?.let { searchingProtocol ->
                    url = searchingProtocol
                }
            }

            else -> {
            }
        }
        return url
    }

    override suspend fun fetchFileFromStorage(fileId: Int): String? {
        return api.fetchFileFromStorage(fileId)
    }

    override suspend fun fetchLogo(): InputStream? {
      return api.fetchLogo()
    }
}
