/*
 * Reads text aloud through the platform TextToSpeech engine and reports progress to the caller's
 * Handler. The engine starts in the constructor; speak queues each piece behind whatever is
 * already queued, and batchSpeak cuts long text into fixed pieces so the caller can count
 * SPEECH_FINISH messages against the number it returns. Each getInstance call builds a new engine,
 * released only by that object's onDestroy.
 */
package com.dorratec.deeperAIxz.util.baidutts;

import android.content.Context;
import android.os.Handler;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import java.util.Locale;

/**
 * 语音合成（朗读），基于系统 TextToSpeech
 * <p>
 * Handler messages: what = 2 once the engine has finished starting, what = 4 each time one queued
 * piece has been spoken (or failed).
 */
public class BaiduSynthUtils {

    /**
     * 初始化完成
     */
    public static final int INIT_SUCCESS = 2;
    /**
     * 一段朗读结束
     */
    public static final int SPEECH_FINISH = 4;
    /**
     * batchSpeak 每段的最大字数
     */
    private static final int PIECE_LENGTH = 55;

    private final Handler mHandler;
    private TextToSpeech mTextToSpeech;
    private int utteranceIndex = 0;

    private BaiduSynthUtils(Context context, Handler handler) {
        mHandler = handler;
        // INIT_SUCCESS is sent whatever the status, so it marks the end of start-up, not its
        // success.
        mTextToSpeech = new TextToSpeech(context.getApplicationContext(), status -> {
            if (status == TextToSpeech.SUCCESS) {
                mTextToSpeech.setLanguage(Locale.CHINA);
            }
            mHandler.sendEmptyMessage(INIT_SUCCESS);
        });
        mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                mHandler.sendEmptyMessage(SPEECH_FINISH);
            }

            // An error also sends SPEECH_FINISH, so a failed piece still counts toward
            // batchSpeak's total.
            @Override
            public void onError(String utteranceId) {
                mHandler.sendEmptyMessage(SPEECH_FINISH);
            }
        });
    }

    public static BaiduSynthUtils getInstance(Context context, Handler handler) {
        return new BaiduSynthUtils(context, handler);
    }

    /**
     * 朗读一段文字（排在已有内容之后）
     */
    public void speak(String text) {
        // Each call needs its own utterance id, because the progress listener fires only for
        // utterances that have one.
        mTextToSpeech.speak(text, TextToSpeech.QUEUE_ADD, null, "speak_" + (++utteranceIndex));
    }

    /**
     * 分段朗读长文字
     *
     * @return 排队的段数，每段读完发送一次 what = 4
     */
    public int batchSpeak(String text) {
        int count = 0;
        // Example: 120 characters are queued as pieces starting at 0, 55 and 110, of 55, 55 and 10
        // characters, and 3 is returned; empty text queues nothing and returns 0.
        for (int i = 0; i < text.length(); i += PIECE_LENGTH) {
            speak(text.substring(i, Math.min(text.length(), i + PIECE_LENGTH)));
            count++;
        }
        return count;
    }

    public void stop() {
        // Clears the queue as well as the piece being spoken.
        mTextToSpeech.stop();
    }

    public void onDestroy() {
        mTextToSpeech.stop();
        mTextToSpeech.shutdown();
    }
}
