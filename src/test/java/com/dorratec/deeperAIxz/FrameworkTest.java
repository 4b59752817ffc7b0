/*
 * Exercises the paged list base classes through the essay history screen: first a failed load,
 * then an empty result, then twenty records loaded in two pages. HttpApi.BASE_URL is a static
 * field that the test points at an unreachable address and then back at the server by hand.
 */
package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.write.zwpg.record.ZwpgRecordListActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.widgets.UITDEmptyView;

import org.junit.Test;

import stubserver.State;

/**
 * The base framework through the app's own screens: a paged list screen against the stand-in
 * server (its failure, empty and paging branches).
 */
public class FrameworkTest extends AppTestBase {

    @Test
    public void recordListShowsFailureAndEmptyThenPages() {
        login();
        State.User user = server.state.userByToken(CommonUtils.getString("system_user_login_token"));
        // Nothing listens on port 1 of the loopback address, so the first load fails and the empty
        // view shows the error.
        HttpApi.BASE_URL = "http://127.0.0.1:1";
        ZwpgRecordListActivity list = launch(ZwpgRecordListActivity.class);
        UITDEmptyView empty = list.findViewById(R.id.empty_list);
        RecyclerView rows = list.findViewById(R.id.xrv_list);
        waitUntil("the failure in the empty view", () -> screenText(empty).contains("服务器错误"));
        assertEquals(View.GONE, rows.getVisibility());
        HttpApi.BASE_URL = server.baseUrl();
        // Tapping the empty view retries the load, now against the real server.
        empty.findViewById(R.id.rl_empty_container).performClick();
        waitUntil("the empty view", () -> screenText(empty).contains("暂无数据"));
        assertEquals(View.VISIBLE, empty.getVisibility());

        for (int i = 0; i < 20; i++) {
            // Records are inserted straight into server state for the logged-in user.
            server.state.insert("assess", State.map("userId", user.id, "title", "作文" + i, "createTime", "2026-01-01"));
        }
        empty.findViewById(R.id.rl_empty_container).performClick();
        // One page holds PAGE_SIZE records plus two extra adapter positions.
        waitUntil("the first page", () -> rows.getAdapter().getItemCount() == BaseListPresenter.PAGE_SIZE + 2);
        assertEquals(View.GONE, empty.getVisibility());
        // Position 1 holds the last record inserted, so the list is newest first and position 0 is
        // not a record.
        assertEquals("作文19", ((TextView) rowAt(rows, 1).findViewById(R.id.tv_name)).getText().toString());

        // Scrolling far past the end triggers the next page, which brings all 20 records plus the
        // two extra positions.
        rows.scrollBy(0, 100000);
        waitUntil("the second page", () -> rows.getAdapter().getItemCount() == 20 + 2);
    }

    private static View rowAt(RecyclerView rows, int position) {
        idle();
        // findViewByPosition returns null for positions that are not laid out, so the assertion
        // below reports which one was missing.
        View row = rows.getLayoutManager().findViewByPosition(position);
        assertTrue("no row at " + position, row != null);
        return row;
    }
}
