package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.deeperAIxz.bean.FragmentPersonRefresh;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.ui.user.login.WechatLoginActivity;
import com.dorratec.deeperAIxz.ui.write.zwpg.record.ZwpgRecordListActivity;
import com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.ZwpgRecordDetailActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stubserver.State;

/**
 * The base framework through the app's own screens: a paged list screen against the stand-in
 * server, and EventBus delivery to a screen and a fragment that subscribe.
 */
public class FrameworkTest extends AppTestBase {

    @Test
    public void recordListShowsFailureAndEmptyThenPagesOpensAndDeletes() {
        login();
        State.User user = server.state.userByToken(CommonUtils.getString("system_user_login_token"));
        HttpApi.BASE_URL = "http://127.0.0.1:1";
        ZwpgRecordListActivity list = launch(ZwpgRecordListActivity.class);
        UITDEmptyView empty = list.findViewById(R.id.empty_list);
        RecyclerView rows = list.findViewById(R.id.xrv_list);
        waitUntil("the failure in the empty view", () -> screenText(empty).contains("服务器错误"));
        assertEquals(View.GONE, rows.getVisibility());
        HttpApi.BASE_URL = server.baseUrl();
        empty.findViewById(R.id.rl_empty_container).performClick();
        waitUntil("the empty view", () -> screenText(empty).contains("暂无数据"));
        assertEquals(View.VISIBLE, empty.getVisibility());

        for (int i = 0; i < 20; i++) {
            server.state.insert("assess", State.map("userId", user.id, "title", "作文" + i, "createTime", "2026-01-01"));
        }
        empty.findViewById(R.id.rl_empty_container).performClick();
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() == 16 + 2);
        assertEquals(View.GONE, empty.getVisibility());
        assertEquals("作文19", ((TextView) rowAt(rows, 1).findViewById(R.id.tv_name)).getText().toString());

        rows.scrollBy(0, 100000);
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 20 + 2);

        rows.scrollToPosition(0);
        idle();
        rowAt(rows, 1).performLongClick();
        shownDialogWith(R.id.tv_content).findViewById(R.id.tv_confirm).performClick();
        waitUntil("the row removed", () -> rows.getAdapter().getItemCount() == 19 + 2);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        idle();
        assertEquals("作文18", ((TextView) rowAt(rows, 1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(19, server.state.listOf("assess", user.id).size());
        assertEquals("作文18", server.state.listOf("assess", user.id).get(0).get("title"));

        rowAt(rows, 2).performClick();
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(ZwpgRecordDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(((Number) server.state.listOf("assess", user.id).get(1).get("id")).longValue(), detail.getLongExtra("param_bean", -1));
    }

    @Test
    public void subscribedScreenAndFragmentReceiveLoginEvent() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_go_login).getVisibility());
        main.findViewById(R.id.ly_login).performClick();
        ActivityController<WechatLoginActivity> login = Robolectric.buildActivity(WechatLoginActivity.class,
                shadowOf(app()).getNextStartedActivity()).setup();

        UserInfoBean user = login();
        EventBus.getDefault().post(FragmentPersonRefresh.getInstance(true));
        assertTrue(login.get().isFinishing());
        assertEquals(View.GONE, main.findViewById(R.id.tv_go_login).getVisibility());
        assertEquals(user.getNickname(), ((TextView) main.findViewById(R.id.tv_user_name)).getText().toString());

        login.destroy();
        assertFalse(EventBus.getDefault().isRegistered(login.get()));
    }

    private static View rowAt(RecyclerView rows, int position) {
        idle();
        View row = rows.getLayoutManager().findViewByPosition(position);
        assertTrue("no row at " + position, row != null);
        return row;
    }
}
