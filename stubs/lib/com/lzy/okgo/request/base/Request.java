/*
 * Stand-in for OkGo's com.lzy.okgo.request.base.Request (the library is not served here).
 * A request chain on OkHttp: params, headers, tag (not kept), retryCount, then execute(callback).
 * A failed call (no answer) is tried again retryCount times before onError; a non-2xx answer
 * goes to onError at once. Callbacks run on the main looper.
 */
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final HttpParams params = new HttpParams();
    protected final HttpHeaders headers = new HttpHeaders();
    protected int retryCount;

    public Request(String url) {
        this.url = url;
    }

    @SuppressWarnings("unchecked")
    public R params(HttpParams httpParams) {
        if (httpParams != null) {
            for (Map.Entry<String, List<String>> entry : httpParams.urlParamsMap.entrySet()) {
                params.urlParamsMap.put(entry.getKey(), entry.getValue());
            }
            for (Map.Entry<String, List<java.io.File>> entry : httpParams.fileParamsMap.entrySet()) {
                params.fileParamsMap.put(entry.getKey(), entry.getValue());
            }
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(HttpHeaders httpHeaders) {
        if (httpHeaders != null) {
            headers.headersMap.putAll(httpHeaders.headersMap);
        }
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        headers.put(key, value);
        return (R) this;
    }

    /** Nothing here cancels by tag, so the tag is not kept. */
    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R retryCount(int retryCount) {
        this.retryCount = retryCount;
        return (R) this;
    }

    /** The OkHttp request for the url, headers and parameters. */
    protected abstract okhttp3.Request generateRequest();

    protected okhttp3.Request.Builder newBuilder() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder();
        for (Map.Entry<String, String> entry : headers.headersMap.entrySet()) {
            builder.header(entry.getKey(), entry.getValue());
        }
        return builder;
    }

    public void execute(final Callback<T> callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (Looper.myLooper() == Looper.getMainLooper()) {
            callback.onStart(this);
        } else {
            main.post(() -> callback.onStart(this));
        }
        okhttp3.Request request;
        try {
            request = generateRequest();
        } catch (IllegalArgumentException e) {
            // A url OkHttp cannot use fails like an unreachable server.
            main.post(() -> {
                callback.onError(Response.<T>error(e));
                callback.onFinish();
            });
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new okhttp3.Callback() {
            private int tries;

            @Override
            public void onFailure(Call call, IOException e) {
                if (tries < retryCount) {
                    tries++;
                    call.clone().enqueue(this);
                } else {
                    main.post(() -> {
                        callback.onError(Response.<T>error(e));
                        callback.onFinish();
                    });
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response<T> result;
                try {
                    // Any non-2xx code goes to onError without reaching convertResponse. OkGo
                    // itself counts only 404 and codes of 500 and above as errors, and converts
                    // any other answer.
                    if (response.isSuccessful()) {
                        result = Response.success(callback.convertResponse(response));
                    } else {
                        result = Response.error(new IOException("HTTP " + response.code()));
                    }
                } catch (Throwable t) {
                    result = Response.error(t);
                } finally {
                    response.close();
                }
                final Response<T> outcome = result;
                main.post(() -> {
                    if (outcome.isSuccessful()) {
                        callback.onSuccess(outcome);
                    } else {
                        callback.onError(outcome);
                    }
                    callback.onFinish();
                });
            }
        });
    }
}
