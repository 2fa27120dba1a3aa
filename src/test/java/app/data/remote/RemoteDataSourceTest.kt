/*
 * Calls RemoteDataSource over real HTTP against SchoolServer. Retrofit uses the app's base_url
 * resource, a Simple XML converter and an OkHttp client with SharedPrefsInterceptor. The
 * interceptor takes the token from SharedPrefsProvider, so a test must save the login token before
 * any signed-in call. The server starts before each test and stops after it.
 */
package app.data.remote

import android.app.Application
import android.net.Uri
import app.network.SharedPrefsInterceptor
import app.result.ApiResult.ResultStatus
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.simpleframework.xml.core.Persister
import prefs.SharedPrefsProvider
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import schoolserver.SchoolServer
import uk.co.lorronia.api.ApiService
import uk.co.renretra.renretra.R

// The app's RemoteDataSource, built as AppComponent builds it, against the stand-in school server
@RunWith(RobolectricTestRunner::class)
class RemoteDataSourceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val prefs = SharedPrefsProvider(app)
    private lateinit var remote: RemoteDataSource

    @Before
    fun startServer() {
        // The port comes from base_url, so the server listens where Retrofit will send requests.
        SchoolServer.start(Uri.parse(app.getString(R.string.base_url)).port)
        val client = OkHttpClient.Builder().apply { interceptors().add(SharedPrefsInterceptor(app, prefs)) }.build()
        // Retrofit requires a base URL ending in "/", and the trailing slash also keeps "v3" in
        // every resolved path.
        val retrofit = Retrofit.Builder().baseUrl(app.getString(R.string.base_url) + "/v3/").client(client)
            .addConverterFactory(SimpleXmlConverterFactory.create(Persister())).build()
        remote = RemoteDataSource(retrofit.create(ApiService::class.java))
    }

    @After
    fun stopServer() = SchoolServer.stop()

    /**
     * getResource turns the login call into an ApiResult whose status and message the tests check.
     */
    private fun signIn(password: String) = runBlocking { remote.getResource { remote.login("contact", password, "demo") } }

    @Test
    fun signedInRequestsCarryTheTokenAndParse() {
        val login = signIn("contact123")
        assertEquals(ResultStatus.SUCCESS, login.status)
        // Saving the token is what lets the interceptor attach it. Without this step the inbox
        // fetch would be refused, as in the last test.
        prefs.saveAccessToken(login.data!!.access_token)
        val inbox = runBlocking { remote.fetchMessagesByFolder("inbox", 0, 10) }
        assertEquals(listOf("Parents' evening", "Trip to the museum"), inbox.data!!.list!!.map { it.message_subject })
        // Index 1 picks the second recipient detail of the first message.
        assertEquals("Tom Smith", inbox.data!!.list!![0].message_recipients_detailed!!.item!!.items!![1].details)
    }

    @Test
    fun wrongPasswordGivesTheServersError() {
        val login = signIn("wrong")
        assertEquals(ResultStatus.ERROR, login.status)
        assertEquals("Wrong user name or password", login.message)
    }

    @Test
    fun requestWithoutTokenIsRefused() {
        // No token is passed and none is saved, so the server's refusal comes back as an ERROR
        // result carrying its text.
        val user = runBlocking { remote.fetchUserInfo(null) }
        assertEquals(ResultStatus.ERROR, user.status)
        assertEquals("Please sign in", user.message)
    }
}
