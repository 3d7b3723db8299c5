package com.velnebex.cleaningservice.data.network;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the token it was built with as an OAuth bearer authorization on every request.
 */
public class OauthInterceptor implements Interceptor {
    private final String token;

    public OauthInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + token)
                .build());
    }
}
