/*
 * Runs the app's streaming text generation. Each public submit method takes a new stream number
 * from start, builds its request and hands it to readStream, which reads event lines on an OkHttp
 * thread and posts every piece, and then the end, to the main thread. The two static fields are
 * shared by all streams: streamIndex names the newest stream and isLoading says whether it may go
 * on, and pieces and the end reach the caller only while a stream's number is still the newest.
 * Failures end through finishError or finishEnvelope. The file also saves text to a .txt file and
 * shares it through a chooser.
 */
package com.dorratec.deeperAIxz.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lxj.xpopup.XPopup;
import com.dorratec.deeperAIxz.bean.BaseBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.ui.user.login.WechatLoginActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;

/**
 * AI文字流式生成（对话、模板写作、按id读取结果）
 * <p>
 * Stream format, as the backend answers:
 * 1. Chat: POST the caller's map as a JSON body (plus module=deepsk_app) to the full url given.
 * 2. Template writing: POST form (the caller's map plus module) to BASE_URL + AI_WRITE_CREATE +
 * writeType; the answer is the envelope {code,msg,data} with data = the new content id; that id is
 * then read as in 3.
 * 3. By id: GET BASE_URL + AI_WRITE_READ_CONTENT + "?id=<id>&module=deepsk_app".
 * 4. Stop: POST form id=<id> to BASE_URL + AI_WRITE_STOP (answer ignored); chat only cancels its call.
 * The stream (1 and 3) is text/event-stream: lines "data:{"content":"<piece>"}", each followed by an
 * empty line, ended by "data:[DONE]". Deep thinking text is "<think>…</think>" then the answer.
 * A body that does not start with "data:" is an envelope {code,msg,data} and is handled as
 * HttpUtils handles plain calls (600 recharge dialog, 401 login expired, else toast msg); the
 * stream then ends without onWriteOver.
 * <p>
 * isLoading is true while a stream runs and false at its end or on error; it is cleared on the main
 * thread after the last piece has been delivered. Clearing it from outside stops the stream.
 */
public class WriteCommonUtils {

    /**
     * volatile because it is written on the main thread and by callers, and read on OkHttp worker
     * threads inside isRunning.
     */
    private static volatile boolean isLoading = false;
    /**
     * Counts the streams started, so a stopped stream never delivers into a newer one.
     */
    private static volatile int streamIndex = 0;

    /**
     * onWriteResult gets each non-empty piece in arrival order on the main thread; onWriteOver
     * comes once the body ends or [DONE] arrives, but not after an error, an envelope answer, a
     * newer stream starting, or while the activity is finishing.
     */
    public interface OnWriteResult {
        void onWriteResult(String result);

        void onWriteOver();
    }

    public static boolean isIsLoading() {
        return isLoading;
    }

    /**
     * Setting false makes the running stream's next isRunning check fail, so readStream cancels
     * its call the next time a line arrives.
     */
    public static void setIsLoading(boolean isLoading) {
        WriteCommonUtils.isLoading = isLoading;
    }

    /**
     * 智能对话
     */
    public static void submitQuestion(Activity activity, HashMap<String, Object> params, OnWriteResult onWriteResult, String url) {
        // Taken first, so replies of any older stream still in flight are ignored from now on.
        final int index = start();
        // Changes the caller's map; module ends up inside the JSON body.
        params.put("module", "deepsk_app");
        Request request = new Request.Builder()
                .url(url)
                .post(RequestBody.create(new Gson().toJson(params), MediaType.parse("application/json; charset=utf-8")))
                .build();
        // -1 marks chat: when stopped, readStream only cancels the call and sends no stop request.
        readStream(activity, request, -1, index, onWriteResult, false);
    }

    /**
     * 模板写作：先生成，再按返回的id读取结果
     */
    public static void submitQuestion(Activity activity, HashMap<String, String> params, String writeType, OnWriteResult onWriteResult, boolean hideDialog) {
        final int index = start();
        FormBody.Builder body = new FormBody.Builder();
        for (String key : params.keySet()) {
            body.add(key, params.get(key));
        }
        body.add("module", "deepsk_app");
        Request request = new Request.Builder()
                .url(HttpApi.BASE_URL + HttpApi.AI_WRITE_CREATE + writeType)
                .post(body.build())
                .build();
        // This call only creates the content; its whole reply is read as an envelope, not as a
        // stream.
        HttpUtils.getInstance().getNewOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isRunning(index)) {
                    finishError(activity, index, "服务器错误，请稍后重试", hideDialog);
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A missing body becomes an empty string, which Gson turns into null, so that case
                // ends in the server error toast.
                String text = response.body() == null ? "" : response.body().string();
                BaseBean baseBean = parseEnvelope(text);
                // Both 200 and 0 count as success, and data must hold the new id; for example
                // {code:200,data:12345} goes on to read content 12345.
                if (baseBean != null && (baseBean.getCode() == 200 || baseBean.getCode() == 0) && baseBean.getData() != null) {
                    long id = baseBean.getData().getAsLong();
                    // If the caller stopped, or started another stream, while this reply was on
                    // its way, the content being created is stopped on the server instead of read.
                    if (isRunning(index)) {
                        readStream(activity, readRequest(id), id, index, onWriteResult, hideDialog);
                    } else {
                        stopWrite(id);
                    }
                } else {
                    // Failure codes, a success without data, and bodies that are not an envelope
                    // all end here.
                    finishEnvelope(activity, index, baseBean, hideDialog);
                }
            }
        });
    }

    /**
     * 按id读取生成结果
     */
    public static void submitQuestionById(Activity activity, long id, OnWriteResult onWriteResult, boolean hideDialog) {
        final int index = start();
        readStream(activity, readRequest(id), id, index, onWriteResult, hideDialog);
    }

    /**
     * synchronized so two starts on different threads get distinct numbers; ++ on a volatile field
     * by itself is not atomic.
     */
    private static synchronized int start() {
        isLoading = true;
        return ++streamIndex;
    }

    /**
     * Example: after streams 1 and 2 start, stream 1's callbacks see 1 != 2 and drop out, while
     * stream 2 runs until isLoading is cleared.
     */
    private static boolean isRunning(int index) {
        return isLoading && index == streamIndex;
    }

    private static Request readRequest(long id) {
        return new Request.Builder()
                .url(HttpApi.BASE_URL + HttpApi.AI_WRITE_READ_CONTENT + "?id=" + id + "&module=deepsk_app")
                .get()
                .build();
    }

    /**
     * 中止生成
     */
    private static void stopWrite(long id) {
        // The reply is only closed, so its connection can be reused; a failed stop is ignored.
        Request request = new Request.Builder()
                .url(HttpApi.BASE_URL + HttpApi.AI_WRITE_STOP)
                .post(new FormBody.Builder().add("id", String.valueOf(id)).add("module", "deepsk_app").build())
                .build();
        HttpUtils.getInstance().getNewOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) {
                response.close();
            }
        });
    }

    /**
     * Reads the stream on OkHttp's worker thread; pieces and the end go to the main thread in order.
     * id is the content id of a writing stream, or -1 for chat.
     */
    private static void readStream(Activity activity, Request request, long id, int index, OnWriteResult onWriteResult, boolean hideDialog) {
        HttpUtils.getInstance().getNewOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (isRunning(index)) {
                    finishError(activity, index, "服务器错误，请稍后重试", hideDialog);
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    BufferedSource source = response.body().source();
                    String line = source.readUtf8Line();
                    // Blank lines before the first event are skipped, so the first real line
                    // decides between a stream and an envelope.
                    while (line != null && line.trim().isEmpty()) {
                        line = source.readUtf8Line();
                    }
                    // A body that ends before any text, or whose first text is not an event line,
                    // is parsed as a JSON envelope.
                    if (line == null || !line.startsWith("data:")) {
                        // 非流式返回：按接口返回处理
                        String text = line == null ? "" : line + "\n" + source.readUtf8();
                        finishEnvelope(activity, index, parseEnvelope(text), hideDialog);
                        return;
                    }
                    // first marks the first non-empty piece; that is where the progress dialog is
                    // hidden when hideDialog is set.
                    boolean first = true;
                    while (line != null) {
                        // Checked before each line, so a stop is noticed only once the next line
                        // arrives.
                        if (!isRunning(index)) {
                            // 已停止
                            call.cancel();
                            // Only a writing stream has content on the server to stop; chat, with
                            // id -1, just cancels.
                            if (id != -1) {
                                stopWrite(id);
                            }
                            break;
                        }
                        if (line.startsWith("data:")) {
                            // substring(5) drops "data:" and trim removes the optional space after
                            // it, so "data: [DONE]" also gives "[DONE]".
                            String data = line.substring(5).trim();
                            if ("[DONE]".equals(data)) {
                                break;
                            }
                            // A data line that is not a JSON object throws, and the catch below
                            // ends the stream with the parse error toast.
                            JsonObject json = JsonParser.parseString(data).getAsJsonObject();
                            // A missing or null content field gives an empty piece, which is
                            // skipped.
                            String content = json.has("content") && !json.get("content").isJsonNull() ? json.get("content").getAsString() : "";
                            if (!content.isEmpty()) {
                                // Captured as finals for the lambda, which runs later on the main
                                // thread.
                                final boolean hide = first && hideDialog;
                                first = false;
                                activity.runOnUiThread(() -> {
                                    if (hide) {
                                        DialogUtils.hideProgress();
                                    }
                                    // Checked again on the main thread because a newer stream may
                                    // start between posting and running; a stop through
                                    // setIsLoading does not hold back pieces already posted.
                                    if (index == streamIndex) {
                                        onWriteResult.onWriteResult(content);
                                    }
                                });
                            }
                        }
                        line = source.readUtf8Line();
                    }
                    // Posted after all pieces, so the main thread runs it last; it is reached on
                    // [DONE], at the end of the body, and after a stop.
                    activity.runOnUiThread(() -> {
                        if (hideDialog) {
                            DialogUtils.hideProgress();
                        }
                        // Only the newest stream clears isLoading, so an older stream ending
                        // cannot mark a newer one as finished.
                        if (index == streamIndex) {
                            isLoading = false;
                            // Pieces posted earlier still reach onWriteResult even when the
                            // activity is finishing; only onWriteOver is withheld.
                            if (!activity.isFinishing()) {
                                onWriteResult.onWriteOver();
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    if (isRunning(index)) {
                        finishError(activity, index, "数据解析失败", hideDialog);
                    }
                } finally {
                    // Closing in finally releases the connection on every path, including the
                    // early envelope return.
                    response.close();
                }
            }
        });
    }

    /**
     * Returns null both for text that is not valid JSON for BaseBean and for empty text; callers
     * treat null as a server error.
     */
    private static BaseBean parseEnvelope(String text) {
        try {
            return new Gson().fromJson(text, BaseBean.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The toast always shows, even for a stream that is no longer the newest; only the loading
     * flag is guarded by the index.
     */
    private static void finishError(Activity activity, int index, String msg, boolean hideDialog) {
        activity.runOnUiThread(() -> {
            if (hideDialog) {
                DialogUtils.hideProgress();
            }
            if (index == streamIndex) {
                isLoading = false;
            }
            ToastUtils.showShort(msg);
        });
    }

    /**
     * The same codes HttpUtils.handleSuccess handles for plain calls.
     */
    private static void finishEnvelope(Activity activity, int index, BaseBean baseBean, boolean hideDialog) {
        if (baseBean == null) {
            finishError(activity, index, "服务器错误，请稍后重试", hideDialog);
            return;
        }
        activity.runOnUiThread(() -> {
            if (hideDialog) {
                DialogUtils.hideProgress();
            }
            if (index == streamIndex) {
                isLoading = false;
            }
            // 401, 1011007 and 10110011 clear the login data and ask the user to sign in again,
            // 600 offers the recharge screen, 200 and 0 show nothing, and any other code shows
            // msg; so in the template path a 200 whose data is null ends silently.
            if (baseBean.getCode() == 401) {
                showLogOutDialog(activity, "您的登录状态已过期，请重新登录");
            } else if (baseBean.getCode() == 600) {
                //积分不足
                ActivityUtility.showDialog(activity, new ConfirmCancelCenterPopup(activity, "您的积分不足，是否立即充值?", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtility.switchTo(activity, VipOpenActivity.class);
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
            } else if (baseBean.getCode() == 1011007) {
                showLogOutDialog(activity, "您的账号已被停用，如有异议请联系管理员");
            } else if (baseBean.getCode() == 10110011) {
                showLogOutDialog(activity, "您的账号已在其他设备登录，如非本人操作，请及时修改密码");
            } else if (baseBean.getCode() != 200 && baseBean.getCode() != 0) {
                ToastUtils.showShort(baseBean.getMsg());
            }
        });
    }

    /**
     * 退出登录 (as HttpUtils.showLogOutDialog, which is not visible from here)
     */
    private static void showLogOutDialog(final Context mContext, String content) {
        // Login data is cleared before the dialog shows, so it is gone even if the user cancels.
        CommonUtils.clearLoginData();
        // The dialog can't be closed with back or an outside tap; confirm and cancel are the only
        // ways out.
        new XPopup.Builder(mContext).dismissOnBackPressed(false).isDestroyOnDismiss(false).dismissOnTouchOutside(false)
                .asCustom(new ConfirmCancelCenterPopup(mContext, content, new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ActivityUtility.switchTo(mContext, WechatLoginActivity.class);
                    }

                    @Override
                    public void onCancel() {
                    }
                })).show();
    }

    /**
     * 保存文本到文件 (app's external files folder "Documents", shared through the FileProvider)
     */
    public static File saveTextToFile(Context context, String text, String title) {
        // This folder belongs to the app, needs no storage permission, and is removed when the app
        // is uninstalled.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // A file with the same title is overwritten, because FileOutputStream truncates by
        // default.
        File file = new File(dir, title + ".txt");
        // try-with-resources closes the writer on both paths; the text is written as UTF-8.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(text);
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("文件保存失败");
            // null tells the caller the save failed; shareFile accepts null and does nothing.
            return null;
        }
        return file;
    }

    /**
     * 分享文件
     */
    public static void shareFile(Context context, File file) {
        if (file == null) {
            return;
        }
        // This authority has to match a FileProvider authority that covers the file's folder, or
        // getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI without any file permission
        // of its own.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
