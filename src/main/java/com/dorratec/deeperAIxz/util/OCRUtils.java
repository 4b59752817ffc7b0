/*
 * Requests the OCR SDK's access token and records success in a flag that isInit reports. The flag
 * only ever turns true. An error just prints the stack trace and leaves the flag as it was.
 */
package com.dorratec.deeperAIxz.util;

import android.content.Context;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;

/**
 * 百度图片识别初始化
 */
public class OCRUtils {

    /**
     * Set once the OCR access token has been obtained.
     */
    private static volatile boolean hasGotToken = false;

    public static boolean isInit() {
        return hasGotToken;
    }

    public static void initAccessToken(Context context) {
        OCR.getInstance(context.getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                hasGotToken = true;
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, context.getApplicationContext());
    }
}
