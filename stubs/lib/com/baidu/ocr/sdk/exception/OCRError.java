/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.exception.OCRError (the SDK is not served
 * here). Why a token or recognition request failed.
 */
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {
    private final int errorCode;

    public OCRError(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
