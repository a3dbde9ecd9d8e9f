/*
 * Passes each request on unchanged and, once the response returns, copies any access and refresh
 * tokens from its headers into UserManager. RequestInterceptor reads those stored tokens for later
 * calls, so a rotated token takes effect on the next request.
 */
package no.renrotor.data.remote.interceptors;

import android.text.TextUtils;

import java.io.IOException;

import no.renrotor.session.UserManager;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ResponseInterceptor implements Interceptor {

    private final OkHttpClient mClient;
    private UserManager userManager;

    public ResponseInterceptor(OkHttpClient okHttpClient, UserManager userManager) {
        this.mClient = okHttpClient;
        this.userManager = userManager;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();

        Response response = chain.proceed(builder.build());
        saveServerToken(response);

        return response;
    }

    private void saveServerToken(Response response) {
        // Tokens are taken only from successful (2xx) responses. A missing or empty header leaves
        // the stored value untouched, so each token updates on its own.
        if (response.isSuccessful()) {
            String accessToken = response.header("Access-Token");
            String refreshToken = response.header("Refresh-Token");

            if (!TextUtils.isEmpty(accessToken) ) {
                userManager.setAccessToken(accessToken);
            }
            if (!TextUtils.isEmpty(refreshToken)) {
                userManager.setRefreshToken(refreshToken);
            }
        }
    }
}
