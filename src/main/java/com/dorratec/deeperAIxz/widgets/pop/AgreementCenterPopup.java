/*
 * Centered popup that shows an agreement web page, with confirm and cancel buttons. Each button
 * notifies the listener and then dismisses. onCreate wires the buttons and then loads a fixed
 * protocol path. Link taps inside the page do not navigate the popup. They open WebViewActivity
 * with a title picked from the tapped URL.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.app.Activity;
import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.common.web.WebViewActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ValidUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class AgreementCenterPopup extends CenterPopupView {

    /**
     * May be absent; each button checks it with ValidUtils.isValid before calling it.
     */
    private ConfirmCancelListener mConfirmCancelListener;
    private WebView webView;

    public AgreementCenterPopup(Context context, ConfirmCancelListener mConfirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = mConfirmCancelListener;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.base_agreement_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        webView = findViewById(R.id.webview);
        // The popup dismisses after the callback whether or not a listener was given.
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            if (ValidUtils.isValid(mConfirmCancelListener))
                mConfirmCancelListener.onConfirm();
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (ValidUtils.isValid(mConfirmCancelListener))
                mConfirmCancelListener.onCancel();
            dismiss();
        });
        // webView is assigned just above, so loadUrl must only run after onCreate has looked it
        // up.
        loadUrl(HttpApi.DRAW_PUBLIC_PROTOCOL+"yszcj");
    }

    public void loadUrl(String fullUrl) {
        WebSettings webSettings = webView.getSettings();
        // 设置WebView属性，能够执行JavaScript脚本
        webSettings.setJavaScriptEnabled(true);
        // 文字大小
        webSettings.setTextZoom(120);
        // 大视图模式，网页自适应
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // 隐藏放大/缩小按钮
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setDisplayZoomControls(false);

        // 设置此属性，可以允许加载https里，http的网络资源
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // 使用默认的缓存策略
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);

        // 设置User Agent，可以根据Agent(内核及版本)来判断浏览的客户端的类型等
        webSettings.setUserAgentString("MyUserAgent");

        // 设置 WebViewClient 专门负责处理跟加载和rendering相关的事物，
        // 例如作为回调，告知应用程序在页面加载时发生的错误。
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any certificate error the load is cancelled rather than continued.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs containing "yhxy" get the user-agreement title; all others get the
                // privacy-policy title.
                Params params = new Params("system_webview_load_title", url.contains("yhxy") ? "用户协议" : "隐私政策");
                params.put("system_webview_load_url", url);
                // The popup's context is cast to Activity, so it must be shown from an Activity.
                ActivityUtility.switchTo((Activity) getContext(), WebViewActivity.class, params);
                // Returning true stops the WebView from loading the link itself, so the popup
                // keeps showing its first page.
                return true;
            }
        });
        // 设置 WebChromeClient 来辅助 WebView 处理 JavaScript 的对话框。
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // 加载的 url 可以是网络连接，也可以是本地的 html文件
        webView.loadUrl(fullUrl);
    }
}
