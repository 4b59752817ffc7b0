package com.dorratec.deeperAIxz.http;

import java.io.IOException;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Rebuilds each request with its own headers, then sets the shared app headers from
 * HttpUtils.getHeaders(), which always include the device header.
 */
public class CommonHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        //参数体
        builder.method(request.method(), request.body());
        //信息头
        Headers headers = request.headers();
        //添加信息头部
        if (headers != null) {
            // header() replaces and get() returns the last value, so a header sent several times
            // keeps only its last value.
            for (String key : headers.names()) {
                builder.header(key, headers.get(key));
            }
        }
        //添加信息头部
        Map<String, String> allHeaders = HttpUtils.getInstance().getHeaders();
        if (allHeaders != null && allHeaders.size() > 0) {
            for (String key : allHeaders.keySet()) {
                // header() replaces, so a name already on the request keeps only the shared value.
                builder.header(key, allHeaders.get(key));
            }
        }
        request = builder.build();
        return chain.proceed(request);
    }
}
