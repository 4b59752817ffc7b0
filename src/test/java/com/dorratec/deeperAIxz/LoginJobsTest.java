/*
 * Tests WeChat sign-in under Robolectric against the test server. The login screen refuses to go
 * on until the agreement box is ticked. The WeChat callback activity finishes once the server's
 * answer is handled, and the Person tab then shows the server's nickname for the stored login
 * token. A cancelled WeChat answer leaves the stored login flag false. signInWithWeChat and
 * confirmInSettings chain these steps so one test can log in, log out and cancel the account,
 * checking which server user each new sign-in lands on.
 */
package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.TextView;

import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.ui.user.login.WechatLoginActivity;
import com.dorratec.deeperAIxz.ui.user.setting.SettingActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/**
 * The login screen and the WeChat login callback, against the stand-in server.
 */
public class LoginJobsTest extends AppTestBase {

    @Test
    public void tickAgreementAndLogInFromPersonTab() {
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        main.findViewById(R.id.ly_login).performClick();
        WechatLoginActivity login = next(WechatLoginActivity.class);

        login.findViewById(R.id.btn_login).performClick();
        // With the box unticked the click only shows the privacy toast, and no further activity is
        // started, which the null peek confirms.
        assertEquals(login.getString(R.string.login_privacy_policy_tips), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).peekNextStartedActivity());

        ((CheckBox) login.findViewById(R.id.chx_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        WXEntryActivity callback = next(WXEntryActivity.class);
        // The callback finishes only after the login answer is handled; idle then runs the posted
        // UI work so the Person tab's name view is current.
        waitUntil("the login", () -> callback.isFinishing());
        idle();
        // The nickname is looked up on the server by the token the app stored, so the check ties
        // the shown name to that exact session.
        String nickname = server.state.userByToken(CommonUtils.getString("system_user_login_token")).nickname;
        assertEquals(nickname, ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertTrue(login.isFinishing());
    }

    @Test
    public void cancelledWeChatLoginLeavesLoggedOut() {
        WXEntryActivity auth = launch(WXEntryActivity.class);
        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        // onResp is called directly with the user-cancel code, in the form the WeChat SDK delivers
        // a response.
        auth.onResp(cancelled);
        assertEquals(auth.getString(R.string.errcode_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
    }

    /** Signs in from the Person tab with the phone's WeChat; the server's user for the new session. */
    private static State.User signInWithWeChat(MainActivity main) {
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        main.findViewById(R.id.ly_login).performClick();
        WechatLoginActivity login = next(WechatLoginActivity.class);
        ((CheckBox) login.findViewById(R.id.chx_agree)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        WXEntryActivity callback = next(WXEntryActivity.class);
        waitUntil("the login", callback::isFinishing);
        idle();
        // The user is read by the token just stored, so each call returns the server's user for
        // the new session, not an earlier one.
        return server.state.userByToken(CommonUtils.getString("system_user_login_token"));
    }

    /** Confirms a settings action (log out or cancel the account) and waits for it to end. */
    private static void confirmInSettings(int action) {
        SettingActivity settings = launch(SettingActivity.class);
        settings.findViewById(action).performClick();
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        waitUntil("the settings to close", settings::isFinishing);
    }

    @Test
    public void theSameWeChatSignsInAsTheSameUserUntilTheAccountIsCancelled() {
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        MainActivity main = launch(MainActivity.class);
        State.User first = signInWithWeChat(main);
        // useDegree changes the user's uses on the server; left keeps the count afterwards, which
        // must come back unchanged after a log out and new sign-in.
        server.state.useDegree(first);
        int left = first.degree;
        confirmInSettings(R.id.btn_logout);

        State.User again = signInWithWeChat(main);
        // Signing in again with the same WeChat after a log out must map to the same server user
        // id and keep its uses.
        assertEquals(first.id, again.id);
        assertEquals(first.nickname, ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());
        assertEquals(left, again.degree);

        confirmInSettings(R.id.ly_cancel_account);
        State.User anew = signInWithWeChat(main);
        // After the account is cancelled, the same WeChat yields a new server user that starts
        // with State.FREE_DEGREE uses.
        assertNotEquals(first.id, anew.id);
        assertEquals(State.FREE_DEGREE, anew.degree);
    }
}
