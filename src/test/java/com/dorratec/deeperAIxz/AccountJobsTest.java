/*
 * Drives the app's screens under Robolectric through the AppTestBase helpers. Each test sets
 * CommonUtils preferences, logs in or pays through the server's HTTP API, launches activities,
 * clicks views, and checks toasts, dialogs, started intents and the server's State. started and
 * next both take intents off Robolectric's queue of started activities, so a test must check them
 * in the order the app issued them, and only next actually launches the screen. Network answers
 * arrive on the main looper, so tests poll with waitUntil, while idleFor moves the looper clock
 * forward for countdowns.
 */
package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.deeperAIxz.bean.AiWriteFunctionContentBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.common.web.WebViewActivity;
import com.dorratec.deeperAIxz.ui.drawimage.list.DrawImageListActivity;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.ui.main.drawimg.DrawImageFragment;
import com.dorratec.deeperAIxz.ui.main.person.PersonFragment;
import com.dorratec.deeperAIxz.ui.splash.SplashActivity;
import com.dorratec.deeperAIxz.ui.user.about.AboutActivity;
import com.dorratec.deeperAIxz.ui.user.customer.CustomerActivity;
import com.dorratec.deeperAIxz.ui.user.login.WechatLoginActivity;
import com.dorratec.deeperAIxz.ui.user.record.VipRecordListActivity;
import com.dorratec.deeperAIxz.ui.user.report.ReportActivity;
import com.dorratec.deeperAIxz.ui.user.setting.SettingActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.write.WriteBaseActivity;
import com.dorratec.deeperAIxz.umeng.MyUmengNotificationClickHandler;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import stubserver.State;

/**
 * Launch, home, account, settings and support screens, against the stand-in server.
 * The accepted first launch itself is AppStartTest.
 */
public class AccountJobsTest extends AppTestBase {

    /**
     * Finds the server's record for the token the app has stored. Tests that log out or cancel the
     * account expect userByToken to give null for the old token afterwards.
     */
    private static State.User serverUser() {
        return server.state.userByToken(CommonUtils.getString("system_user_login_token"));
    }

    /** Pays a membership for the logged-in user, as the payment provider would report it. */
    private static void buyMembership(String type) {
        // post sends the stored token as a Bearer header, so login must run first. The trade
        // number is read from data.tradeNo in the pay endpoint's answer.
        String orderNo = post("/deeper/app/pay", "memberType=" + type + "&payType=wx").getAsJsonObject("data").get("tradeNo").getAsString();
        // markPaid plays the role of the provider's confirmation, and the test fails if the server
        // does not accept the order number.
        assertTrue(server.state.markPaid(orderNo));
    }

    private static MainActivity openMain() {
        // With this flag already true, MainActivity skips its first-open confirmation dialog.
        // oathTabsChatLoginGateAndBackTwice shows that without it the dialog appears, and
        // confirming it sets the flag.
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        return launch(MainActivity.class);
    }

    private static Fragment tab(MainActivity main, int index) {
        // Tab fragments are tagged as the index followed by "tag", so index 1 looks up "1tag".
        return main.getSupportFragmentManager().findFragmentByTag(index + "tag");
    }

    private static void clickRow(RecyclerView list, int adapterPosition) {
        // The short idle lets the list lay out its rows first. findViewHolderForAdapterPosition
        // gives null for a row that is not bound on screen, and the test then fails naming that
        // position.
        idleFor(100);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(adapterPosition);
        if (row == null) {
            fail("no row " + adapterPosition + " on screen");
        }
        row.itemView.performClick();
    }

    /** The intent the app started last, which must be for the given screen (not started here). */
    private static Intent started(Class<? extends Activity> expected) {
        // getNextStartedActivity removes the intent from the queue. When the queue is empty it
        // gives null, and assertEquals then fails while showing the expected class name.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(expected.getName(), intent == null ? null : intent.getComponent().getClassName());
        return intent;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void declinedAgreementExitsAndSkipOpensHome() {
        SplashActivity splash = launch(SplashActivity.class);
        WebView agreement = shownDialogWith(R.id.webview).findViewById(R.id.webview);
        // Handing the agreement's WebViewClient a URL ending in "yhxy" acts like a tap on the
        // user-agreement link inside the dialog.
        shadowOf(agreement).getWebViewClient().shouldOverrideUrlLoading(agreement, HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy");
        assertEquals("用户协议", started(WebViewActivity.class).getStringExtra(WebViewActivity.KEY_LOAD_TITLE));
        shownDialogWith(R.id.webview).findViewById(R.id.tv_cancel).performClick();
        // Declining finishes the splash and kills the process; ShadowProcess records that kill
        // instead of performing it.
        assertTrue(splash.isFinishing() && ShadowProcess.wasKilled(Process.myPid()));
        // The acceptance flag stays unset, so the next launch shows the agreement dialog again.
        assertFalse(CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP", false));

        SplashActivity again = launch(SplashActivity.class);
        shownDialogWith(R.id.webview).findViewById(R.id.tv_confirm).performClick();
        // tv_switch_now skips the countdown and opens home at once.
        again.findViewById(R.id.tv_switch_now).performClick();
        started(MainActivity.class);
        assertTrue(again.isFinishing());
        // Advancing 5 s covers the whole countdown, so an empty queue afterwards shows the skip
        // also stopped the timer.
        idleFor(5000);
        assertNull("the countdown must not open home a second time", shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void countdownRunsInFullOnEveryStart() {
        // The agreement is marked as accepted, so the splash goes straight to its countdown.
        CommonUtils.put("FIRST_OPEN_INSTALL_APP", true);
        for (int start = 0; start < 2; start++) {
            SplashActivity splash = launch(SplashActivity.class);
            // At 1.5 s the label reads "3s" and home has not opened yet. By 4.5 s home has
            // started. The second pass repeats the same timings, so no countdown state may carry
            // over from one start to the next.
            idleFor(1500);
            assertEquals("3s", text(splash, R.id.tv_time));
            assertNull(shadowOf(app()).getNextStartedActivity());
            idleFor(3000);
            started(MainActivity.class);
        }
    }

    @Test
    public void backDuringTheCountdownLeavesWithoutOpeningHome() {
        CommonUtils.put("FIRST_OPEN_INSTALL_APP", true);
        // The controller is kept so that the test can later pause, stop and destroy the screen
        // itself.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(1500);
        splash.get().onBackPressed();
        assertTrue(splash.get().isFinishing());
        // After the screen is destroyed, 5 s of looper time pass and no home screen may start.
        splash.pause().stop().destroy();
        idleFor(5000);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void oathTabsChatLoginGateAndBackTwice() {
        // The oath flag is not set here, so the first-open dialog appears, and confirming it
        // stores the flag.
        MainActivity main = launch(MainActivity.class);
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        assertTrue(CommonUtils.getBoolean("FIRST_OPEN_INSTALL_APP_OATH", false));

        // Switching tabs hides the previous fragment instead of removing it, which is why both
        // isVisible and isHidden are checked.
        main.findViewById(R.id.ll_main_tab_image).performClick();
        idle();
        assertTrue(tab(main, 1) instanceof DrawImageFragment && tab(main, 1).isVisible() && tab(main, 0).isHidden());
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        assertTrue(tab(main, 3) instanceof PersonFragment && tab(main, 3).isVisible() && tab(main, 1).isHidden());

        // The answer tab needs a login. Logged out, it opens WechatLoginActivity and the person
        // tab stays in front.
        main.findViewById(R.id.ll_main_tab_answer).performClick();
        started(WechatLoginActivity.class);
        assertTrue(tab(main, 3).isVisible());

        // The looper clock does not move between the two presses. The first press only shows the
        // toast, and the second one finishes the screen.
        main.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsCategoryFunctionsAndOpensThem() {
        MainActivity main = openMain();
        // The texts are filled after a load, so the test polls for them. The default category
        // lists 文档解读.
        waitUntil("the slogan", () -> text(main, R.id.tv_tip1).equals("你好，我是你的AI创作助手"));
        assertEquals("写作、绘画、视频、PPT，有问题尽管问我", text(main, R.id.tv_tip2));
        RecyclerView types = main.findViewById(R.id.recycler_function_type);
        RecyclerView functions = main.findViewById(R.id.recycler_paper_function);
        waitUntil("the first category's functions", () -> screenText(functions).contains("文档解读"));

        // Row 3 of the category list is 生活娱乐, and its functions replace those of the first
        // category.
        clickRow(types, 3);
        waitUntil("the functions of 生活娱乐", () -> screenText(functions).contains("AI简历"));
        assertFalse(screenText(functions).contains("文档解读"));

        clickRow(functions, 1);
        started(WechatLoginActivity.class);

        // login only stores a session, and the home screen is not relaunched. The same row click
        // must still read the new login state and open WriteBaseActivity with writeType "xxs".
        login();
        clickRow(functions, 1);
        Intent write = started(WriteBaseActivity.class);
        assertEquals("xxs", ((AiWriteFunctionContentBean) write.getSerializableExtra("param_bean")).getWriteType());
        // Row 4 has no screen yet: it shows a toast and nothing is started.
        clickRow(functions, 4);
        assertEquals("敬请期待！！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void homeAsksNoUpdateOnceTheLatestBuildIsInstalled() {
        // server is static and shared by all tests, so the finally block puts latestVersion back
        // to 7. The installed version code is set to the same 8.
        server.state.latestVersion = 8;
        try {
            shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).setLongVersionCode(8);
            openMain();
            // Waits until no ProgressDialog is showing, which is taken as the end of the version
            // check. Only then does it assert that no shown dialog offers 发现新版本.
            waitUntil("the version check", () -> {
                for (Dialog shown : ShadowDialog.getShownDialogs()) {
                    if (shown instanceof ProgressDialog && shown.isShowing()) {
                        return false;
                    }
                }
                return true;
            });
            for (Dialog shown : ShadowDialog.getShownDialogs()) {
                assertFalse("the update popup", shown.isShowing() && screenText(shown.getWindow().getDecorView()).contains("发现新版本"));
            }
        } finally {
            server.state.latestVersion = 7;
        }
    }

    @Test
    public void homeEmptyViewsRetryAfterFailure() {
        // Port 1 on loopback refuses connections, so both home loads fail and show their empty
        // views.
        HttpApi.BASE_URL = "http://127.0.0.1:1";
        MainActivity main = openMain();
        View hotEmpty = main.findViewById(R.id.empty_list);
        View typesEmpty = main.findViewById(R.id.empty_paper_list);
        waitUntil("the empty views", () -> hotEmpty.isShown() && typesEmpty.isShown());
        assertTrue(screenText(hotEmpty).contains("暂无内容"));

        // Each empty container retries its own load when tapped. Once BASE_URL points back at the
        // server, both lists fill and the empty views hide.
        HttpApi.BASE_URL = server.baseUrl();
        hotEmpty.findViewById(R.id.rl_empty_container).performClick();
        typesEmpty.findViewById(R.id.rl_empty_container).performClick();
        RecyclerView hot = main.findViewById(R.id.recycler_function);
        RecyclerView functions = main.findViewById(R.id.recycler_paper_function);
        waitUntil("the lists again", () -> screenText(hot).contains("作文批改") && screenText(functions).contains("文档解读"));
        assertFalse(hotEmpty.isShown() || typesEmpty.isShown());
    }

    @Test
    public void personTabShowsMembershipMenuAndLogsOut() {
        // The user logs in and buys a year membership before MainActivity opens, so the person tab
        // loads that state.
        login();
        buyMembership("year");
        MainActivity main = openMain();
        main.findViewById(R.id.ll_main_tab_person).performClick();
        // The expiry line is compared with the server's vipExpire followed by 到期. The PPT count
        // line reads 0 for this year membership.
        waitUntil("the year card", () -> text(main, R.id.tv_vip_out_time).endsWith("到期"));
        assertEquals(serverUser().nickname, text(main, R.id.tv_user_name));
        assertEquals(serverUser().vipExpire + "到期", text(main, R.id.tv_vip_out_time));
        assertEquals("剩余PPT次数：0", text(main, R.id.tv_vip_out_time_ppt));

        RecyclerView menu = main.findViewById(R.id.recycler_menu);
        // Menu rows as used here are: 0 customer service, 3 privacy, 6 settings, 7 logout.
        clickRow(menu, 3);
        // Robolectric does not open started screens, so next launches WebViewActivity from the
        // intent the app issued.
        WebViewActivity privacy = next(WebViewActivity.class);
        assertEquals("隐私协议", text(privacy, R.id.title_name));
        assertEquals(HttpApi.DRAW_PUBLIC_PROTOCOL + "yszc", shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());

        clickRow(menu, 0);
        CustomerActivity customer = next(CustomerActivity.class);
        // For a member, the member-service row asks for confirmation before leaving for WeChat;
        // customerServiceForNonVipUser shows the non-member path.
        customer.findViewById(R.id.ly_hyzskf).performClick();
        assertEquals("即将跳转至微信专属客服", text(shownDialogWith(R.id.tv_content), R.id.tv_content));

        // The token is kept so the test can later check that the server has dropped it.
        String token = CommonUtils.getString("system_user_login_token");
        clickRow(menu, 7);
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        waitUntil("the logged-out header", () -> main.findViewById(R.id.tv_go_login).isShown());
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals("暂未开通", text(main, R.id.tv_vip_out_time));
        assertNull(server.state.userByToken(token));
    }

    /**
     * Same as the Activity overload, for views inside a dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void settingsClearCacheAboutAndCancelAccount() throws IOException {
        login();
        String token = CommonUtils.getString("system_user_login_token");
        // 4096 bytes in the cache directory make 4096 / 1024 = 4, shown as "4.00KB". After
        // clearing, the label reads "0K" and the file is gone.
        File cached = new File(app().getCacheDir(), "glide-cache.bin");
        Files.write(cached.toPath(), new byte[4096]);
        MainActivity main = openMain();
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        clickRow(main.findViewById(R.id.recycler_menu), 6);
        SettingActivity settings = next(SettingActivity.class);
        assertEquals("4.00KB", text(settings, R.id.tv_cache_size));

        settings.findViewById(R.id.ly_clear_cache).performClick();
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        assertEquals("0K", text(settings, R.id.tv_cache_size));
        assertFalse(cached.exists());

        settings.findViewById(R.id.ly_about).performClick();
        started(AboutActivity.class);

        // Cancelling the account closes settings, clears the login flag, removes the token on the
        // server and shows the login link on the still-open home screen.
        settings.findViewById(R.id.ly_cancel_account).performClick();
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        waitUntil("the settings to close", settings::isFinishing);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertFalse(CommonUtils.getBoolean("system_user_login_is_login", false));
        assertNull(server.state.userByToken(token));
        assertTrue(main.findViewById(R.id.tv_go_login).isShown());
    }

    @Test
    public void aboutShowsVersionModelUpdateAndLinks() {
        AboutActivity about = launch(AboutActivity.class);
        assertEquals("V1.0", text(about, R.id.tv_version_no));
        waitUntil("the model", () -> text(about, R.id.tv_model).equals("通用大语言模型 V3"));
        assertEquals("生成式人工智能合成算法", text(about, R.id.tv_algorithm));

        // With the server at version 7 the check only shows a toast. At 8 it shows a popup titled
        // 发现新版本V1.0.8.
        about.findViewById(R.id.ly_version).performClick();
        waitUntil("the toast", () -> "已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        server.state.latestVersion = 8;
        try {
            about.findViewById(R.id.ly_version).performClick();
            // shownDialogWith throws AssertionError until the popup exists, so the error counts as
            // "not yet" and polling goes on.
            waitUntil("the update popup", () -> {
                try {
                    return text(shownDialogWith(R.id.tv_title), R.id.tv_title).equals("发现新版本V1.0.8");
                } catch (AssertionError notYet) {
                    return false;
                }
            });
            shownDialogWith(R.id.tv_title).findViewById(R.id.tv_confirm).performClick();
            assertEquals("market://details?id=" + app().getPackageName(), shadowOf(app()).getNextStartedActivity().getDataString());
        } finally {
            server.state.latestVersion = 7;
        }

        // The agreement row loads the "yhxy" protocol URL, and ly_lxwm opens customer service.
        about.findViewById(R.id.ly_yhxy).performClick();
        WebViewActivity agreement = next(WebViewActivity.class);
        assertEquals("用户协议", text(agreement, R.id.title_name));
        assertEquals(HttpApi.DRAW_PUBLIC_PROTOCOL + "yhxy", shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl());
        about.findViewById(R.id.ly_lxwm).performClick();
        started(CustomerActivity.class);
    }

    @Test
    public void customerServiceForNonVipUser() {
        // A fresh login has no membership. The member row therefore sends the user to
        // VipOpenActivity, while the ordinary row still shows a confirm dialog.
        login();
        CustomerActivity customer = launch(CustomerActivity.class);
        customer.findViewById(R.id.ly_hyzskf).performClick();
        started(VipOpenActivity.class);
        customer.findViewById(R.id.ly_ptkf).performClick();
        Dialog confirm = shownDialogWith(R.id.tv_content);
        assertEquals("即将跳转至微信客服", text(confirm, R.id.tv_content));
    }

    /**
     * The picker refuses a click within 600 ms of its last one by SystemClock, which restarts with
     * every test; its guard is set back to match the restarted clock.
     */
    private static void allowPickerClick() {
        allowPicker();
        idleFor(1000);
    }

    @Test
    public void feedbackChecksInputThenUploadsImagesAndSends() throws IOException {
        login();
        ReportActivity report = launch(ReportActivity.class);
        EditText content = report.findViewById(R.id.et_content);
        // Content shorter than 10 characters is refused first; the contact field is checked only
        // after that.
        content.setText("太短了");
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("请填写10个字以上反馈内容", ShadowToast.getTextOfLatestToast());
        content.setText("首页切换分类后偶尔不刷新，请尽快修复");
        report.findViewById(R.id.btn_submit).performClick();
        assertEquals("清填写联系方式", ShadowToast.getTextOfLatestToast());
        ((EditText) report.findViewById(R.id.et_phone)).setText("13800000000");

        // Row 0 of the nine-image grid opens the picker for a result. The click guard must be
        // reset first, or the click is ignored.
        allowPickerClick();
        clickRow(report.findViewById(R.id.rv_common_nine_image), 0);
        Intent picker = shadowOf(report).getNextStartedActivityForResult().intent;
        ArrayList<LocalMedia> picked = new ArrayList<>();
        for (String name : new String[]{"a.png", "b.png"}) {
            File f = new File(app().getFilesDir(), name);
            Files.write(f.toPath(), name.getBytes());
            LocalMedia media = new LocalMedia();
            media.setPath(f.getPath());
            media.setRealPath(f.getPath());
            picked.add(media);
        }
        // Two real files are delivered as the picker's result through PictureSelector's own intent
        // format.
        shadowOf(report).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        report.findViewById(R.id.btn_submit).performClick();
        waitUntil("the report to close", report::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        // The last feedback row holds the contact and the uploaded image names, joined by commas
        // in the order they were picked.
        java.util.List<Map<String, Object>> sent = server.state.table("feedback");
        Map<String, Object> row = sent.get(sent.size() - 1);
        assertEquals("13800000000", row.get("contact"));
        String[] imgs = String.valueOf(row.get("imgs")).split(",");
        assertTrue(imgs.length == 2 && imgs[0].endsWith("a.png") && imgs[1].endsWith("b.png"));
    }

    @Test
    public void purchaseRecordsListPaidMemberships() {
        login();
        // A paid month membership appears in the purchase records as 开通月度会员.
        buyMembership("month");
        VipRecordListActivity records = launch(VipRecordListActivity.class);
        waitUntil("the record", () -> screenText(records.findViewById(R.id.xrv_list)).contains("开通月度会员"));
    }

    @Test
    public void creationFinishPushRefreshesOpenWorksLibrary() {
        login();
        openMain();
        // The "image" param_bean selects the image works library, which starts empty.
        DrawImageListActivity works = launch(DrawImageListActivity.class,
                new Intent(app(), DrawImageListActivity.class).putExtra("param_bean", "image"));
        waitUntil("the empty library", () -> works.findViewById(R.id.empty_list).isShown());
        // Creates a drawing task on the server directly, so only the push makes the open library
        // reload.
        post("/deeper/app/media/image", "prompt=海边的灯塔&styleId=101&size=1024x1024");

        // A push whose type is creationFinish makes the library reload, and the new task then
        // shows as 绘制中....
        UMessage push = new UMessage();
        push.extra.put("type", "creationFinish");
        PushAgent.getInstance(app()).getMessageHandler().dealWithNotificationMessage(app(), push);
        waitUntil("the new work", () -> screenText(works.findViewById(R.id.xrv_list)).contains("绘制中..."));
    }

    @Test
    public void pushWithoutATypeIsShownAndATappedPushOpensTheApp() {
        openMain();
        UMessage news = new UMessage();
        news.title = "新功能上线";
        news.text = "AI PPT 现已支持更换模板";
        // A push without a type is shown as exactly one system notification.
        PushAgent.getInstance(app()).getMessageHandler().dealWithNotificationMessage(app(), news);
        assertEquals(1, shadowOf(app().getSystemService(NotificationManager.class)).size());

        // Earlier launches are dropped from the queue so that started() sees only the intent from
        // the tapped push.
        shadowOf(app()).clearNextStartedActivities();
        UMessage done = new UMessage();
        done.extra.put("type", "creationFinish");
        done.extra.put("data", "{\"id\":7}");
        // Tapping a creationFinish push restarts the app from SplashActivity.
        new MyUmengNotificationClickHandler().launchApp(app(), done);
        started(SplashActivity.class);
    }
}
