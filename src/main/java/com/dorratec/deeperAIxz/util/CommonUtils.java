/*
 * Wraps the app's one shared preferences file, the same file that SPUtils reads, for typed
 * key-value storage and for the login state. The login state is made of a login flag, a token, the
 * user info stored as Gson JSON, and a points value. Calls made without a Context use the
 * application context. The class also holds a network check, a helper that picks the usable file
 * of a chosen picture, and clipboard copying.
 */
package com.dorratec.deeperAIxz.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.deeperAIxz.app.AssistantDeeperApp;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.ui.user.login.WechatLoginActivity;

import java.io.File;

/**
 * @description: 公共工具类（本地存储、登录信息、网络、剪贴板）
 */
public class CommonUtils {

    /**
     * These are the preference keys for the login state. clearLoginData removes all four together,
     * while isLogin reads only KEY_IS_LOGIN.
     */
    private static final String KEY_LOGIN_TOKEN = "system_user_login_token";
    private static final String KEY_IS_LOGIN = "system_user_login_is_login";
    private static final String KEY_USER_INFO = "system_user_info";
    private static final String KEY_USER_JI_FEN = "system_user_ji_fen";

    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(SPUtils.FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getSp() {
        return getSp(AssistantDeeperApp.getContext());
    }

    /**
     * 保存数据，按值的类型存储（String、Integer、Boolean、Long）
     */
    public static void put(String key, Object value) {
        // A value of any other type, or null, writes nothing, but the empty edit is still applied.
        // apply saves in the background and returns at once.
        SharedPreferences.Editor editor = getSp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        }
        editor.apply();
    }

    public static String getString(String key) {
        // A missing key reads as an empty string here and as 0 in getInt, while the boolean and
        // long readers return the caller's default.
        return getSp().getString(key, "");
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getSp().getBoolean(key, defValue);
    }

    public static int getInt(String key) {
        return getSp().getInt(key, 0);
    }

    public static long getLong(String key, long defValue) {
        return getSp().getLong(key, defValue);
    }

    /**
     * 是否登录。未登录时打开微信登录页并返回 false
     */
    public static boolean isLogin(Context context) {
        // Only the stored flag is checked; a saved token or saved user info does not count as
        // logged in on its own.
        if (getSp(context).getBoolean(KEY_IS_LOGIN, false)) {
            return true;
        }
        // This is a side effect: by the time false is returned, the login screen has already been
        // started, so callers only need to stop.
        ActivityUtility.switchTo(context, WechatLoginActivity.class);
        return false;
    }

    /**
     * 读取登录用户信息，没有存储时返回 null
     */
    public static UserInfoBean getLoginData() {
        return getLoginData(AssistantDeeperApp.getContext());
    }

    public static UserInfoBean getLoginData(Context context) {
        String json = getSp(context).getString(KEY_USER_INFO, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // Gson fills a UserInfoBean from the JSON that setLoginData wrote.
        return new Gson().fromJson(json, UserInfoBean.class);
    }

    public static void setLoginData(Context context, UserInfoBean userInfoBean) {
        getSp(context).edit().putString(KEY_USER_INFO, new Gson().toJson(userInfoBean)).apply();
    }

    /**
     * 退出登录：清除 token、登录标记和用户信息
     */
    public static void clearLoginData() {
        getSp().edit()
                .remove(KEY_LOGIN_TOKEN)
                .remove(KEY_IS_LOGIN)
                .remove(KEY_USER_INFO)
                .remove(KEY_USER_JI_FEN)
                .apply();
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetSystemUsable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A network counts as usable only when an active network exists and reports that it is
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * 选中图片的可用文件：压缩图、裁剪图、沙盒路径、真实路径，依次取第一个存在的
     */
    public static File getForLocalMediaPath(LocalMedia media) {
        String path;
        // Each step tests only that the path string is not empty, not that the file exists. The
        // compressed path wins only when the media is marked as compressed. For example, with no
        // compress or crop path but a sandbox path set, the sandbox file is returned. getPath is
        // used for whatever is left.
        if (media.isCompressed() && !TextUtils.isEmpty(media.getCompressPath())) {
            path = media.getCompressPath();
        } else if (!TextUtils.isEmpty(media.getCutPath())) {
            path = media.getCutPath();
        } else if (!TextUtils.isEmpty(media.getSandboxPath())) {
            path = media.getSandboxPath();
        } else if (!TextUtils.isEmpty(media.getRealPath())) {
            path = media.getRealPath();
        } else {
            path = media.getPath();
        }
        return new File(path);
    }

    /**
     * 复制文本到剪贴板
     */
    public static void copyTextToClipboard(Context context, String text) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }
}
