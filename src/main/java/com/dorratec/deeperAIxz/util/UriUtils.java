package com.dorratec.deeperAIxz.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;

/**
 * @description: 文件选择器（ACTION_GET_CONTENT）返回的 Uri：文件名、大小、复制为本地文件
 */
public class UriUtils {

    /**
     * 可上传的文件大小上限：10M
     */
    private static final long MAX_FILE_SIZE = 10L * 1024 * 1024;

    /**
     * 显示名（OpenableColumns.DISPLAY_NAME），取不到时为路径最后一段
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            } catch (Exception ignored) {
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
            // Worked example: a last segment such as "docs/report.pdf" becomes "report.pdf".
            // getLastPathSegment decodes an encoded slash, which is how a slash can end up inside
            // the segment.
            if (name != null && name.contains("/")) {
                name = name.substring(name.lastIndexOf('/') + 1);
            }
        }
        return name == null ? "" : name;
    }

    /**
     * 复制为本地文件（文件名取自 Uri）
     */
    public static File getFileFromUri(Context context, Uri uri) {
        return getFileFromUri(context, uri, getFileName(context, uri));
    }

    /**
     * 复制为本地文件，文件名为 name；file:// 直接返回原文件。失败时返回 null
     */
    public static File getFileFromUri(Context context, Uri uri, String name) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        if (TextUtils.isEmpty(name)) {
            // A missing name falls back to file_ followed by the current time in milliseconds.
            name = "file_" + System.currentTimeMillis();
        }
        // Copies go to the cache's upload folder, and an existing file with the same name there is
        // overwritten.
        File dir = new File(context.getCacheDir(), "upload");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            out.flush();
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 文件大小（字节），取不到时为 0
     */
    public static long getFileSize(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath()).length();
        }
        // -1 means the size is not found yet. A real size of 0 from the provider is therefore
        // kept, and the file-descriptor fallback is skipped.
        long size = -1;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (index >= 0 && !cursor.isNull(index)) {
                    size = cursor.getLong(index);
                }
            }
        } catch (Exception ignored) {
        }
        if (size < 0) {
            // This fallback runs when the SIZE column is missing or null: it stats the opened
            // descriptor. getStatSize returns -1 when the size is unknown, and that becomes 0
            // below.
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(uri, "r")) {
                if (pfd != null) {
                    size = pfd.getStatSize();
                }
            } catch (Exception ignored) {
            }
        }
        return Math.max(size, 0);
    }

    /**
     * 是否在上传大小上限（10M）之内
     */
    public static boolean checkFileSize(Context context, Uri uri) {
        // An unknown size reads as 0, so such a file passes this check.
        return getFileSize(context, uri) <= MAX_FILE_SIZE;
    }

    /**
     * 是否为 txt 文件（MIME text/plain 或后缀 .txt）
     */
    public static boolean checkFileIsTxt(Context context, Uri uri) {
        String type = context.getContentResolver().getType(uri);
        if ("text/plain".equals(type)) {
            return true;
        }
        // The MIME type is tried first. Otherwise the ending of the name decides, ignoring case,
        // so "Notes.TXT" also counts.
        return getFileName(context, uri).toLowerCase().endsWith(".txt");
    }

    /**
     * 文件大小文本，例如 "512B"、"1.5KB"、"2.3MB"
     */
    public static String getFileSizeFormat(Context context, Uri uri) {
        long size = getFileSize(context, uri);
        DecimalFormat df = new DecimalFormat("#.#");
        // Worked example: 1,536 bytes is under 1 MiB, and 1536 / 1024.0 = 1.5, so it shows
        // "1.5KB". The pattern "#.#" keeps at most one decimal and drops a trailing zero, so 2048
        // bytes shows "2KB".
        if (size < 1024) {
            return size + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024.0) + "KB";
        } else if (size < 1024L * 1024 * 1024) {
            return df.format(size / (1024.0 * 1024)) + "MB";
        }
        return df.format(size / (1024.0 * 1024 * 1024)) + "GB";
    }
}
