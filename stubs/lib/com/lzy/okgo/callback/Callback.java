/*
 * Stand-in for OkGo's com.lzy.okgo.callback.Callback (the library is not served here).
 * All methods are called on the main thread, in the order onStart, onSuccess or onError,
 * onFinish. convertResponse runs on the network thread.
 */
package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

public abstract class Callback<T> {

    public void onStart(Request<T, ? extends Request> request) {
    }

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }

    public void onFinish() {
    }

    /** Turns the HTTP answer into the body type. */
    public abstract T convertResponse(okhttp3.Response response) throws Throwable;
}
