/*
 * Sends HTTP requests through OkGo and turns the server's JSON envelope into HttpListener
 * callbacks. post, get and getPath add a "module" parameter and the shared app headers from
 * getHeaders. postOther sends only a token header to an outside URL. Each method can show a
 * progress dialog and routes replies through handleSuccess or handleError. handleSuccess maps the
 * envelope's code to one of four outcomes: success, a forced logout dialog, a recharge prompt or a
 * plain failure. When the network is unusable no request is made and a settings dialog appears
 * instead; getHeaders also feeds CommonHeaderInterceptor for clients built by getNewOkHttpClient.
 */
package com.dorratec.deeperAIxz.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpHeaders;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.dorratec.deeperAIxz.app.AssistantDeeperApp;
import com.dorratec.deeperAIxz.bean.BaseBean;
import com.dorratec.deeperAIxz.ui.user.login.WechatLoginActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.JsonUtils;
import com.dorratec.deeperAIxz.util.Utils;
import com.dorratec.deeperAIxz.util.encryption.Base64Utils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

/**
 * @description: OKGO请求工具类
 */
public class HttpUtils {
    /**
     * The one shared instance, created lazily by getInstance and returned on every later call.
     */
    private static HttpUtils mInstance;

    /**
     * Private, so instances come only from getInstance.
     */
    private HttpUtils() {
    }

    /**
     * Checks for null a second time inside the lock, so two threads that both pass the first test
     * do not each create an instance.
     */
    public static HttpUtils getInstance() {
        if (mInstance == null) {
            synchronized (HttpUtils.class) {
                if (mInstance == null) {
                    mInstance = new HttpUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Posts form params to BASE_URL + requestUrl, so requestUrl must be a path from HttpApi that
     * starts with "/", such as "/deeper/public/config". A full URL here would end up appended
     * after BASE_URL. dialog is the progress text; an empty or null dialog shows no progress.
     */
    public void post(Context mContext, String requestUrl, HttpParams httpParams, final String dialog, HttpListener listener) {
        if (CommonUtils.isNetSystemUsable(mContext)) {
            // Writes into the caller's HttpParams, so httpParams must not be null, and reusing the
            // same object later means it already carries "module".
            httpParams.put("module", "deepsk_app");
            // Tagging with the context lets OkGo cancel this request by that tag. retryCount(1)
            // allows one retry after a failed attempt.
            OkGo.<String>post(HttpApi.BASE_URL + requestUrl)
                    .params(httpParams)
                    .tag(mContext)
                    .headers(getHttpHeader())
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            // Runs for any reply that OkGo counts as a success. handleSuccess then
                            // decides the outcome from the code in the body, not from the HTTP
                            // status.
                            handleSuccess(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            // handleError passes OkGo's error body, if there is one, to the
                            // listener as the message.
                            handleError(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            // The progress dialog was already hidden in handleSuccess or
                            // handleError, so hideProgress runs twice for a request with a dialog.
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            // No request is made and the listener is never called, so a caller waiting on a
            // callback gets nothing; the user only sees the network dialog.
            showNetworkSetting(mContext);
        }
    }

    /**
     * Same as the six-argument get, with the device header included.
     */
    public void get(Context mContext, String requestUrl, HttpParams httpParams, final String dialog, HttpListener listener) {
        get(mContext, requestUrl, httpParams, dialog, listener, true);
    }

    /**
     * Passing appendDeviceHeader false drops only the "device" header. Authorization, channel,
     * model and App-User-Agent are still sent.
     */
    public void get(Context mContext, String requestUrl, HttpParams httpParams, final String dialog, HttpListener listener, boolean appendDeviceHeader) {
        if (CommonUtils.isNetSystemUsable(mContext)) {
            // As in post, this adds "module" to the caller's params; on a GET, OkGo sends the
            // params as query parameters.
            httpParams.put("module", "deepsk_app");
            OkGo.<String>get(HttpApi.BASE_URL + requestUrl)
                    .params(httpParams)
                    .tag(mContext)
                    .headers(getHttpHeader(appendDeviceHeader))
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }

                        @Override
                        public void onSuccess(Response<String> response) {
                            handleSuccess(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handleError(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            showNetworkSetting(mContext);
        }
    }


    /**
     * @param mContext 上下文
     * @param url      其他服务器的url
     * @param listener HttpListener
     */
    public void getPath(Context mContext, String url, HttpParams httpParams, final String dialog, HttpListener listener) {
        // The url is used as given, without BASE_URL. The "module" parameter is still sent, but the
        // app headers (Authorization, device) go only to the app's own server, where the scheme,
        // host and port are those of BASE_URL.
        if (CommonUtils.isNetSystemUsable(mContext)) {
            httpParams.put("module", "deepsk_app");
            Uri target = Uri.parse(url), own = Uri.parse(HttpApi.BASE_URL);
            boolean ownServer = TextUtils.equals(target.getScheme(), own.getScheme()) && TextUtils.equals(target.getAuthority(), own.getAuthority());
            OkGo.<String>get(url)
                    .params(httpParams)
                    .tag(mContext)
                    .headers(ownServer ? getHttpHeader() : new HttpHeaders())
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }
                        @Override
                        public void onSuccess(Response<String> response) {
                            handleSuccess(mContext, dialog, listener, response);
                        }
                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handleError(mContext, dialog, listener, response);
                        }
                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            showNetworkSetting(mContext);
        }
    }

    /**
     * 第三方服务器请求
     * @param mContext
     * @param url
     * @param httpParams
     * @param token
     * @param dialog
     * @param listener
     */
    public void postOther(Context mContext, String url, Map httpParams, String token, final String dialog, HttpListener listener) {
        // Sends the map as a JSON body to the given full URL with a single "token" header. Unlike
        // post, it adds no "module" parameter and no app headers.
        if (CommonUtils.isNetSystemUsable(mContext)) {
            OkGo.<String>post(url)
                    .upJson(new Gson().toJson(httpParams))
                    .tag(mContext)
                    .headers("token", token)
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }
                        @Override
                        public void onSuccess(Response<String> response) {
                            handleSuccess(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handleError(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            showNetworkSetting(mContext);
        }
    }


    /**
     * Form-encoded twin of the Map overload. The HttpParams go out as form fields instead of JSON,
     * with the same lone "token" header and no "module".
     */
    public void postOther(Context mContext, String url, HttpParams httpParams, String token, final String dialog, HttpListener listener) {
        if (CommonUtils.isNetSystemUsable(mContext)) {

            OkGo.<String>post(url)
                    .params(httpParams)
                    .tag(mContext)
                    .headers("token", token)
                    .retryCount(1)
                    .execute(new StringCallback() {
                        @Override
                        public void onStart(Request<String, ? extends Request> request) {
                            super.onStart(request);
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.showProgress(mContext, dialog);
                            }
                        }
                        @Override
                        public void onSuccess(Response<String> response) {
                            handleSuccess(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onError(Response<String> response) {
                            super.onError(response);
                            handleError(mContext, dialog, listener, response);
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            if (!TextUtils.isEmpty(dialog)) {
                                DialogUtils.hideProgress();
                            }
                        }
                    });
        } else {
            showNetworkSetting(mContext);
        }
    }

    //处理正确返回的结果
    private void handleSuccess(Context mContext, final String dialog, HttpListener listener, Response<String> response) {
        // A missing response or a null body skips parsing and reports the fixed server-error text.
        if (response != null && response.body() != null) {
            // A null result, for example from an empty body, and a body that is not JSON, such as
            // an HTML error page, both take the parse-failure path.
            BaseBean baseBean;
            try {
                baseBean = new Gson().fromJson(response.body(), BaseBean.class);
            } catch (JsonSyntaxException e) {
                baseBean = null;
            }
            // Parsing fails, and the listener gets the parse-failure message, when the body is
            // empty or is not JSON.
            if (baseBean == null) {
                if (listener != null) {
                    listener.onFailed("数据解析失败");
                }
                return;
            }
            // Both 200 and 0 count as success. The listener receives data re-serialised as JSON,
            // so {"code":200,"data":{"name":"a"}} yields {"name":"a"}. Absent or null data yields
            // "", which every listener must accept as a success.
            if (baseBean.getCode() == 200 || baseBean.getCode() == 0) {
                if (baseBean.getData() != null) {
                    //data有内容
                    if (listener != null) {
                        listener.onSuccess(new Gson().toJson(baseBean.getData()));
                    }
                } else {
                    if (listener != null) {
                        listener.onSuccess("");
                    }
                }
            } else if (baseBean.getCode() == 401) {
                //重新登录
                if (listener != null) {
                    // The listener hears the failure first; showLogOutDialog then clears login
                    // data and shows the relogin dialog.
                    listener.onFailed(baseBean.getMsg());
                }
                showLogOutDialog(mContext, "您的登录状态已过期，请重新登录");
            } else if (baseBean.getCode() == 600) {
                // Code 600 reports the failure and then offers a recharge popup whose confirm
                // opens VipOpenActivity; cancel does nothing.
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
                //积分不足
                ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "您的积分不足，是否立即充值?", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            } else if (baseBean.getCode() == 1011007) {
                // Codes are matched exactly, so any value other than those listed falls through to
                // the generic branch at the end.
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
                //账号被停用
                showLogOutDialog(mContext, "您的账号已被停用，如有异议请联系管理员");
            } else if (baseBean.getCode() == 10110011) {
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
                showLogOutDialog(mContext, "您的账号已在其他设备登录，如非本人操作，请及时修改密码");
            } else {
                // Any other code only passes the server's msg to the listener; no dialog is shown.
                if (listener != null) {
                    listener.onFailed(baseBean.getMsg());
                }
            }
        } else {
            if (listener != null) {
                listener.onFailed("服务器错误，请稍后重试");
            }
        }
        // Progress is hidden here and again in the callback's onFinish.
        if (!TextUtils.isEmpty(dialog)) {
            DialogUtils.hideProgress();
        }
    }


    /**
     * @param mContext 上下文
     * @param dialog   加载显示内容
     * @param listener HttpListener
     * @param response Response<String>
     */
    private void handleError(Context mContext, final String dialog, HttpListener listener, Response<String> response) {
        // Unlike handleSuccess, this does not parse the error body. The raw text, which may be
        // JSON or an HTML page, reaches the listener as the message.
        if (response.body() != null ) {
            //错误信息
            if (listener != null) {
                listener.onFailed(response.body());
            }
        } else {
            if (listener != null) {
                listener.onFailed("服务器错误，请稍后重试");
            }
        }
        if (!TextUtils.isEmpty(dialog)) {
            DialogUtils.hideProgress();
        }
    }

    /**
     * 退出登录
     *
     * @param mContext
     * @param content
     */
    protected void showLogOutDialog(final Context mContext, String content) {
        // Login data is cleared before the dialog appears, so the user is logged out whichever
        // button is pressed.
        CommonUtils.clearLoginData();
        // Back presses and outside touches do not close the popup, so it closes only through its
        // buttons.
        new XPopup.Builder(mContext).dismissOnBackPressed(false).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                .asCustom(new ConfirmCancelCenterPopup(mContext, content, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // Only confirm opens the login screen. Cancel leaves the user on the
                        // current screen, already logged out.
                        ActivityUtility.switchTo(mContext, WechatLoginActivity.class);

                    }

                    @Override
                    public void onCancel() {
                    }
                })).show();

    }




    /**
     * Clients from this overload carry CommonHeaderInterceptor, which puts getHeaders(), device
     * header included, on every request.
     */
    public OkHttpClient getNewOkHttpClient() {
        return getNewOkHttpClient(new CommonHeaderInterceptor());
    }

    /**
     * Each call builds a new client. Its read, write and connect timeouts are 500 seconds each,
     * far longer than the 60000 ms in HttpApi.TIME_OUT_MILLISECONDS.
     */
    public OkHttpClient getNewOkHttpClient(final Interceptor interceptor) {
        return new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .readTimeout(500L, TimeUnit.SECONDS)
                .writeTimeout(500L, TimeUnit.SECONDS)
                .connectTimeout(500L, TimeUnit.SECONDS)
                .build();
    }

    public HttpHeaders getHttpHeader() {
        return getHttpHeader(true);
    }

    /**
     * Copies the getHeaders map into OkGo's HttpHeaders. Passing false leaves out the "device"
     * entry.
     */
    public HttpHeaders getHttpHeader(boolean appendDeviceInfo) {
        HttpHeaders headers = new HttpHeaders();
        Map<String, String> allHeaders = getHeaders(appendDeviceInfo);
        if (allHeaders != null && allHeaders.size() > 0) {
            for (String key : allHeaders.keySet()) {
                headers.put(key, allHeaders.get(key));
            }
        }
        return headers;
    }

    //根据不同 Headers
    public Map<String, String> getHeaders() {
        return getHeaders(true);
    }

    public Map<String, String> getHeaders(boolean appendDeviceInfo) {
        HashMap<String, String> map = new HashMap<>();
        String token = CommonUtils.getString("system_user_login_token");
        // With a stored token "abc" the value becomes "Bearer abc"; an empty token gets no "Bearer
        // " prefix.
        map.put("Authorization", (TextUtils.isEmpty(token) ? "" : "Bearer ") + token);
        map.put("channel", Utils.getChannel());
        map.put("model", Utils.getManufacturerAndModel());
        map.put("App-User-Agent", Utils.getAppUserAgent());
        if (appendDeviceInfo) {
            // The device value is the object from Utils.getAndroidIdHeader turned into JSON and
            // Base64-encoded with the NO_WRAP flag, so no line break enters the header value. It
            // reads the app-wide context, not the caller's.
            map.put("device", Base64Utils.encodedStr(JsonUtils.toJson(Utils.getAndroidIdHeader(AssistantDeeperApp.getContext())), Base64.NO_WRAP));
        }
        return map;
    }

    /**
     * 显示网络未连接
     *
     * @param mContext
     */
    private void showNetworkSetting(Context mContext) {

        // Confirm opens the airplane-mode settings screen; cancel does nothing.
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, "网络未连接，请先连接网络", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The activity is started from the caller's context with no extra intent flags.
                Intent intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
                mContext.startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

}
