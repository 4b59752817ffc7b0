/*
 * Shows a web page in an in-app WebView, taking the URL and an optional toolbar title from the
 * launching intent. initEventAndData sets up the clients, settings and cookie sync, then calls
 * loadUrl last, so every callback is in place before the first page starts. When a page finishes,
 * BrowserWebViewClient injects script that gives each img element a click handler. A click calls
 * back through the "android" bridge into MyJavascriptInterface, which opens the native image
 * viewer at the tapped picture. Back moves through web history first and only leaves the screen
 * when there is none.
 */
package com.dorratec.deeperAIxz.ui.common.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.SimpleActivity;
import com.dorratec.deeperAIxz.databinding.ActivityWebviewBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.ValidUtils;

import java.util.ArrayList;
import java.util.List;

public class WebViewActivity extends SimpleActivity {

    /**
     * 跳转链接的地址
     */
    public static final String KEY_LOAD_URL = "system_webview_load_url";
    /**
     * Intent extra key for the toolbar title; when it is absent or empty, onReceivedTitle fills
     * the bar from the page instead.
     */
    public static final String KEY_LOAD_TITLE = "system_webview_load_title";
    private ActivityWebviewBinding ui;

    @Override
    public ViewBinding getLayout() {
        // Stores the inflated binding in ui as it is returned, so every later method reaches the
        // views through ui.
        return ui = ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        String loadTitle = getIntent().getStringExtra(KEY_LOAD_TITLE);
        if (!TextUtils.isEmpty(loadTitle)) {
            ui.title.titleName.setText(loadTitle);
        }
        initToolbar(ui.title.commonToolbar);
        // The progress dialog opened here stays up until onPageFinished hides it.
        DialogUtils.showProgress(mContext);
        ui.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //添加js接口
        ui.webView.addJavascriptInterface(new MyJavascriptInterface(), "android");
        ui.webView.setWebViewClient(new BrowserWebViewClient());
        ui.webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        ui.webView.setWebChromeClient(new WebChromeClient() {

            // 以Toast显示JavaScript的alert内容
            @Override
            public boolean onJsAlert(WebView view, String url, String message,
                                     JsResult result) {
                ToastUtils.showShort(message);
                // Confirming the result and returning true marks the alert as handled, so no
                // system dialog appears and the page script continues.
                result.confirm();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs from 0 to 100 and feeds the bar directly; onPageStarted and
                // onPageFinished show and hide the bar around it.
                ui.progressBar.setProgress(newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's title fills the bar when the caller gave none.
                if (TextUtils.isEmpty(loadTitle) && ValidUtils.isValid(title)) {
                    ui.title.titleName.setText(title);
                }
            }
        });
        WebSettings settings = ui.webView.getSettings();
        // JavaScript must stay on for both the injected image script and the "android" bridge to
        // work.
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(false);
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        settings.setLoadsImagesAutomatically(true);
        // LOAD_CACHE_ELSE_NETWORK serves a cached copy even when it is stale, so a page can lag
        // behind the server until the cache is cleared, as onBackPressed does on exit.
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        // createInstance has to come before getInstance, which needs the manager to exist.
        CookieSyncManager.createInstance(this);
        CookieSyncManager.getInstance().sync();
        // Loading comes last so the bridge, clients and settings above all apply to the first
        // page.
        loadUrl();
    }


    /**
     * 在js中添加图片监听
     */
    private void addImageClickListener() {
        // Joins the src of every image into one comma-separated string, then gives each img a
        // listener that passes that whole string plus its own src to android.openImage.
        ui.webView.loadUrl("javascript:(function(){" +
                "var imgView = document.querySelectorAll('img');" +
                "var imgUrl='';" +
                "for(var i =0;i<imgView.length;i++){" +
                "   if(i>0) imgUrl += ',';" +
                "   imgUrl += imgView[i].src;" +
                "   imgView[i].addEventListener('click', function() {" +
                "        android.openImage(imgUrl,this.src);" +
                "    });}})()");
    }


    public class MyJavascriptInterface {
        /**
         * The annotation exposes this method to page script under the bridge name; WebView calls
         * it on a background thread, not the UI thread.
         */
        @JavascriptInterface
        public void openImage(String urlStr, String imgUrl) {
            // Splits the joined string back into URLs; for example "a.png,b.png,c.png" with imgUrl
            // "b.png" gives three items and position 1. When nothing matches, position stays 0;
            // with duplicate URLs the last match wins.
            String[] split = urlStr.split(",");
            List<LocalMedia> imgList = new ArrayList<>();
            int position = 0;
            for (int i = 0; i < split.length; i++) {
                if (split[i].equals(imgUrl)) {
                    position = i;
                }
                LocalMedia media = new LocalMedia();
                media.setCompressPath(split[i]);
                media.setPath(split[i]);
                imgList.add(media);
            }
            // The false flag and the position go to the image viewer together with the full list,
            // so the user can swipe to the other pictures.
            ActivityUtility.switchToImgDetail(WebViewActivity.this, false, position, imgList);
        }
    }

    public class BrowserWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Each load replaces the DOM, so the click script is injected again after every
            // finished page.
            addImageClickListener();
            ui.progressBar.setVisibility(View.GONE);
            // Closes the dialog opened in initEventAndData.
            DialogUtils.hideProgress();
            sendRecord();
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Shows the bar again for each new page, because onPageFinished hid it.
            ui.progressBar.setVisibility(View.VISIBLE);
        }
    }

    private void sendRecord() {
        long id = getIntent().getLongExtra("param_bean", -1L);
        if (id != -1) {
            HttpParams params = new HttpParams();
            params.put("id", id);
        }
    }

    @Override
    public void onBackPressed() {
        // Page history is used up first; only when there is none does the screen clear the WebView
        // cache, report RESULT_OK and close.
        if (ui.webView.canGoBack()) {
            ui.webView.goBack();
        } else {
            ui.webView.clearCache(true);
            ui.webView.destroyDrawingCache();
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    public void loadUrl() {
        Bundle extras = getIntent().getExtras();
        // A missing extras bundle and an empty URL both fall back to the fixed default address.
        String url = extras != null ? extras.getString(KEY_LOAD_URL) : null;
        if (!TextUtils.isEmpty(url)) {
            ui.webView.loadUrl(url);
        } else {
            ui.webView.loadUrl("https://app.example");
        }
    }
}
