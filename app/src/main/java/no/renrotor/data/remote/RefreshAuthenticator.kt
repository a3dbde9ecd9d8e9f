package no.renrotor.data.remote

import android.text.TextUtils
import android.util.Log

import com.orhanobut.logger.Logger

import java.io.IOException
import java.util.concurrent.TimeUnit

import no.renrotor.App
import no.renrotor.data.remote.interceptors.ContentTypeInterceptor
import no.renrotor.event.AppEvent
import no.renrotor.event.EventBus
import no.renrotor.libs.utils.LocaleManager
import no.renrotor.libs.utils.RemoteLogger
import no.renrotor.session.UserManager

import okhttp3.Authenticator
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

/**
 * An OkHttp authenticator which renews an expired access token using the refresh token.
 */
class RefreshAuthenticator(private val userManager: UserManager) : Authenticator {
    private val TAG = "RefreshAuthenticator"

    /**
     * This separate client has no authenticator, so a 401 from the refresh call is not itself
     * re-authenticated and cannot recurse into authenticate.
     */
    private val refreshTokenClient: OkHttpClient
    /**
     * This is written only inside getNewToken, which runs under the class lock, and it keeps the
     * last outcome between calls.
     */
    private var refreshFailed: Boolean = false

    init {
        refreshTokenClient = OkHttpClient.Builder()
                .addInterceptor(ContentTypeInterceptor())
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC))
                .retryOnConnectionFailure(true)
                .connectTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(45, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .build()
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        val previousRequest = response.request()
        // A request without an Authorization header yields "NULL". The "Bearer " prefix is
        // stripped before it is compared with the stored token.
        val token = previousRequest.header("Authorization")?.replace("Bearer ", "") ?: "NULL"

        // The lock is on the class object, so every instance serializes refreshes. Concurrent 401s
        // wait here. Once the first caller has refreshed, the others' rejected token no longer
        // matches the stored one, so they skip the refresh and retry with the new token.
        synchronized(RefreshAuthenticator::class.java) {
            val currentToken: String? = userManager.accessToken

            // if the API token in current session was rejected.
            if (token.contains(currentToken.toString()) && !userManager.hasUserSkippedLogin() &&
                    userManager.isUserSessionStarted()) {
                Log.w(TAG, "Token Refresh REQUESTED by " + response.request())
                var newToken: String? = null
                try {
                    // the new token request blocks the current thread
                    getNewToken()
                    newToken = userManager.accessToken

                    // Returning null tells OkHttp to stop retrying, so the caller receives the
                    // original 401 response.
                    if (refreshFailed) {
                        return null
                    }
                } catch (e: Exception) {
                    Log.e(TAG, "Token refreshTokens failed: Invalid refreshTokens or Server error")// refreshTokens failed due to some internal exception.
                }

                if (newToken == null) {
                    // we tried to get the refreshTokens token, but it was expired. It is unexpected, something failed internally.
                    Log.e(TAG, "Token refreshTokens GAVE UP")

                    return null
                }

                // refreshTokens token process was successful and without UI interruption.

            } else {
                // no stored token to retry the request with
                if (currentToken.isNullOrEmpty()) return null
            }
        }

        // retry the request with the current access token
        val builder = previousRequest.newBuilder()
        // This reads the token again rather than using newToken, because another thread may have
        // stored a newer one.
        builder.header("Authorization", "Bearer " + userManager.accessToken)

        return builder.build()
    }

    /**
     * While this class is a thread worker,
     * you should do new token by synchronize request.
     * If not, a new token will not return.
     */
    @Throws(IOException::class)
    private fun getNewToken() {
        var response: Response? = null

        val formBody = FormBody.Builder()
                .add("refresh_token", userManager.refreshToken)
                .add("platform", "android")
                .build()

        val request = Request.Builder()
                .url(App.getBaseUrl() + "auth/refresh-token")
                .addHeader("Locale",LocaleManager.getHeaderLocale(App.getAppContext()))
                .post(formBody)
                .build()

        try {
            //Synchronously send the request and return its response.
            response = refreshTokenClient.newCall(request).execute()
            val statusCode = response!!.code()
            if (!response!!.isSuccessful) {
                val errorMessage = "Get new token returned invalid code " + statusCode


                RemoteLogger.logMessage(errorMessage)
                // Any non-2xx refresh response is treated as the end of the session.
                EventBus.post(AppEvent.SessionExpire(response!!.message()))
                refreshFailed = true
            } else {
                saveServerToken(response!!)
                refreshFailed = false

                Log.w(TAG, "Token Refresh SUCCESSFUL")
            }
        } catch (e: IOException) {
            Logger.e(e.message ?: "")
            RemoteLogger.logMessage("IO Exception while get new token : " + e.message)
            // The exception is rethrown so that authenticate's catch sees it and returns null.
            throw e
        } finally {
            // The body is closed on every path so the connection is released, including after a
            // failure or exception.
            if (null != response) {
                response.body()?.close()
            }
        }
    }

    private fun saveServerToken(response: Response) {
        // Get tokens from the response headers
        // save current token

        if (response.isSuccessful) {
            // Tokens come from response headers, not the body. A missing or empty header keeps the
            // previously stored value.
            val token = response.header("Access-Token")
            val refreshToken = response.header("Refresh-Token")

            // If headers are present then save them.
            if (!TextUtils.isEmpty(token)) {
                userManager.accessToken=token
            }

            if (!TextUtils.isEmpty(refreshToken)) {
                userManager.refreshToken=refreshToken
            }
        }
    }
}
