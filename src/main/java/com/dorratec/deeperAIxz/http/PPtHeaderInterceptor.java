package com.dorratec.deeperAIxz.http;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the PPT service's "token" header to each request. Used instead of CommonHeaderInterceptor,
 * so the app's own headers are not sent to the PPT service.
 */
public class PPtHeaderInterceptor implements Interceptor {

    private final String token;

    public PPtHeaderInterceptor(String token) {
        this.token = token;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("token", token)
                .build();
        return chain.proceed(request);
    }
}
