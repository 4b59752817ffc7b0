/*
 * Sends an image file to the OCR SDK's general text recognition and hands the recognised text to a
 * listener. Gson parses the SDK's JSON result into WriteImageToTextBean, and the text of each word
 * entry is joined into one string. Both the result path and the error path post to a Handler on
 * the main looper.
 */
package com.dorratec.deeperAIxz.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.google.gson.Gson;
import com.dorratec.deeperAIxz.bean.WriteImageToTextBean;

import java.io.File;

/**
 * 图片文字识别（百度通用文字识别）
 */
public class RecognizeService {

    public interface ServiceListener {
        /**
         * The recognised text, words joined by line breaks; empty when nothing was recognised or
         * recognition failed. Called on the main thread.
         */
        void onResult(String result);
    }

    public static void recGeneralBasic(Context context, String filePath, final ServiceListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        GeneralBasicParams params = new GeneralBasicParams();
        params.setImageFile(new File(filePath));
        OCR.getInstance(context).recognizeGeneralBasic(params, new OnResultListener<GeneralResult>() {
            @Override
            public void onResult(GeneralResult result) {
                // Worked example: entries "Hello" and "World" become "Hello\nWorld". A newline
                // goes only before the second and later entries, so no line break leads or trails.
                StringBuilder text = new StringBuilder();
                WriteImageToTextBean bean = new Gson().fromJson(result.getJsonRes(), WriteImageToTextBean.class);
                if (bean != null && bean.getWords_result() != null) {
                    for (WriteImageToTextBean.WordBean word : bean.getWords_result()) {
                        if (text.length() > 0) {
                            text.append("\n");
                        }
                        text.append(word.getWords());
                    }
                }
                // The text is built on whichever thread the SDK calls back on, then handed to the
                // main thread.
                handler.post(() -> listener.onResult(text.toString()));
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                handler.post(() -> listener.onResult(""));
            }
        });
    }
}
