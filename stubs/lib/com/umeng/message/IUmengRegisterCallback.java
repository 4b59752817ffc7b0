/*
 * Stand-in for Umeng Push's registration callback (the SDK is not served here).
 */
package com.umeng.message;

public interface IUmengRegisterCallback {
    void onSuccess(String deviceToken);

    void onFailure(String errCode, String errDesc);
}
