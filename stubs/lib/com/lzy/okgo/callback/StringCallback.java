/*
 * Stand-in for OkGo's com.lzy.okgo.callback.StringCallback (the library is not served here).
 * The body is the answer's text.
 */
package com.lzy.okgo.callback;

import okhttp3.ResponseBody;

public abstract class StringCallback extends Callback<String> {

    @Override
    public String convertResponse(okhttp3.Response response) throws Throwable {
        ResponseBody body = response.body();
        return body == null ? null : body.string();
    }
}
