/*
 * Runs a local JDK HttpServer on BASE_URL's port with two handlers, one for auth/me and one for
 * auth/refresh-token, and each handler records the request's path, five session headers and body
 * into calls. Two volatile fields decide the answers: which bearer token auth/me accepts and what
 * status the refresh returns. The client under test is an AuthRestService from ServiceFactory,
 * sharing one UserManager that holds a user, building 7 and the tokens old and r1. The tests check
 * the headers sent, that tokens from response headers are kept, that a 401 triggers one refresh
 * and a retry, and that a failed refresh hands the 401 to the caller.
 */
package no.renrotor.data.remote

import android.content.Context
import android.provider.Settings
import androidx.test.core.app.ApplicationProvider
import com.orhanobut.hawk.Hawk
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import io.realm.RealmConfiguration
import no.renrotor.BuildConfig
import no.renrotor.data.realm.RealmDatabase
import no.renrotor.data.realm.models.User
import no.renrotor.data.remote.service.AuthRestService
import no.renrotor.session.UserManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException
import java.net.InetSocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Job 40, session and token handling: a service made by ServiceFactory with the app's Gson and
 * OkHttp client, against a local server on the backend's address (BuildConfig.BASE_URL, which the
 * refresh call also uses).
 */
@RunWith(RobolectricTestRunner::class)
class SessionTokenTest {

    /**
     * One recorded request: path, the selected headers (null when absent) and the raw body.
     */
    private class Call(val path: String, val headers: Map<String, String?>, val body: String)

    /**
     * Handlers run on the server's threads while the test thread reads this list, so it is a
     * copy-on-write list.
     */
    private val calls = CopyOnWriteArrayList<Call>()
    private lateinit var server: HttpServer
    private lateinit var userManager: UserManager
    private lateinit var service: AuthRestService

    /** The token auth/me accepts; any other is answered 401. */
    @Volatile private var acceptedToken = "old"
    /** What auth/refresh-token answers. */
    @Volatile private var refreshStatus = 200

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        Hawk.init(context).build()
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        userManager = UserManager(context, RealmDatabase(RealmConfiguration.Builder().build()))
        // A saved user with tokens old and r1 makes a started session; building 7 appears later as
        // the Building-Id header.
        userManager.saveUser(User())
        userManager.saveBuildingId("7")
        userManager.accessToken = "old"
        userManager.refreshToken = "r1"

        // The refresh call goes to BASE_URL, so the server must sit on that port for both paths to
        // reach it.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", URI(BuildConfig.BASE_URL).port), 0)
        server.createContext("/api/auth/me") { ex ->
            record(ex)
            // Only an exact "Bearer" plus acceptedToken passes; a success also returns new tokens
            // a2 and r2 in headers.
            if (ex.requestHeaders.getFirst("Authorization") == "Bearer $acceptedToken") {
                ex.responseHeaders.add("Access-Token", "a2")
                ex.responseHeaders.add("Refresh-Token", "r2")
                respond(ex, 200, """{"id":1,"first_name":"Kari"}""")
            } else {
                // Any other token, or none at all, gets a 401 with a JSON error body.
                respond(ex, 401, """{"status":{"code":"401","message":"Token expired"}}""")
            }
        }
        server.createContext("/api/auth/refresh-token") { ex ->
            record(ex)
            // Only a successful refresh carries new tokens; a failed one is a bare status with no
            // token headers.
            if (refreshStatus == 200) {
                ex.responseHeaders.add("Access-Token", "fresh")
                ex.responseHeaders.add("Refresh-Token", "r-next")
            }
            respond(ex, refreshStatus, "")
        }
        server.start()

        service = ServiceFactory.makeService(AuthRestService::class.java, GsonProvider.makeGsonForRealm(),
            ServiceFactory.makeOkHttpClientBuilder(context, userManager).build())
    }

    @After
    fun tearDown() {
        server.stop(0)
    }

    /**
     * The body is read fully here, before respond closes the exchange.
     */
    private fun record(ex: HttpExchange) {
        calls.add(Call(ex.requestURI.path,
            listOf("Authorization", "Platform", "Device-Id", "Building-Id", "Locale")
                .associateWith { ex.requestHeaders.getFirst(it) },
            ex.requestBody.readBytes().toString(Charsets.UTF_8)))
    }

    private fun respond(ex: HttpExchange, code: Int, body: String) {
        val bytes = body.toByteArray()
        // A length of -1 tells HttpServer there is no body, where 0 would mean a chunked one.
        ex.sendResponseHeaders(code, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
        ex.close()
    }

    @Test
    fun requestsCarryTheSessionHeadersAndKeepTheTokensReturned() {
        // blockingGet waits for the call, so calls and the tokens are settled before the asserts.
        service.getUser().blockingGet()

        // single() proves there was one request and no refresh.
        val me = calls.single()
        assertEquals("Bearer old", me.headers["Authorization"])
        assertEquals("android", me.headers["Platform"])
        assertEquals("7", me.headers["Building-Id"])
        assertEquals("device-1", me.headers["Device-Id"])
        // A started session sends no Locale header.
        assertNull(me.headers["Locale"])
        // The response's Access-Token and Refresh-Token headers replace old and r1.
        assertEquals("a2", userManager.accessToken)
        assertEquals("r2", userManager.refreshToken)

        // Without a session: no Authorization, but the Locale.
        userManager.saveUser(null)
        userManager.accessToken = ""
        acceptedToken = "none"
        // The 401 reaches the caller as a Retrofit HttpException.
        assertEquals(401, (runCatching { service.getUser().blockingGet() }.exceptionOrNull() as HttpException).code())
        val guest = calls.last()
        assertNull(guest.headers["Authorization"])
        assertNotNull(guest.headers["Locale"])
        // With no token held there is nothing to refresh.
        assertTrue(calls.none { it.path.endsWith("refresh-token") })
    }

    @Test
    fun aRejectedTokenIsRefreshedAndTheRequestRetried() {
        // Only fresh is accepted, so the first call, made with old, gets a 401.
        acceptedToken = "fresh"

        service.getUser().blockingGet()

        // The order is the rejected call, then the refresh, then the retried call.
        assertEquals(listOf("/api/auth/me", "/api/auth/refresh-token", "/api/auth/me"), calls.map { it.path })
        val refresh = calls[1].body
        // The refresh sends its values form-encoded in the body, including the held refresh token
        // r1.
        assertTrue(refresh.contains("refresh_token=r1"))
        assertTrue(refresh.contains("platform=android"))
        // The retry uses the token taken from the refresh's Access-Token header.
        assertEquals("Bearer fresh", calls[2].headers["Authorization"])
        // The retried call's own tokens are kept last.
        assertEquals("a2", userManager.accessToken)
        assertEquals("r2", userManager.refreshToken)
    }

    @Test
    fun aFailedRefreshGivesTheCallerThe401() {
        acceptedToken = "fresh"
        // The refresh now fails, so the first 401 cannot be recovered.
        refreshStatus = 401

        try {
            service.getUser().blockingGet()
            // fail throws an AssertionError, which the HttpException catch does not swallow.
            fail("the 401 should reach the caller")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
        }

        // One refresh attempt, no retry, and the tokens are left as they were.
        assertEquals(listOf("/api/auth/me", "/api/auth/refresh-token"), calls.map { it.path })
        // Neither 401 carried token headers, so old and r1 stay stored.
        assertEquals("old", userManager.accessToken)
        assertEquals("r1", userManager.refreshToken)
    }
}
