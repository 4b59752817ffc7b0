/*
 * Hands a URL to the system DownloadManager. It downloads the file in the background, shows a
 * notification that stays after completion, and saves the file in the app's external-files
 * Downloads folder. The returned id identifies the queued download.
 */
package com.dorratec.deeperAIxz.util;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

/**
 * 系统下载（通知栏显示进度）
 */
public class DownloadManagerUtil {

    private final Context mContext;

    public DownloadManagerUtil(Context context) {
        mContext = context;
    }

    /**
     * @return the DownloadManager id of the queued download
     */
    public long download(String url, String title, String description) {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setDescription(description);
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file name is guessed from the URL alone, because no Content-Disposition header and
        // no MIME type are passed.
        request.setDestinationInExternalFilesDir(mContext, Environment.DIRECTORY_DOWNLOADS, URLUtil.guessFileName(url, null, null));
        DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        return downloadManager.enqueue(request);
    }
}
