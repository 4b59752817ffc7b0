/*
 * Drives the chat screen end to end under Robolectric. Each test logs in and shapes the
 * server-side user (degree, VIP fields) through server.state. It then opens AnswerActivity from
 * MainActivity's chat tab, acts on its views, and checks both what is shown and the chat sessions
 * the server stored. State shared across calls is the chat field, the static loading flag in
 * WriteCommonUtils (reset after every test), and the server's per-user session list, read through
 * sessions() and records(). Outside input is fed in directly: picked files and photos through
 * receiveResult, speech through the shadow recognizer, and prompts from a second local HTTP
 * server.
 */
package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.SpeechRecognizer;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.databinding.ItemAnswerContentViewBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.answer.AnswerActivity;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.WriteCommonUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.OkGo;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSpeechRecognizer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.zip.CRC32;

import stubserver.State;
import stubserver.StubServer;

/**
 * The AI chat: opened from the MainActivity chat tab by a logged-in user, against the
 * stand-in server; answers stream through WriteCommonUtils and the screen's typewriter.
 */
public class ChatJobsTest extends AppTestBase {

    /**
     * Set by openChat, or directly by a test; view() and bottom() search inside it, so they must
     * not run before it is assigned.
     */
    private AnswerActivity chat;

    /** The screens of a test are never destroyed: do what the chat's onDestroy does for the next test. */
    @After
    public void leaveChat() {
        // The loading flag is static, so a test ending mid-answer would otherwise start the next
        // test with isIsLoading() still true and waitForAnswer never satisfied.
        WriteCommonUtils.setIsLoading(false);
    }

    private static State.User serverUser() {
        // Finds the server user by the token the app stored at login, so it is only usable after
        // login(); every test calls login() first.
        return server.state.userByToken(CommonUtils.getString("system_user_login_token"));
    }

    /** Membership in force on the server, as a purchase leaves it. */
    private static void vipOnServer() {
        serverUser().vipType = 2;
        // A vipUntil of Long.MAX_VALUE keeps the membership from ever running out, whatever time
        // the server compares it with.
        serverUser().vipUntil = Long.MAX_VALUE;
    }

    /** A member since before this visit: the app stored the user info that says so. */
    private static void becomeVip() {
        vipOnServer();
        // Fetches the user info from the server and stores its data part as the app's login data,
        // so the app already holds the membership before openChat; otherwise it would still hold
        // the info saved at login.
        CommonUtils.setLoginData(app(), new Gson().fromJson(post("/deeper/app/user/info", "").get("data"), UserInfoBean.class));
    }

    /**
     * The server keeps each session as a plain map whose "records" entry is the list of question
     * and answer maps; tests read it and sometimes add to it in place.
     */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> records(Map<String, Object> session) {
        return (List<Map<String, Object>>) session.get("records");
    }

    private static List<Map<String, Object>> sessions() {
        // The order is newest first: after a second session is created, index 0 is the new one and
        // index 1 the older one, as startNewConversationThenReopenThePastOne relies on.
        return server.state.listOf("chat", serverUser().id);
    }

    private void openChat() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_answer).performClick();
        chat = next(AnswerActivity.class);
        RecyclerView prompts = chat.findViewById(R.id.recycler_prompt);
        // Opening is complete only when prompts are listed, the head tip has text, the server
        // holds exactly one session, and the free-count label is visible unless the stored degree
        // is -1.
        waitUntil("the tips and prompts", () -> prompts.getAdapter().getItemCount() > 0
                && text(chat.getWindow().getDecorView(), R.id.tv_head_tip2).length() > 0 && sessions().size() == 1
                && (view(R.id.tv_answer_count).getVisibility() == View.VISIBLE || CommonUtils.getLoginData().getDegree() == -1));
    }

    /** The next activity the chat asked a result from (plain starts are listed there too). */
    private ShadowActivity.IntentForResult askedForResult() {
        ShadowActivity.IntentForResult asked;
        // The shadow also lists plain starts, with requestCode -1; those are skipped, so the first
        // real request is returned, or null once the queue is empty.
        do {
            asked = shadowOf(chat).getNextStartedActivityForResult();
        } while (asked != null && asked.requestCode == -1);
        return asked;
    }

    private <V extends View> V view(int id) {
        return chat.findViewById(id);
    }

    /** A view of the input area (some ids also occur in the answer rows). */
    private <V extends View> V bottom(int id) {
        // Searching from the input area keeps an id that also occurs in an answer row, such as
        // ly_deep_view, from matching the row's view instead.
        return view(R.id.ly_bottom_container).findViewById(id);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String toast() {
        // Only the newest toast is read, so a check right after a click that shows no toast would
        // see an older toast.
        return ShadowToast.getTextOfLatestToast();
    }

    private void send(String question) {
        ((EditText) view(R.id.et_text)).setText(question);
        // performClick runs the click listener even while the send button is GONE, which the
        // empty-input check relies on.
        view(R.id.btn_send).performClick();
    }

    private void waitForAnswer() {
        // Both conditions are needed: the loading flag drops when the stream ends, but the
        // typewriter may still be writing with the stop button shown, as
        // askAgainWhileTheLastAnswerIsStillTypingOut checks.
        waitUntil("the answer", () -> !WriteCommonUtils.isIsLoading() && view(R.id.img_stop).getVisibility() == View.GONE);
    }

    /** The newest answer row laid out, or null. */
    private View answerRow() {
        RecyclerView rv = view(R.id.recycler_view);
        // Walks the laid-out children from the bottom, so the lowest row with a visible
        // ly_question wins; rows without one are skipped.
        for (int i = rv.getChildCount() - 1; i >= 0; i--) {
            View answer = rv.getChildAt(i).findViewById(R.id.ly_question);
            if (answer != null && answer.getVisibility() == View.VISIBLE) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    /** The newest answer row, scrolled into view. */
    private View lastAnswer() {
        RecyclerView rv = view(R.id.recycler_view);
        // Scrolls to the last adapter position and lets the looper run briefly so that row is laid
        // out before answerRow() looks for it.
        rv.scrollToPosition(rv.getAdapter().getItemCount() - 1);
        idleFor(20);
        View row = answerRow();
        assertNotNull("no answer on screen", row);
        return row;
    }

    private void assertStarted(Class<?> cls) {
        // Each call takes the next entry from the application's queue of started activities, so
        // several checks in a row see the starts in the order they happened.
        Intent started = shadowOf(app()).getNextStartedActivity();
        assertEquals(cls.getName(), started.getComponent().getClassName());
    }

    @Test
    public void openChatAskTypedQuestionCopyItAndRunOutOfFreeUses() {
        login();
        // With degree 1 on the server, the free-count label later reads 1 and drops to 0 after one
        // answer.
        serverUser().degree = 1;
        openChat();
        waitUntil("the free count", () -> text(chat.getWindow().getDecorView(), R.id.tv_answer_count).equals("免费次数：1"));
        assertEquals(View.GONE, view(R.id.btn_send).getVisibility());

        // Clicking with empty input shows a toast and sends nothing.
        view(R.id.btn_send).performClick();
        assertEquals("请输入问题", toast());

        send("猫为什么喜欢晒太阳？");
        assertEquals(View.VISIBLE, view(R.id.img_stop).getVisibility());
        waitForAnswer();
        View answer = lastAnswer();
        String shown = text(answer, R.id.tv_question);
        // The shown answer must open with the question in corner brackets, end with the closing
        // sentence, and contain no '#'.
        assertTrue(shown, shown.startsWith("关于「猫为什么喜欢晒太阳」") && shown.endsWith("遇到新情况可以继续问我") && !shown.contains("#"));
        assertEquals("猫为什么喜欢晒太阳？", records(sessions().get(0)).get(0).get("question"));

        answer.findViewById(R.id.tv_copy).performClick();
        assertEquals("内容已复制", toast());
        // The copy button puts exactly the shown text on the clipboard.
        assertEquals(shown, app().getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());

        // The count drops only after the answer is stored, so the test waits for the label instead
        // of reading it at once.
        waitUntil("the count to drop", () -> text(chat.getWindow().getDecorView(), R.id.tv_answer_count).equals("免费次数：0"));
        assertEquals(View.VISIBLE, view(R.id.ly_answer_create).getVisibility());
        send("再问一个问题");
        // With no free uses left, the app refuses locally: a toast, the VIP screen started, and
        // the server still holding one record.
        assertEquals("免费次数已经用完啦", toast());
        assertStarted(VipOpenActivity.class);
        assertEquals(1, records(sessions().get(0)).size());
    }

    /**
     * The prompts file lives on a host of its own (HttpApi.ANSWER_PROMPTS), here a second local
     * server: first it answers with a proxy's HTML error page, then with the prompts.
     */
    @Test
    public void promptsHostGetsNoAppHeadersAndMayAnswerAnErrorPage() throws IOException {
        // The handler runs on the HttpServer's own thread, so the list is synchronized.
        List<String> headers = Collections.synchronizedList(new ArrayList<>());
        // A one-element array lets the handler serve a different body on the second opening
        // without rebuilding the server.
        String[] body = {"<html><body><h1>502 Bad Gateway</h1></body></html>"};
        // Port 0 lets the system pick a free port, read back through getAddress().
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        host.createContext("/", ex -> {
            // String concatenation turns a missing header into "null", so a request without either
            // header is recorded as "null|null".
            headers.add(ex.getRequestHeaders().getFirst("Authorization") + "|" + ex.getRequestHeaders().getFirst("device"));
            byte[] bytes = body[0].getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        host.start();
        try {
            // HttpApi.ANSWER_PROMPTS is a mutable static; setting it before the chat opens sends
            // the prompt fetch to this server.
            HttpApi.ANSWER_PROMPTS = "http://127.0.0.1:" + host.getAddress().getPort() + "/json/dsquestion.json";
            login();
            launch(MainActivity.class).findViewById(R.id.ll_main_tab_answer).performClick();
            chat = next(AnswerActivity.class);
            waitUntil("the error page", () -> headers.size() == 1);
            // Waits a fixed 500 ms of wall-clock time after the error page arrives, giving the app
            // time to handle it before checking that no prompts were listed.
            long end = System.currentTimeMillis() + 500;
            waitUntil("the error page to be handled", () -> System.currentTimeMillis() > end);
            assertEquals(0, ((RecyclerView) view(R.id.recycler_prompt)).getAdapter().getItemCount());

            // The second body is the server's normal envelope with one prompt, so the next opening
            // lists exactly that prompt.
            body[0] = new Gson().toJson(StubServer.envelope(200, "操作成功", Arrays.asList("写一首关于春天的诗")));
            launch(MainActivity.class).findViewById(R.id.ll_main_tab_answer).performClick();
            chat = next(AnswerActivity.class);
            RecyclerView prompts = view(R.id.recycler_prompt);
            waitUntil("the prompts", () -> prompts.getAdapter().getItemCount() == 1);
            idle();
            assertEquals("写一首关于春天的诗", text(prompts.getChildAt(0), R.id.tv_title));
            // Both requests arrived without Authorization or device headers.
            assertEquals(Arrays.asList("null|null", "null|null"), headers);
        } finally {
            host.stop(0);
        }
    }

    @Test
    public void askSuggestedPromptThenServerRefusesWithoutUsesLeft() {
        login();
        openChat();
        RecyclerView prompts = view(R.id.recycler_prompt);
        // The first prompt row; clicking it sends its title as the question.
        View first = prompts.getChildAt(0);
        String prompt = text(first, R.id.tv_title);
        first.performClick();
        waitForAnswer();
        assertTrue(text(lastAnswer(), R.id.tv_question).startsWith("关于「" + prompt));
        assertEquals(prompt, records(sessions().get(0)).get(0).get("question"));

        // Changed only on the server, so the app still sends the question and the server refuses
        // it.
        serverUser().degree = 0;
        first.performClick();
        waitUntil("the refusal", () -> !WriteCommonUtils.isIsLoading());
        // The refusal shows a dialog; confirming it starts the VIP screen, and the refused
        // question is not stored.
        Dialog refused = shownDialogWith(R.id.tv_content);
        assertEquals("您的积分不足，是否立即充值?", text(refused.getWindow().getDecorView(), R.id.tv_content));
        refused.findViewById(R.id.tv_confirm).performClick();
        assertStarted(VipOpenActivity.class);
        assertEquals(1, records(sessions().get(0)).size());
    }

    private static void touch(View v, int action, float y) {
        long now = SystemClock.uptimeMillis();
        // Builds a touch at x = 10 and the given y in the view's coordinates; a negative y lies
        // above the view.
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 10, y, 0));
    }

    private static void hear(String words) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(words)));
        // Delivers the words as the result of the most recently created recognizer, as when speech
        // ends.
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        idle();
    }

    @Test
    public void askByVoiceAndCancelBySlidingUp() {
        login();
        becomeVip();
        openChat();
        view(R.id.img_audio).performClick();
        assertTrue(view(R.id.ly_audio_view).isShown());
        View talk = view(R.id.btn_audio_input);

        // Without the record permission, pressing the talk button asks for it; cancelling shows
        // the refusal toast.
        touch(talk, MotionEvent.ACTION_DOWN, 10);
        shownDialogWith(R.id.tv_cancel).findViewById(R.id.tv_cancel).performClick();
        assertEquals("您已拒绝授权，该功能无法开启！", toast());
        touch(talk, MotionEvent.ACTION_UP, 10);

        // Once granted, holding the button shows the prompt, and the words heard after release are
        // sent as a question.
        shadowOf(app()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_IMAGES);
        touch(talk, MotionEvent.ACTION_DOWN, 10);
        assertEquals(View.VISIBLE, view(R.id.tv_audio_prompt).getVisibility());
        touch(talk, MotionEvent.ACTION_UP, 10);
        hear("今天天气怎么样");
        waitForAnswer();
        assertTrue(text(lastAnswer(), R.id.tv_question).startsWith("关于「今天天气怎么样」"));

        touch(talk, MotionEvent.ACTION_DOWN, 10);
        // Dragging 80 px above the button switches the prompt to the release-to-cancel text.
        touch(talk, MotionEvent.ACTION_MOVE, -80);
        assertEquals(chat.getString(R.string.release_and_cancel), text(view(R.id.ly_bottom_container), R.id.tv_audio_prompt));
        touch(talk, MotionEvent.ACTION_UP, -80);
        // Words that arrive after a cancelled release are dropped: nothing loads and the session
        // still holds one record.
        hear("这句不要发送");
        assertFalse(WriteCommonUtils.isIsLoading());
        assertEquals(1, records(sessions().get(0)).size());

        view(R.id.img_text_input).performClick();
        assertTrue(view(R.id.ly_input_view).isShown());
    }

    @Test
    public void vipToolsOfferVipToOthersUntilTheyBuyIt() {
        login();
        openChat();
        // For a user who is not a member, each of these tools opens an offer dialog with img_tip;
        // confirming it starts the VIP screen, and the input area stays as it was.
        for (int id : new int[]{R.id.img_audio, R.id.ly_file_input, R.id.ly_image_input, R.id.ly_camera_input, R.id.ly_play_opera}) {
            view(id).performClick();
            Dialog offer = ShadowDialog.getLatestDialog();
            assertNotNull(offer.findViewById(R.id.img_tip));
            offer.findViewById(R.id.tv_confirm).performClick();
            assertStarted(VipOpenActivity.class);
        }
        assertEquals(View.VISIBLE, view(R.id.ly_input_view).getVisibility());

        vipOnServer();
        // The membership is changed only on the server; calling onResume makes the chat read the
        // user again, after which the count label goes and the audio tool opens.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(chat);
        waitUntil("the count to go", () -> view(R.id.tv_answer_count).getVisibility() == View.GONE);
        view(R.id.img_audio).performClick();
        assertEquals(View.VISIBLE, view(R.id.ly_audio_view).getVisibility());
    }

    @Test
    public void deepThinkingShowsReasoningFirstAndTurnsAutoReadOff() {
        login();
        becomeVip();
        openChat();
        // Turning deep thinking on also turns auto-read off, and while it is on auto-read cannot
        // be turned back on, each step with its own toast.
        view(R.id.ly_play_opera).performClick();
        assertEquals("已开启自动播报！！", toast());
        bottom(R.id.ly_deep_view).performClick();
        assertEquals("已启用深度思考模式，语音自动播报自动关闭！！", toast());
        view(R.id.ly_play_opera).performClick();
        assertEquals("深度思考模式下，无法开启自动播报！！", toast());

        send("怎么学好数学？");
        waitForAnswer();
        View answer = lastAnswer();
        assertEquals(View.VISIBLE, answer.findViewById(R.id.ly_deep_view).getVisibility());
        String think = text(answer, R.id.tv_deep_content);
        // The reasoning goes to its own panel without the think tags, and the main text holds only
        // the answer.
        assertTrue(think, think.startsWith("用户的问题是“怎么学好数学？”") && !think.contains("think>"));
        String shown = text(answer, R.id.tv_question);
        assertTrue(shown, shown.startsWith("关于「怎么学好数学」") && !shown.contains("用户的问题"));
        // No speech was queued because auto-read was turned off.
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getSpokenTextList().isEmpty());
    }

    @Test
    public void webSearchOnAndOff() {
        login();
        openChat();
        bottom(R.id.ly_internet_view).performClick();
        send("最近有什么新闻");
        waitForAnswer();
        // With web search on, the answer mentions it; after the second click it is off and the
        // next answer does not.
        assertTrue(text(lastAnswer(), R.id.tv_question).contains("已开启联网搜索"));

        bottom(R.id.ly_internet_view).performClick();
        send("再说说天气");
        waitForAnswer();
        String shown = text(lastAnswer(), R.id.tv_question);
        assertTrue(shown, shown.startsWith("关于「再说说天气」") && !shown.contains("联网搜索"));
    }

    private static File file(String name, byte[] content) throws IOException {
        File f = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(content);
        }
        return f;
    }

    private static File sizedFile(String name, long size) throws IOException {
        File f = new File(app().getCacheDir(), name);
        try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
            // setLength makes a file of exactly that size without writing content, enough for size
            // checks.
            raf.setLength(size);
        }
        return f;
    }

    private void pickDocument(File f) {
        view(R.id.ly_file_input).performClick();
        ShadowActivity.IntentForResult asked = askedForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Returns the picked file to the chat as a file Uri, as a document picker would.
        shadowOf(chat).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    @Test
    public void attachDocumentAndAskAboutIt() throws IOException {
        login();
        becomeVip();
        openChat();
        // With web search on, attaching a file is blocked with a toast; search is turned off again
        // before picking.
        bottom(R.id.ly_internet_view).performClick();
        view(R.id.ly_file_input).performClick();
        assertEquals("联网搜索不支持上传文件", toast());
        bottom(R.id.ly_internet_view).performClick();

        // A txt file one byte over 1 MiB is rejected, and a pdf one byte over 10 MiB is rejected
        // with a different toast; neither shows the file info.
        pickDocument(sizedFile("big.txt", 1024 * 1024 + 1));
        assertEquals("txt文件不能大于1M，请重新选择文件", toast());
        pickDocument(sizedFile("big.pdf", 10L * 1024 * 1024 + 1));
        assertEquals("文件大小超出限制，请重新选择文件", toast());
        assertEquals(View.GONE, bottom(R.id.ly_file_info).getVisibility());
        // An empty file passes the size checks, but the upload reports empty content, shown in the
        // file info until it is removed.
        pickDocument(file("empty.txt", new byte[0]));
        // The upload status is posted by timer threads, so spinUntil steps the looper instead of
        // idling it.
        spinUntil("the upload error", () -> text(bottom(R.id.ly_file_info), R.id.tv_file_format).equals("文件内容为空，解析失败"));
        bottom(R.id.img_file_remove).performClick();
        assertEquals(View.GONE, bottom(R.id.ly_file_info).getVisibility());

        pickDocument(file("notes.txt", "周会纪要：本周完成了登录页改版。".getBytes(StandardCharsets.UTF_8)));
        assertEquals("notes.txt", text(bottom(R.id.ly_file_info), R.id.tv_file_name));
        send("总结一下");
        // Sending while the file is still uploading only shows a toast; nothing is sent yet.
        assertEquals("文件上传中..", toast());
        spinUntil("the upload progress", () -> text(bottom(R.id.ly_file_info), R.id.tv_file_format).startsWith("上传中.."));
        // The size shown is the UTF-8 byte count: the note has 16 characters of 3 bytes each, so
        // 48B.
        spinUntil("the upload", () -> text(bottom(R.id.ly_file_info), R.id.tv_file_format).equals("48B"));
        // Web search cannot be turned on while a file is attached.
        bottom(R.id.ly_internet_view).performClick();
        assertEquals("删除文件后才可以开启联网搜索", toast());

        send("总结一下");
        // Sending once the upload is done clears the file info, and the answer cites the document
        // by name and content.
        assertEquals(View.GONE, bottom(R.id.ly_file_info).getVisibility());
        waitForAnswer();
        String shown = text(lastAnswer(), R.id.tv_question);
        assertTrue(shown, shown.contains("参考文档：《notes.txt》") && shown.contains("周会纪要") && !shown.contains("联网搜索"));
    }

    @Test
    public void aFileRemovedWhileItUploadsIsNotSent() throws IOException {
        login();
        becomeVip();
        openChat();
        pickDocument(file("草稿.md", "会议改到周五下午。".getBytes(StandardCharsets.UTF_8)));
        bottom(R.id.img_file_remove).performClick();
        // Waits until OkGo has no running calls, so the upload's response has come back after the
        // file was removed.
        waitUntil("the upload's answer", () -> OkGo.getInstance().getOkHttpClient().dispatcher().runningCallsCount() == 0);
        idle();
        // The late response must not bring the file info back.
        assertEquals(View.GONE, bottom(R.id.ly_file_info).getVisibility());

        bottom(R.id.ly_internet_view).performClick();
        send("你好");
        waitForAnswer();
        View row = lastAnswer();
        assertEquals(View.GONE, row.findViewById(R.id.ly_file_name).getVisibility());
        assertTrue(text(row, R.id.tv_question).contains("已开启联网搜索"));
        List<Map<String, Object>> asked = records(sessions().get(0));
        // The last stored question carries no file.
        assertNull(asked.get(asked.size() - 1).get("file"));
    }

    /** A PNG whose iTXt chunk "ocr" holds the words the OCR stand-in reads from the photo. */
    private static File photoSaying(String words) throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // The eight-byte PNG signature.
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        // IHDR for a 1 x 1 image: width and height as 4-byte integers, bit depth 8, then colour
        // type, compression, filter and interlace, all 0.
        chunk(png, "IHDR", new byte[]{0, 0, 0, 1, 0, 0, 0, 1, 8, 0, 0, 0, 0});
        // iTXt data: keyword "ocr", its null separator, compression flag and method 0, then an
        // empty language tag and an empty translated keyword, each ended by a null, then the UTF-8
        // text.
        chunk(png, "iTXt", ("ocr\0\0\0\0\0" + words).getBytes(StandardCharsets.UTF_8));
        chunk(png, "IEND", new byte[0]);
        return file("photo.png", png.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream png, String type, byte[] data) throws IOException {
        DataOutputStream out = new DataOutputStream(png);
        // ISO-8859-1 maps every byte 0 to 255 to one char and back, so joining type and data
        // through a String keeps the data bytes intact.
        byte[] typeAndData = (type + new String(data, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        CRC32 crc = new CRC32();
        crc.update(typeAndData);
        // Each chunk is written as data length, type plus data, and a CRC over type plus data; the
        // cast keeps the CRC's low 32 bits.
        out.writeInt(data.length);
        out.write(typeAndData);
        out.writeInt((int) crc.getValue());
    }

    @Test
    public void insertTextFromPhotoOrCamera() throws IOException {
        login();
        becomeVip();
        openChat();
        ((EditText) view(R.id.et_text)).setText("翻译：");
        view(R.id.ly_image_input).performClick();
        ShadowActivity.IntentForResult gallery = askedForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, gallery.requestCode);
        LocalMedia photo = new LocalMedia();
        photo.setRealPath(photoSaying("春眠不觉晓\n处处闻啼鸟").getAbsolutePath());
        // PictureSelector.putIntentResult wraps the chosen media list as the gallery's result
        // intent.
        shadowOf(chat).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(photo))));
        waitUntil("the recognised text", () -> text(chat.getWindow().getDecorView(), R.id.et_text).equals("翻译：春眠不觉晓\n处处闻啼鸟"));

        idleFor(700);
        view(R.id.ly_camera_input).performClick();
        // The camera uses the same request code as the gallery.
        assertEquals(PictureConfig.CHOOSE_REQUEST, askedForResult().requestCode);
    }

    /**
     * Runs the main looper one task at a time until the condition holds, so what the app's timer
     * threads post is seen as it comes (idle() would run until they stop posting).
     */
    private static void spinUntil(String what, BooleanSupplier condition) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Gives up after 20 seconds of wall-clock time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            // When no task is queued the loop keeps polling, so background threads can post while
            // the condition is rechecked.
            if (!looper.isIdle()) {
                looper.runOneTask();
            }
        }
    }

    @Test
    public void stopGeneration() throws InterruptedException {
        login();
        openChat();
        send("比较猫、狗、兔子、仓鼠和鹦鹉作为宠物的优缺点");
        // Waits until at least ten characters are shown, so the stop lands mid-answer.
        spinUntil("the first words", () -> answerRow() != null && text(answerRow(), R.id.tv_question).length() >= 10);
        // Stopping hides the stop button and clears the loading flag at once.
        view(R.id.img_stop).performClick();
        assertEquals(View.GONE, view(R.id.img_stop).getVisibility());
        assertFalse(WriteCommonUtils.isIsLoading());
        Thread.sleep(100);
        idle();
        String stopped = text(lastAnswer(), R.id.tv_question);
        // Two readings 500 ms apart must match, so no more text arrives after the stop, and the
        // closing sentence never appears.
        Thread.sleep(500);
        idle();
        assertEquals(stopped, text(lastAnswer(), R.id.tv_question));
        assertFalse(stopped, stopped.contains("遇到新情况可以继续问我"));
    }

    @Test
    public void askAgainWhileTheLastAnswerIsStillTypingOut() {
        login();
        openChat();
        List<Thread> scrolledOn = Collections.synchronizedList(new ArrayList<>());
        ((RecyclerView) view(R.id.recycler_view)).setLayoutManager(new LinearLayoutManager(chat) {
            @Override
            public void startSmoothScroll(RecyclerView.SmoothScroller scroller) {
                scrolledOn.add(Thread.currentThread());
                super.startSmoothScroll(scroller);
            }
        });
        send("比较猫、狗、兔子、仓鼠和鹦鹉作为宠物的优缺点");
        // The stream has ended but the answer is still typing out, as the visible stop button
        // shows.
        spinUntil("the end of the stream", () -> !WriteCommonUtils.isIsLoading());
        assertEquals("still typing", View.VISIBLE, view(R.id.img_stop).getVisibility());
        send("再推荐一种适合新手的宠物");
        waitForAnswer();

        // Rows: the list's refresh header, the prompts, the first question, its answer.
        RecyclerView list = view(R.id.recycler_view);
        list.scrollToPosition(3);
        idleFor(20);
        View first = list.findViewHolderForAdapterPosition(3).itemView;
        String shown = text(first, R.id.tv_question);
        // The first answer still finishes in full, ending with its closing sentence and with no
        // "|---" table markup shown.
        assertTrue(shown, shown.startsWith("关于「比较猫") && shown.endsWith("遇到新情况可以继续问我") && !shown.contains("|---"));
        assertFalse(scrolledOn.isEmpty());
        for (Thread thread : scrolledOn) {
            assertEquals(Looper.getMainLooper().getThread(), thread);
        }
    }

    @Test
    public void answerRowsScrolledAwayKeepTheirOwnContent() throws InterruptedException {
        login();
        openChat();
        Map<String, Object> session = sessions().get(0);
        // Six older records are added straight into the server's session so the reopened
        // conversation fills more than one screen.
        session.put("title", "以前的话题");
        for (int i = 1; i <= 6; i++) {
            Map<String, Object> record = new HashMap<>();
            record.put("question", "旧问题" + i);
            record.put("anwser", "旧回答" + i + "：" + String.join("", Collections.nCopies(12, "这是一段较长的历史回答内容。")));
            records(session).add(record);
        }
        view(R.id.tv_record).performClick();
        Dialog drawer = shownDialogWith(R.id.tv_clear);
        waitUntil("the history", () -> screenText(drawer.getWindow().getDecorView()).contains("以前的话题"));
        ((RecyclerView) drawer.findViewById(R.id.xrv_list)).getChildAt(1).performClick();
        // The reopened conversation is shown once its last old answer appears.
        waitUntil("the past conversation", () -> answerRow() != null && text(answerRow(), R.id.tv_question).startsWith("旧回答6"));

        send("比较猫、狗、兔子、仓鼠和鹦鹉作为宠物的优缺点");
        spinUntil("the first words", () -> answerRow() != null && text(answerRow(), R.id.tv_question).contains("关于「"));
        RecyclerView list = view(R.id.recycler_view);
        // The adapter position of the new answer's row; only that row may show the new answer's
        // text.
        int newest = list.getChildAdapterPosition(answerRow());
        // The reader scrolls up bit by bit while the answer types out (the typing scrolls back down).
        for (int step = 0; step < 40; step++) {
            list.scrollBy(0, -150);
            Thread.sleep(40);
            idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View answer = row.findViewById(R.id.ly_question);
                if (answer != null && answer.getVisibility() == View.VISIBLE && list.getChildAdapterPosition(row) != newest) {
                    assertFalse(text(row, R.id.tv_question), text(row, R.id.tv_question).contains("关于「"));
                }
            }
        }
        waitForAnswer();
        ItemAnswerContentViewBinding row = ItemAnswerContentViewBinding.bind(lastAnswer());
        assertTrue(text(row.getRoot(), R.id.tv_question).startsWith("关于「比较猫"));
        // The row's two dividers are distinct views.
        assertNotSame("the two dividers", row.viewSolid, row.viewSolid1);
    }

    @Test
    public void readAnswersAloudAndPlayOrStopOne() {
        login();
        becomeVip();
        openChat();
        view(R.id.ly_play_opera).performClick();
        assertEquals("已开启自动播报！！", toast());
        send("怎么做番茄炒蛋？");
        waitForAnswer();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        List<String> spoken = shadowOf(tts).getSpokenTextList();
        // The answer is queued for speech in pieces; the first piece is 55 characters and all
        // pieces joined equal the stored answer.
        assertEquals(55, spoken.get(0).length());
        assertEquals(records(sessions().get(0)).get(0).get("anwser"), String.join("", spoken));
        idleFor(600);

        View answer = lastAnswer();
        assertEquals(View.VISIBLE, answer.findViewById(R.id.tv_play_start).getVisibility());
        // Playing one answer queues it again for speech; clicking the playing button stops speech
        // and shows play again.
        answer.findViewById(R.id.tv_play_start).performClick();
        assertEquals(View.VISIBLE, answer.findViewById(R.id.tv_playing).getVisibility());
        assertTrue(shadowOf(tts).getSpokenTextList().size() > spoken.size());
        answer.findViewById(R.id.tv_playing).performClick();
        assertEquals(View.VISIBLE, answer.findViewById(R.id.tv_play_start).getVisibility());
        assertTrue(shadowOf(tts).isStopped());
    }

    @Test
    public void startNewConversationThenReopenThePastOne() {
        login();
        openChat();
        send("第一个话题");
        waitForAnswer();
        view(R.id.ly_answer_create).performClick();
        // Starting a new conversation asks first; confirming creates a second session and clears
        // the list.
        Dialog ask = shownDialogWith(R.id.tv_confirm);
        assertTrue(screenText(ask.getWindow().getDecorView()).contains("需要新建会话吗？"));
        ask.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the new session", () -> sessions().size() == 2);
        assertFalse(screenText(view(R.id.recycler_view)).contains("第一个话题"));
        send("第二个话题");
        waitForAnswer();

        view(R.id.tv_record).performClick();
        Dialog drawer = shownDialogWith(R.id.tv_clear);
        waitUntil("the history", () -> screenText(drawer.getWindow().getDecorView()).contains("第一个话题"));
        RecyclerView list = drawer.findViewById(R.id.xrv_list);
        View past = null;
        // Keeps the last row whose title matches; if none matches, past stays null and the click
        // below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_title);
            if (title != null && title.getText().toString().equals("第一个话题")) {
                past = list.getChildAt(i);
            }
        }
        past.performClick();
        waitUntil("the past conversation", () -> answerRow() != null && text(answerRow(), R.id.tv_question).startsWith("关于「第一个话题」"));
        assertFalse(screenText(view(R.id.recycler_view)).contains("第二个话题"));

        send("继续说");
        waitForAnswer();
        // The reopened older session, now at index 1, holds both of its questions, and the newer
        // one still holds one.
        assertEquals(2, records(sessions().get(1)).size());
        assertEquals(1, records(sessions().get(0)).size());
    }

    @Test
    public void clearAllHistory() {
        login();
        openChat();
        send("清空前的问题");
        waitForAnswer();
        view(R.id.tv_record).performClick();
        Dialog drawer = shownDialogWith(R.id.tv_clear);
        waitUntil("the history", () -> screenText(drawer.getWindow().getDecorView()).contains("清空前的问题"));
        drawer.findViewById(R.id.tv_clear).performClick();
        // Clearing asks for confirmation; afterwards the drawer shows its empty text and the
        // server has no sessions.
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        waitUntil("the empty history", () -> screenText(drawer.getWindow().getDecorView()).contains("怎么还不来聊天啊？"));
        assertTrue(sessions().isEmpty());
    }
}
