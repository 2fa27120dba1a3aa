package app.network

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import prefs.SharedPrefsProvider
import uk.co.renretra.di.modules.NoConnectivityException

/**
 * Fails with NoConnectivityException when the device is offline, and adds the session token to every request as the
 * query parameter access_token: a query parameter, not a header, so that the file URL the app hands to the
 * DownloadManager (which sends no headers) still carries it.
 */
class SharedPrefsInterceptor(private val application: Application, private val sharedPrefs: SharedPrefsProvider) :
    Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connectivity = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (connectivity.activeNetworkInfo?.isConnected != true) throw NoConnectivityException(application)
        var request = chain.request()
        val token = sharedPrefs.getToken()
        if (token.isNotEmpty()) {
            request = request.newBuilder().url(request.url.newBuilder().addQueryParameter("access_token", token).build()).build()
        }
        return chain.proceed(request)
    }
}
