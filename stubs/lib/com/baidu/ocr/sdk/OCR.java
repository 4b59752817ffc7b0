/*
 * Stand-in for the Baidu OCR SDK's com.baidu.ocr.sdk.OCR (the SDK is not served here).
 * A plain stand-in whose "recognised" text is written in the image itself:
 * - the image must be a PNG with an uncompressed iTXt chunk (UTF-8 text) whose keyword is "ocr".
 *   Several such chunks are joined in file order.
 * - each non-empty line of that text becomes one words_result entry.
 * - no such chunk, or not a PNG: an empty words_result. A file that cannot be read: onError.
 * initAccessToken always succeeds (no key or licence is checked here). Both calls answer
 * synchronously on the calling thread.
 */
package com.baidu.ocr.sdk;

import android.content.Context;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class OCR {
    private static final byte[] PNG_SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'};
    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        listener.onResult(new AccessToken("ocr-token-" + context.getPackageName()));
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        String text;
        try {
            text = readOcrText(params.getImageFile());
        } catch (IOException e) {
            listener.onError(new OCRError("image read failed: " + e.getMessage(), e));
            return;
        }
        JsonArray words = new JsonArray();
        for (String line : text.split("\r?\n")) {
            if (!line.trim().isEmpty()) {
                JsonObject word = new JsonObject();
                word.addProperty("words", line);
                words.add(word);
            }
        }
        JsonObject json = new JsonObject();
        json.addProperty("direction", 0);
        json.add("words_result", words);
        listener.onResult(new GeneralResult(json.toString()));
    }

    /** The text of the PNG's "ocr" text chunks, joined by line breaks; "" when there is none. */
    private static String readOcrText(File file) throws IOException {
        StringBuilder text = new StringBuilder();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] signature = new byte[8];
            try {
                in.readFully(signature);
            } catch (EOFException e) {
                return "";
            }
            if (!Arrays.equals(signature, PNG_SIGNATURE)) {
                return "";
            }
            while (true) {
                int length;
                byte[] type = new byte[4];
                byte[] data;
                try {
                    length = in.readInt();
                    in.readFully(type);
                    data = new byte[length];
                    in.readFully(data);
                    in.readInt();
                } catch (EOFException e) {
                    break;
                }
                String chunk = new String(type, StandardCharsets.US_ASCII);
                String value = null;
                if (chunk.equals("iTXt")) {
                    value = readInternationalTextChunk(data);
                } else if (chunk.equals("IEND")) {
                    break;
                }
                if (value != null) {
                    if (text.length() > 0) {
                        text.append('\n');
                    }
                    text.append(value);
                }
            }
        }
        return text.toString();
    }

    /** iTXt: keyword, 0, compression flag, method, language, 0, translated keyword, 0, UTF-8 text. */
    private static String readInternationalTextChunk(byte[] data) {
        int end = indexOf(data, 0);
        if (end < 0 || end + 2 >= data.length || !new String(data, 0, end, StandardCharsets.ISO_8859_1).equals("ocr")) {
            return null;
        }
        int languageEnd = indexOf(data, end + 3);
        int translatedEnd = languageEnd < 0 ? -1 : indexOf(data, languageEnd + 1);
        if (translatedEnd < 0) {
            return null;
        }
        return new String(data, translatedEnd + 1, data.length - translatedEnd - 1, StandardCharsets.UTF_8);
    }

    private static int indexOf(byte[] data, int from) {
        for (int i = from; i < data.length; i++) {
            if (data[i] == 0) {
                return i;
            }
        }
        return -1;
    }
}
