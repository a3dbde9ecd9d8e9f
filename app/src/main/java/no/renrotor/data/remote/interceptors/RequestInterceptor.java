/*
 * Adds device, platform and, depending on UserManager state, authorization, building and locale
 * headers to every outgoing OkHttp request, then passes it down the chain. The session is read on
 * each call, so a new token or building applies to the next request without rebuilding the client.
 */
package no.renrotor.data.remote.interceptors;

import java.io.IOException;

import no.renrotor.App;
import no.renrotor.libs.utils.LocaleManager;
import no.renrotor.libs.utils.Utils;
import no.renrotor.session.UserManager;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    private static final String ANDROID = "android";
    private static final String BEARER = "Bearer";
    private UserManager mUserManager;

    public RequestInterceptor(UserManager userManager) {
        mUserManager = userManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {

        Request.Builder builder = chain.request().newBuilder()
                .addHeader("Device-Id", Utils.getAndroidId())
                .addHeader("Platform", ANDROID);

        // Authorization is sent only when a token is stored, formatted as "Bearer", one space,
        // then the token.
        if (!mUserManager.isAccessTokenEmpty()) {
            builder.addHeader("Authorization", BEARER + " " + mUserManager.getAccessToken());
        }

        if (!mUserManager.getBuildingId().isEmpty()) {
            builder.addHeader("Building-Id", mUserManager.getBuildingId());
        }

        // Locale is sent only while no user session has started.
        if (!mUserManager.isUserSessionStarted()) {
            builder.addHeader("Locale", LocaleManager.getHeaderLocale(App.getAppContext()));
        }

        return chain.proceed(builder.build());
    }
}
