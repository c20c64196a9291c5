/*
 * Reads the stored token anew for each request. A null or empty token sends the request unchanged;
 * otherwise a rebuilt copy carries it in the "token" header, replacing any earlier value.
 */
package com.sp.enterprisehousekeeper.api.interceptor;

import android.text.TextUtils;

import com.sp.enterprisehousekeeper.util.SpUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the session token kept in SpUtils to every request.
 */
public class TokenRequestInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SpUtils.INSTANCE.getToken();
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
