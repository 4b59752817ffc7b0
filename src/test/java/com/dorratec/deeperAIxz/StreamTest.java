package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.WriteCommonUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubserver.State;

/**
 * The streaming client util/WriteCommonUtils against the stand-in server, from a plain screen: the
 * pieces reach the screen in order and whole, the shared loading flag ends false, a stop cancels
 * the writing, and a refusal envelope is handled as for plain calls.
 */
public class StreamTest extends AppTestBase {
    private Activity activity;
    private State.User user;

    @Before
    public void loggedInScreen() {
        login();
        user = server.state.userByToken(CommonUtils.getString("system_user_login_token"));
        activity = launch(Activity.class);
    }

    @Test
    public void chatStreamsThinkingAndAnswerInOrder() {
        Pieces got = new Pieces();
        WriteCommonUtils.submitQuestion(activity, chat("春天为什么多雨"), got, HttpApi.BASE_URL + HttpApi.AI_ANSWER_STREAM);
        assertTrue(WriteCommonUtils.isIsLoading());
        waitUntil("the end of the answer", () -> got.over);
        assertFalse(WriteCommonUtils.isIsLoading());
        Map<String, Object> chat = server.state.listOf("chat", user.id).get(0);
        @SuppressWarnings("unchecked")
        Map<String, Object> record = ((List<Map<String, Object>>) chat.get("records")).get(0);
        assertEquals("<think>" + record.get("think") + "</think>" + record.get("anwser"), got.text());
        assertTrue(got.pieces.contains("</think>"));
    }

    @Test
    public void writingStreamsAfterCreateAndAgainById() {
        DialogUtils.showProgress(activity, "AI生成中...");
        idle();
        Pieces written = new Pieces();
        WriteCommonUtils.submitQuestion(activity, speech(), "yjg", written, true);
        waitUntil("the end of the writing", () -> written.over);
        assertFalse(WriteCommonUtils.isIsLoading());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        waitUntil("the work stored", () -> !server.state.listOf("write", user.id).isEmpty());
        Map<String, Object> work = server.state.listOf("write", user.id).get(0);
        assertEquals(work.get("answer"), written.text());

        Pieces read = new Pieces();
        WriteCommonUtils.submitQuestionById(activity, ((Number) work.get("id")).longValue(), read, false);
        waitUntil("the end of the reading", () -> read.over);
        assertFalse(WriteCommonUtils.isIsLoading());
        assertEquals(work.get("answer"), read.text());
    }

    @Test
    public void stopWhileCreatingCancelsTheWriting() {
        Pieces got = new Pieces();
        WriteCommonUtils.submitQuestion(activity, speech(), "yjg", got, false);
        WriteCommonUtils.setIsLoading(false);
        waitUntil("the cancel at the server", () -> !server.state.listOf("content", user.id).isEmpty()
                && server.state.listOf("content", user.id).get(0).containsKey("cancelled"));
        idleFor(500);
        assertTrue(got.pieces.isEmpty());
        assertFalse(got.over);
        assertTrue(server.state.listOf("write", user.id).isEmpty());
    }

    @Test
    public void noUsesLeftShowsRechargePopupWithoutEnd() {
        user.degree = 0;
        Pieces got = new Pieces();
        WriteCommonUtils.submitQuestion(activity, chat("你好"), got, HttpApi.BASE_URL + HttpApi.AI_ANSWER_STREAM);
        waitUntil("the refusal", () -> !WriteCommonUtils.isIsLoading());
        idle();
        Dialog popup = shownDialogWith(R.id.tv_confirm);
        assertTrue(screenText(popup.getWindow().getDecorView()).contains("积分不足"));
        assertTrue(got.pieces.isEmpty());
        assertFalse(got.over);
        popup.findViewById(R.id.tv_confirm).performClick();
        assertEquals(VipOpenActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** The chat screen's parameters for a new session with deep thinking on. */
    private static HashMap<String, Object> chat(String question) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("question", question);
        params.put("sessionId", "-1");
        params.put("think", true);
        params.put("search", false);
        return params;
    }

    /** A speech template's form. */
    private static HashMap<String, String> speech() {
        HashMap<String, String> params = new HashMap<>();
        params.put("subject", "青春与梦想");
        params.put("occasion", "开学典礼");
        params.put("length", "600");
        return params;
    }

    private static class Pieces implements WriteCommonUtils.OnWriteResult {
        final List<String> pieces = new ArrayList<>();
        boolean over;

        @Override
        public void onWriteResult(String result) {
            pieces.add(result);
        }

        @Override
        public void onWriteOver() {
            over = true;
        }

        String text() {
            return String.join("", pieces);
        }
    }
}
