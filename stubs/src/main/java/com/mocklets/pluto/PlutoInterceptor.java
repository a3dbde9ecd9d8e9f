// Stand-in for Pluto's network interceptor (com.mocklets.pluto.PlutoInterceptor, not served): the
// debug inspector it feeds isn't here, so calls pass through unchanged.
package com.mocklets.pluto;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class PlutoInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
