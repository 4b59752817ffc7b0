/*
 * Wraps the platform SpeechRecognizer for a press-to-talk button. Touch down creates the
 * recognizer on first use and starts listening in Chinese, touch up stops listening, and the
 * recognizer's result or error comes back through OnAudioOver.audioInputEnd. The recognizer is
 * kept between presses and released only by uninitEngine, after which the next touch down builds a
 * new one. Each getInstance call returns a separate object with its own recognizer. A static
 * helper builds the permissions a screen needs to pick images and record audio.
 */
package com.dorratec.deeperAIxz.util.huoshan;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.luck.picture.lib.permissions.PermissionConfig;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 语音识别（按住说话），基于系统 SpeechRecognizer
 */
public class HAsrUtils {

    public interface OnAudioOver {
        /**
         * 开始录音
         */
        void startInput();

        /**
         * 识别结束，text 为识别出的文字（没有识别出时为空）
         */
        void audioInputEnd(String text);
    }

    private final Activity mActivity;
    private final OnAudioOver mOnAudioOver;
    private SpeechRecognizer mRecognizer;

    private HAsrUtils(Activity activity, OnAudioOver onAudioOver) {
        mActivity = activity;
        mOnAudioOver = onAudioOver;
    }

    /**
     * 初始化语音识别环境（应用启动时调用）。The system recognizer needs no set-up ahead of use, so
     * there is nothing to prepare here.
     */
    public static void init(Context context) {
    }

    public static HAsrUtils getInstance(Activity activity, OnAudioOver onAudioOver) {
        return new HAsrUtils(activity, onAudioOver);
    }

    /**
     * 按下：开始录音识别
     */
    public void recordBtnTouchDown() {
        // Created lazily and reused, so the listener is attached only once per recognizer.
        if (mRecognizer == null) {
            mRecognizer = SpeechRecognizer.createSpeechRecognizer(mActivity);
            mRecognizer.setRecognitionListener(new RecognitionListener() {
                @Override
                public void onReadyForSpeech(Bundle params) {
                }

                @Override
                public void onBeginningOfSpeech() {
                }

                @Override
                public void onRmsChanged(float rmsdB) {
                }

                @Override
                public void onBufferReceived(byte[] buffer) {
                }

                @Override
                public void onEndOfSpeech() {
                }

                // Every error code, including no match, ends the input with an empty string, so
                // the caller cannot tell an error from silence.
                @Override
                public void onError(int error) {
                    mOnAudioOver.audioInputEnd("");
                }

                @Override
                public void onResults(Bundle results) {
                    // Only the top candidate is passed on; a missing or empty list gives an empty
                    // string.
                    ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                    mOnAudioOver.audioInputEnd(texts == null || texts.isEmpty() ? "" : texts.get(0));
                }

                @Override
                public void onPartialResults(Bundle partialResults) {
                }

                @Override
                public void onEvent(int eventType, Bundle params) {
                }
            });
        }
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The language is fixed to zh-CN whatever the device locale is.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        intent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, mActivity.getPackageName());
        mRecognizer.startListening(intent);
        // startInput runs right after the request is sent, before the recognizer reports that it
        // is ready.
        mOnAudioOver.startInput();
    }

    /**
     * 松开：结束录音，识别结果通过 audioInputEnd 返回
     */
    public void recordBtnTouchUp() {
        if (mRecognizer != null) {
            // stopListening ends recording but lets recognition finish, so the text arrives later
            // through onResults or onError.
            mRecognizer.stopListening();
        }
    }

    public void uninitEngine() {
        if (mRecognizer != null) {
            // Set to null so a later touch down builds a new recognizer instead of using a
            // destroyed one.
            mRecognizer.destroy();
            mRecognizer = null;
        }
    }

    /**
     * 录音权限加上读取图片的权限
     */
    public static String[] getReadAndAudioPermissionArray(Context context, int selectMimeType) {
        // Copied into a list so RECORD_AUDIO can be added after the read permissions that
        // PermissionConfig returns for selectMimeType.
        ArrayList<String> permissions = new ArrayList<>(Arrays.asList(PermissionConfig.getReadPermissionArray(context, selectMimeType)));
        permissions.add(Manifest.permission.RECORD_AUDIO);
        return permissions.toArray(new String[0]);
    }
}
