/*
 * Callback for HttpUtils requests: a result string on success, a message on failure.
 */
package com.dorratec.deeperAIxz.http;

public interface HttpListener {

    void onFailed(String errorMsg);

    void onSuccess(String result);

}
