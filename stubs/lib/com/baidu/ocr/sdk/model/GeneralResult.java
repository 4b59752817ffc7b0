/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.model.GeneralResult (the SDK is not served
 * here). The recognition answer as JSON: {"direction":0,
 * "words_result":[{"words":"<line>"}, ...]}.
 */
package com.baidu.ocr.sdk.model;

public class GeneralResult {
    private final String jsonRes;

    public GeneralResult(String jsonRes) {
        this.jsonRes = jsonRes;
    }

    public String getJsonRes() {
        return jsonRes;
    }
}
