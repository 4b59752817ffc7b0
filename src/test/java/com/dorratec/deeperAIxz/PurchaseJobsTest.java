/*
 * Drives the VIP membership page, its discount popup on leaving and the PPT packages page through
 * Robolectric against the stub server, and checks the ways that lead to them. Each test logs in,
 * launches or follows a screen, and waits for list adapters that fill from network replies. It
 * then taps through the agreement and payment dialogs until a result dialog appears and the page
 * finishes. The static payHook fields on WXAPIFactory and PayTask are shared across tests: left
 * null, payments come back unpaid, and the paid test sets them to mark the order paid in
 * server.state.
 */
package com.dorratec.deeperAIxz;

import static com.dorratec.deeperAIxz.PptJobsTest.nextWhenStarted;
import static com.dorratec.deeperAIxz.PptJobsTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.ui.ppt.AiPPTActivity;
import com.dorratec.deeperAIxz.ui.ppt.outline.detail.AiPPtOutLineActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.user.vip.ppt.VipPPTActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import stubserver.State;

/**
 * VIP and PPT purchases: the VIP page, the discount popup on leaving, the PPT packages
 * page and the ways in. The WeChat and Alipay stand-ins answer unpaid; one test sets them to paid.
 */
public class PurchaseJobsTest extends AppTestBase {

    /**
     * Runs before and after every test, so the static pay hooks never carry a paid setup from one
     * test into another.
     */
    @Before
    @After
    public void reset() throws Exception {
        WXAPIFactory.payHook = null;
        PayTask.payHook = null;
    }

    @Test
    public void vipPageShowsRightsAndPackagesAndAnUnpaidPaymentEndsIt() {
        login();
        VipOpenActivity vip = launch(VipOpenActivity.class);
        assertEquals("暂未开通", text(vip, R.id.tv_vip_out_time));
        RecyclerView rights = vip.findViewById(R.id.recycler_tequan);
        RecyclerView packages = vip.findViewById(R.id.recycler_taocan);
        // Both lists fill from asynchronous replies, so the test polls until the rights list holds
        // 1 + 6 rows and the package list holds 3; row 1 of the rights list is read below.
        waitUntil("rights and packages", () -> rights.getAdapter().getItemCount() == 1 + 6 && packages.getAdapter().getItemCount() == 3);
        assertTrue(screenText(row(rights, 1)).contains("AI写作"));
        assertTrue(screenText(row(packages, 0)).contains("月度会员"));
        assertEquals("- ¥5", text(vip, R.id.tv_coupon));
        // Advances the clock a second so the package countdown has ticked before its hour field is
        // read.
        idleFor(1000);
        assertEquals("29", ((TextView) row(packages, 0).findViewById(R.id.tv_time_h)).getText().toString());
        // choosing another package binds the list again, and still one countdown runs
        row(packages, 1).performClick();
        idle();
        // countdowns() counts CountDownTimer messages on the main looper, so 1 means the rebind
        // did not leave an earlier timer ticking.
        assertEquals(1, countdowns());

        // WeChat, agreement not ticked: it asks first, then pays; unpaid ends in "订单已取消"
        vip.findViewById(R.id.btn_submit).performClick();
        // With the agreement box unticked, submitting first shows the agreement dialog, found here
        // by its cancel button.
        Dialog agree = shownDialogWith(R.id.tv_cancel);
        assertTrue(screenText(agree.getWindow().getDecorView()).contains("同意会员服务协议"));
        agree.findViewById(R.id.tv_confirm).performClick();
        // Payment goes through WXPayEntryActivity; with no pay hook set the reply is unpaid, and
        // the cancelled-order result dialog follows.
        nextWhenStarted(WXPayEntryActivity.class);
        resultDialog("订单已取消").findViewById(R.id.tv_confirm).performClick();
        // Confirming the cancelled-order dialog closes the VIP page.
        assertTrue(vip.isFinishing());
    }

    @Test
    public void leavingTheVipPageAsNonVipOffersTheDiscountPopup() {
        login();
        VipOpenActivity vip = launch(VipOpenActivity.class);
        // The back tap waits for the packages to load, since the popup shows a package price.
        waitUntil("packages", () -> ((RecyclerView) vip.findViewById(R.id.recycler_taocan)).getAdapter().getItemCount() == 3);
        vip.findViewById(R.id.ly_back).performClick();
        // Pressing back as a non-member opens the popup instead of finishing; the popup is
        // recognised by its price view.
        Dialog popup = shownDialogWith(R.id.tv_yh_price_1);
        String shown = screenText(popup.getWindow().getDecorView());
        assertTrue(shown, shown.contains("立减5元") && shown.contains("优惠价\n￥23.9元"));
        assertFalse(vip.isFinishing());

        // its own payment, by Alipay, after the agreement
        popup.findViewById(R.id.ly_pay_zfb).performClick();
        // The popup has its own submit; the agreement dialog that follows is confirmed to reach
        // Alipay.
        popup.findViewById(R.id.btn_submit).performClick();
        shownDialogWith(R.id.tv_cancel).findViewById(R.id.tv_confirm).performClick();
        // The Alipay reply arrives asynchronously, so the result dialog is polled for rather than
        // expected at once.
        waitUntil("the result", () -> findResultDialog("订单已取消") != null);
        findResultDialog("订单已取消").findViewById(R.id.tv_confirm).performClick();
        assertTrue(vip.isFinishing());

        // closing the popup leaves the page
        VipOpenActivity again = launch(VipOpenActivity.class);
        waitUntil("packages", () -> ((RecyclerView) again.findViewById(R.id.recycler_taocan)).getAdapter().getItemCount() == 3);
        // onBackPressed takes the same route as the back view and brings up the popup again.
        again.onBackPressed();
        shownDialogWith(R.id.tv_yh_price_1).findViewById(R.id.tv_close).performClick();
        assertTrue(again.isFinishing());
    }

    @Test
    public void pptPackagesPageShowsCountAndPackagesAndUnpaidWeChatEndsIt() {
        login();
        VipPPTActivity ppt = launch(VipPPTActivity.class);
        // Before any purchase the server reports zero PPT uses for this user.
        assertEquals("当前次数：0次", text(ppt, R.id.tv_vip_ppt_count));
        RecyclerView packages = ppt.findViewById(R.id.recycler_taocan);
        waitUntil("packages", () -> packages.getAdapter().getItemCount() == 3);
        assertEquals("注:共5次", text(ppt, R.id.tv_count_prompt));
        // Selecting package 1 changes the count prompt from the first package's 5 uses to 20.
        row(packages, 1).performClick();
        assertEquals("注:共20次", text(ppt, R.id.tv_count_prompt));
        assertTrue(screenText(row(packages, 1)).contains("包含赠2次"));

        // Ticking the agreement box first sends submit straight to payment, with no agreement
        // dialog.
        ppt.findViewById(R.id.chx_agree).performClick();
        ppt.findViewById(R.id.btn_submit).performClick();
        nextWhenStarted(WXPayEntryActivity.class);
        // The cancel button of the cancelled-order dialog finishes the page, just as confirm does.
        resultDialog("订单已取消").findViewById(R.id.tv_cancel).performClick();
        assertTrue(ppt.isFinishing());
    }

    @Test
    public void waysIntoThePurchasePages() {
        login();
        // the Person card: membership, then the PPT tab
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        // On the person tab the tip card opens the VIP page while the default card is shown.
        main.findViewById(R.id.ly_vip_tip).performClick();
        next(VipOpenActivity.class);
        // After switching to the PPT card, the same tip view leads to the PPT packages page
        // instead.
        main.findViewById(R.id.tv_ppt).performClick();
        main.findViewById(R.id.ly_vip_tip).performClick();
        next(VipPPTActivity.class);

        // the PPT service answers "剩余次数不足"
        Intent intent = new Intent(app(), AiPPtOutLineActivity.class).putExtra("subject", "年终总结").putExtra("type", "title_to_ppt");
        AiPPtOutLineActivity outline = launch(AiPPtOutLineActivity.class, intent);
        waitUntil("the prompt", () -> findResultDialog("剩余次数不足，去购买？") != null);
        findResultDialog("剩余次数不足，去购买？").findViewById(R.id.tv_confirm).performClick();
        next(VipOpenActivity.class);
        // Going to buy leaves the outline screen open underneath.
        assertFalse(outline.isFinishing());
    }

    @Test
    public void paidVipIsGrantedAndOpensThePptPackagesWherePptUsesAreBought() {
        login();
        State.User user = me();
        // test-only: the payment stand-ins report the order paid to the server, as a provider would
        WXAPIFactory.payHook = req -> server.state.markPaid(req.prepayId.substring("wx".length()));
        // The regex keeps only the out_trade_no value from the order string, e.g.
        // "a=1&out_trade_no=42&b=2" gives "42".
        PayTask.payHook = info -> server.state.markPaid(info.replaceAll(".*out_trade_no=([^&]+).*", "$1"));

        VipOpenActivity vip = launch(VipOpenActivity.class);
        waitUntil("packages", () -> ((RecyclerView) vip.findViewById(R.id.recycler_taocan)).getAdapter().getItemCount() == 3);
        vip.findViewById(R.id.chx_agree).performClick();
        vip.findViewById(R.id.btn_submit).performClick();
        nextWhenStarted(WXPayEntryActivity.class);
        resultDialog("订单支付成功").findViewById(R.id.tv_confirm).performClick();
        // The server record now holds the membership, whatever the app has stored.
        assertTrue(State.isVip(user));

        // the Person tab stores the membership
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_person).performClick();
        // The app's stored login data turns VIP only after the person tab reloads the user.
        waitUntil("the membership stored", () -> CommonUtils.getLoginData().isVip());
        VipOpenActivity member = launch(VipOpenActivity.class);
        assertTrue(text(member, R.id.tv_vip_out_time).endsWith("到期"));
        // A member leaving the VIP page gets no discount popup; back finishes the page directly.
        member.onBackPressed();
        assertTrue(member.isFinishing());

        // a member without PPT uses is sent to the PPT packages, and buys some
        AiPPTActivity ppt = launch(AiPPTActivity.class);
        // A member with no PPT uses who submits on the first PPT page is asked to buy, and
        // confirming opens the packages page.
        PptJobsTest.page(ppt, 0).findViewById(R.id.btn_submit).performClick();
        shownDialogWith(R.id.tv_cancel).findViewById(R.id.tv_confirm).performClick();
        VipPPTActivity packages = next(VipPPTActivity.class);
        waitUntil("packages", () -> ((RecyclerView) packages.findViewById(R.id.recycler_taocan)).getAdapter().getItemCount() == 3);
        // Buys the third package with Alipay, whose hook marks that order paid.
        row(packages.findViewById(R.id.recycler_taocan), 2).performClick();
        packages.findViewById(R.id.ly_pay_zfb).performClick();
        packages.findViewById(R.id.chx_agree).performClick();
        packages.findViewById(R.id.btn_submit).performClick();
        waitUntil("the result", () -> findResultDialog("订单支付成功") != null);
        findResultDialog("订单支付成功").findViewById(R.id.tv_confirm).performClick();
        assertTrue(packages.isFinishing());
        // Paying for the third package sets the server user's PPT uses to 50.
        assertEquals(50, user.pdegree);
    }

    /** How many countdowns run: the CountDownTimer ticks waiting on the main looper. */
    private static int countdowns() {
        // Walks the main looper's private message list by reflection, from the mMessages head
        // through each next link.
        int n = 0;
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
            // Counts messages whose handler class name starts with CountDownTimer's, which
            // includes handler classes nested in it; messages without a target are skipped.
            if (m.getTarget() != null && m.getTarget().getClass().getName().startsWith(CountDownTimer.class.getName())) {
                n++;
            }
        }
        return n;
    }

    private static State.User me() {
        // Looks up the server's user by the login token the app saved, so tests can read or change
        // that user directly.
        return server.state.userByToken(CommonUtils.getString("system_user_login_token"));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The showing popup whose text holds this, or null. */
    static Dialog findResultDialog(String text) {
        // The shown list can include dialogs that were later dismissed, so only ones still showing
        // are matched; the first match in list order is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && screenText(d.getWindow().getDecorView()).contains(text)) {
                return d;
            }
        }
        return null;
    }

    private static Dialog resultDialog(String text) {
        Dialog d = findResultDialog(text);
        // Fails the test with the expected text when no showing dialog contains it.
        if (d == null) {
            throw new AssertionError("no dialog shows " + text);
        }
        return d;
    }
}
