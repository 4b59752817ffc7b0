/*
 * Drives the AI image features through MainActivity's image tab and the screens it leads to,
 * checking them against server state. The covered flows are category paging in the gallery, an
 * idea's detail, creating an image with styles and sizes, the login and free-use gates on submit,
 * and the works library with its status badges and per-work actions. server.state.workDelayMs sets
 * how long the server keeps a submitted work in progress; tests change it and the @After puts it
 * back to 1500. The nested shadow replaces WallpaperManager.setBitmap so that wallpaper actions
 * can complete.
 */
package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.ui.drawimage.create.AIDrawImgSizeAdapter;
import com.dorratec.deeperAIxz.ui.drawimage.create.DrawImageCreateActivity;
import com.dorratec.deeperAIxz.ui.drawimage.detail.DrawImageDetailActivity;
import com.dorratec.deeperAIxz.ui.drawimage.list.DrawImageListActivity;
import com.dorratec.deeperAIxz.ui.drawimage.workdetail.ImageWorkDetailActivity;
import com.dorratec.deeperAIxz.ui.user.login.WechatLoginActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.widgets.pop.drawimage.DialogStyleListAdapter;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import stubserver.State;

/**
 * AI images: the image tab's gallery, an idea's detail, creating an image, the works
 * library and a work's detail, against the stand-in server.
 */
@Config(shadows = ImageJobsTest.Wallpaper.class)
public class ImageJobsTest extends AppTestBase {

    /** Robolectric's own WallpaperManager shadow cannot load on SDK 35; this one takes the bitmap. */
    @Implements(WallpaperManager.class)
    public static class Wallpaper {
        /**
         * Returns a non-zero result without doing anything; the wallpaper tests then expect the
         * success toast.
         */
        @Implementation
        protected int setBitmap(Bitmap bitmap, Rect rect, boolean allowBackup, int which) {
            return 1;
        }
    }

    @Before
    public void skipOath() {
        // Setting this preference before each test skips the first-install prompt keyed by it.
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
    }

    @After
    public void restoreWorkDelay() {
        // Tests that set the delay to 0 or 600000 must not leak it into the next test.
        server.state.workDelayMs = 1500;
    }

    static void click(RecyclerView list, int position) {
        // Scrolling and idling first ensure the row has a view holder; the idle after the click
        // lets its effects run.
        list.scrollToPosition(position);
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    static String text(RecyclerView list, int position, int id) {
        // Does not scroll, so the row at this position must already be laid out.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** The image tab of a fresh MainActivity with its first page loaded. */
    private static MainActivity imageTab() {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_image).performClick();
        idle();
        RecyclerView content = imageTabView(main).findViewById(R.id.recycler_content);
        // More than two items means at least one idea has loaded between the adapter's two extra
        // positions.
        waitUntil("the hot ideas", () -> content.getAdapter() != null && content.getAdapter().getItemCount() > 2);
        return main;
    }

    private static View imageTabView(MainActivity main) {
        // The image tab's fragment is found by this tag; its view holds the category and content
        // lists.
        return main.getSupportFragmentManager().findFragmentByTag("1tag").getView();
    }

    @Test
    public void galleryHotFirstPagesOf16BackToTopAndOpenItem() {
        // Fourteen non-hot ideas are added under the chahua category, so that category has enough
        // items to fill more than one page.
        for (int i = 0; i < 14; i++) {
            server.state.insert("idea_image", State.map("category", "chahua", "hot", false, "prompt", "插画" + i,
                    "size", "1024x1024", "styleId", 101L, "styleName", "扁平插画", "img", server.baseUrl() + "/media/png/64x64/" + i + ".png"));
        }
        MainActivity main = imageTab();
        View tab = imageTabView(main);
        RecyclerView types = tab.findViewById(R.id.recycler_type);
        RecyclerView content = tab.findViewById(R.id.recycler_content);
        assertEquals("热门", text(types, 0, R.id.tv_name));
        assertEquals("插画", text(types, 1, R.id.tv_name));
        // header + 8 hot ideas + footer
        assertEquals(10, content.getAdapter().getItemCount());

        click(types, 1);
        // 18 is a first page of 16 ideas plus the two extra positions; the second page raises it
        // to 22.
        waitUntil("page 1 of 插画", () -> content.getAdapter().getItemCount() == 18);
        // A smooth scroll needs time to run, so idleFor lets it reach the end and trigger the next
        // page.
        content.smoothScrollBy(0, 100000);
        idleFor(3000);
        waitUntil("page 2 of 插画", () -> content.getAdapter().getItemCount() == 22);
        // The back-to-top button is visible after scrolling down and is hidden again once it has
        // scrolled the list back up.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_to_top).getVisibility());
        tab.findViewById(R.id.btn_to_top).performClick();
        idleFor(3000);
        assertEquals(View.GONE, tab.findViewById(R.id.btn_to_top).getVisibility());

        // Position 1 is the first idea, after the leading extra position.
        click(content, 1);
        DrawImageDetailActivity detail = next(DrawImageDetailActivity.class);
        waitUntil("the prompt", () -> ((TextView) detail.findViewById(R.id.tv_prompt_content)).length() > 0);
    }

    /** PictureSelector ignores a call within 600 ms of the last, read from a static that outlives a test. */
    static void unthrottlePictureSelector() {
        // Waiting 1000 ms after allowPicker clears the 600 ms window.
        allowPicker();
        idleFor(1000);
    }

    static void waitToast(String text) {
        waitUntil("the toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The dialog on screen showing this text, waited for. */
    static Dialog dialogSaying(String text) {
        // A one-element array lets the lambda store its result; if several showing dialogs match,
        // the last one in the shown list is kept.
        Dialog[] found = new Dialog[1];
        waitUntil("a dialog saying " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && screenText(d.getWindow().getDecorView()).contains(text)) {
                    found[0] = d;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    @Test
    public void ideaDetailExpandPreviewWallpaperSaveAndMakeTheSame() throws Exception {
        Map<String, Object> idea = null;
        // Takes the first hot idea in the table, which the gallery's first page shows at position
        // 1.
        for (Map<String, Object> row : server.state.table("idea_image")) {
            if (Boolean.TRUE.equals(row.get("hot"))) {
                idea = row;
                break;
            }
        }
        // Four lines are more than the two shown when collapsed, so the expand control must
        // appear.
        String longPrompt = "一只橘猫坐在古老的灯塔顶上\n望着远处的海面\n夕阳把云层染成金红色\n画面细节丰富，光影柔和";
        idea.put("prompt", longPrompt);
        MainActivity main = imageTab();
        click(imageTabView(main).findViewById(R.id.recycler_content), 1);
        DrawImageDetailActivity detail = next(DrawImageDetailActivity.class);
        TextView prompt = detail.findViewById(R.id.tv_prompt_content);
        TextView expand = detail.findViewById(R.id.tv_expand);
        waitUntil("the prompt", () -> prompt.length() > 0);
        idle();
        assertEquals(View.VISIBLE, expand.getVisibility());
        // Collapsed, the prompt is capped at 2 lines; expanded, it is capped at 10 and the label
        // changes. A second tap restores 2.
        assertEquals(2, prompt.getMaxLines());
        expand.performClick();
        assertEquals("收起", expand.getText().toString());
        assertEquals(10, prompt.getMaxLines());
        expand.performClick();
        assertEquals(2, prompt.getMaxLines());

        unthrottlePictureSelector();
        detail.findViewById(R.id.img_pic).performClick();
        idle();
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().startsWith("com.luck.picture"));

        // Setting the wallpaper goes through the Wallpaper shadow above.
        detail.findViewById(R.id.tv_sbz).performClick();
        waitToast("壁纸设置成功");
        detail.findViewById(R.id.tv_down).performClick();
        waitToast("图片已保存到相册");

        // Making the same opens the create screen with the idea's prompt, style name and size
        // preselected.
        detail.findViewById(R.id.tv_sctk).performClick();
        DrawImageCreateActivity create = next(DrawImageCreateActivity.class);
        assertEquals(longPrompt, ((EditText) create.findViewById(R.id.ev_draw_text)).getText().toString());
        TextView style = create.findViewById(R.id.tv_style_content);
        waitUntil("the styles", () -> style.length() > 0);
        assertEquals("已选：" + idea.get("styleName"), style.getText().toString());
        RecyclerView sizes = create.findViewById(R.id.recycler_size);
        assertEquals(idea.get("size"), ((AIDrawImgSizeAdapter) sizes.getAdapter()).getCurrentSize());
    }

    static State.User serverUser() {
        // The server user owning the token that login saved in preferences.
        return server.state.userByToken(CommonUtils.getString("system_user_login_token"));
    }

    static void confirm(Dialog dialog) {
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle();
    }

    @Test
    public void createImageWithRandomPromptMoreStylesAndSizeThenOpenWorks() {
        login();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_image).performClick();
        idle();
        imageTabView(main).findViewById(R.id.tv_hhcz).performClick();
        DrawImageCreateActivity create = next(DrawImageCreateActivity.class);
        TextView submit = create.findViewById(R.id.btn_submit);
        RecyclerView styles = create.findViewById(R.id.recycler_style);
        EditText prompt = create.findViewById(R.id.ev_draw_text);
        // Three free uses are shown before anything is submitted.
        waitUntil("the free uses", () -> submit.getText().toString().equals("立即提交（免费次数：3）"));
        // Nine style entries; the test later opens the full style dialog from position 8.
        waitUntil("the hot styles", () -> styles.getAdapter().getItemCount() == 9);

        create.findViewById(R.id.tv_random_input).performClick();
        waitUntil("a random prompt", () -> prompt.length() > 0);
        // The counter shows the prompt's length over the 1000 limit.
        assertEquals(prompt.length() + "/1000", ((TextView) create.findViewById(R.id.tv_text_num)).getText().toString());
        create.findViewById(R.id.tv_clear).performClick();
        // Clearing asks for confirmation first; the prompt is empty only after confirming.
        confirm(dialogSaying("确认清空绘画描述吗？"));
        assertEquals(0, prompt.length());
        // An empty prompt is refused with a toast before anything reaches the server.
        submit.performClick();
        assertEquals("请输入绘画描述关键词", ShadowToast.getTextOfLatestToast());
        prompt.setText("雪山下的小木屋");

        click(styles, 8);
        Dialog more = shownDialogWith(R.id.xrv_list);
        RecyclerView categories = more.findViewById(R.id.recycler_type);
        RecyclerView moreStyles = more.findViewById(R.id.xrv_list);
        DialogStyleListAdapter shown = (DialogStyleListAdapter) moreStyles.getAdapter();
        // The dialog's first category loads four categories and four styles.
        waitUntil("the first category's styles", () -> categories.getAdapter().getItemCount() == 4 && shown.getItemCount() == 4);
        click(categories, 3);
        waitUntil("the art styles", () -> "油画".equals(shown.getItem(0).getName()));
        // Picking a style in the dialog selects it on the create screen, as the next assertion
        // reads.
        click(moreStyles, 2);
        assertEquals("已选：素描", ((TextView) create.findViewById(R.id.tv_style_content)).getText().toString());
        // Size position 3 is what makes the request carry 1344x768.
        click(create.findViewById(R.id.recycler_size), 3);

        // With no delay, the submitted work does not stay in progress.
        server.state.workDelayMs = 0;
        submit.performClick();
        Dialog done = dialogSaying("作品正在后台生成中，立即去作品库？");
        // Submitting uses one of the three free uses, so the label drops to 2.
        waitUntil("the uses left", () -> submit.getText().toString().equals("立即提交（免费次数：2）"));
        Map<String, Object> work = server.state.listOf("media", serverUser().id).get(0);
        // The server stores the request's parameters as this exact JSON string, with keys in this
        // order.
        assertEquals("{\"size\":\"1344x768\",\"styleName\":\"素描\",\"prompt\":\"雪山下的小木屋\"}", work.get("params"));
        confirm(done);
        // Confirming the dialog finishes the create screen and opens the works library.
        assertTrue(create.isFinishing());
        next(DrawImageListActivity.class);
    }

    @Test
    public void submitGatesLoginFreeUsesAndServerQuota() {
        // With no login, submitting opens the login screen instead.
        DrawImageCreateActivity create = launch(DrawImageCreateActivity.class);
        ((EditText) create.findViewById(R.id.ev_draw_text)).setText("小猫");
        create.findViewById(R.id.btn_submit).performClick();
        next(WechatLoginActivity.class);

        login();
        // degree is the number of free uses the screen reads from the server: 0 here, so the label
        // shows 0 and submitting leads to the VIP screen.
        serverUser().degree = 0;
        create = launch(DrawImageCreateActivity.class);
        TextView submit = create.findViewById(R.id.btn_submit);
        waitUntil("the free uses", () -> submit.getText().toString().endsWith("免费次数：0）"));
        submit.performClick();
        assertEquals("免费次数已经用完啦", ShadowToast.getTextOfLatestToast());
        next(VipOpenActivity.class);

        // The screen loads with one free use. The server count is then dropped to 0 before the
        // submit, so the client still allows it, the server refuses it, and the open-VIP dialog is
        // shown.
        serverUser().degree = 1;
        DrawImageCreateActivity again = launch(DrawImageCreateActivity.class);
        TextView submitAgain = again.findViewById(R.id.btn_submit);
        RecyclerView styles = again.findViewById(R.id.recycler_style);
        waitUntil("one free use and the styles", () -> submitAgain.getText().toString().endsWith("免费次数：1）") && styles.getAdapter().getItemCount() > 0);
        serverUser().degree = 0;
        ((EditText) again.findViewById(R.id.ev_draw_text)).setText("小猫");
        submitAgain.performClick();
        confirm(dialogSaying("免费次数已用尽，立即开通使用？"));
        next(VipOpenActivity.class);
    }

    @Test
    public void makingTheSameOfASizeNoLongerOfferedSubmitsTheFirstSize() {
        login();
        server.state.workDelayMs = 0;
        // The idea asks for 512x512, a size the create screen does not list.
        AiDrawWorksContentBean idea = new Gson().fromJson("{\"id\":1,\"prompt\":\"湖边的小鹿\",\"size\":\"512x512\",\"styleId\":101,\"styleName\":\"扁平插画\"}", AiDrawWorksContentBean.class);
        DrawImageCreateActivity create = launch(DrawImageCreateActivity.class,
                new Intent(app(), DrawImageCreateActivity.class).putExtra("param_bean", idea));
        TextView submit = create.findViewById(R.id.btn_submit);
        RecyclerView styles = create.findViewById(R.id.recycler_style);
        waitUntil("the free uses and the styles", () -> submit.getText().toString().endsWith("免费次数：3）") && styles.getAdapter().getItemCount() > 0);
        submit.performClick();
        dialogSaying("作品正在后台生成中，立即去作品库？");
        String sent = (String) server.state.listOf("media", serverUser().id).get(0).get("params");
        // The request falls back to the first size in the list, 1024x1024.
        assertTrue(sent, sent.contains("\"size\":\"1024x1024\""));
    }

    /** Works of each status for the logged-in user, through the server's submit path. */
    private static void makeWorks() {
        // Ten uses are enough for the four submits below.
        serverUser().degree = 10;
        server.state.workDelayMs = 0;
        post("/deeper/app/media/image", "prompt=违规内容&size=1024x1024&styleId=101");
        post("/deeper/app/media/image", "prompt=失败的画&size=1024x1024&styleId=101");
        // Marks the latest post as FAILED; the library expects the failed badge on the
        // second-newest work.
        server.state.listOf("media", serverUser().id).get(0).put("status", "FAILED");
        post("/deeper/app/media/image", "prompt=海边的灯塔&size=864x1152&styleId=105");
        // A long delay keeps the last work in progress for the rest of the test; the delay is
        // reset to 0 afterwards.
        server.state.workDelayMs = 600000;
        post("/deeper/app/media/image", "prompt=正在画的猫&size=1024x1024&styleId=101");
        server.state.workDelayMs = 0;
    }

    private static DrawImageListActivity worksFromPerson() {
        MainActivity main = launch(MainActivity.class);
        // The works library is reached from the person tab.
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        main.findViewById(R.id.ly_work_image).performClick();
        DrawImageListActivity works = next(DrawImageListActivity.class);
        RecyclerView list = works.findViewById(R.id.xrv_list);
        // More than two items means works have loaded alongside the two extra positions.
        waitUntil("the works", () -> list.getAdapter().getItemCount() > 2);
        return works;
    }

    @Test
    public void worksLibraryShowsEachStatusAndOpensAFinishedWork() {
        login();
        makeWorks();
        DrawImageListActivity works = worksFromPerson();
        RecyclerView list = works.findViewById(R.id.xrv_list);
        assertEquals("绘画库", ((TextView) works.findViewById(R.id.title_name)).getText().toString());
        // Newest first: position 1 is the work still drawing, 2 the finished one with no badge, 3
        // the failed one and 4 the violated one.
        assertEquals("绘制中...", text(list, 1, R.id.tv_running));
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_running).getVisibility());
        assertEquals("生成失败", text(list, 3, R.id.tv_running));
        assertEquals("作品违规", text(list, 4, R.id.tv_running));
        click(list, 1);
        // An unfinished work cannot be opened; it only raises a toast.
        assertEquals("作品未完成...", ShadowToast.getTextOfLatestToast());
        click(list, 2);
        // A finished work's detail is started for a result, so the list can learn about a
        // deletion.
        assertEquals(ImageWorkDetailActivity.class.getName(), shadowOf(works).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void workDetailWallpaperShareDownloadParamsAndDelete() {
        login();
        makeWorks();
        DrawImageListActivity works = worksFromPerson();
        RecyclerView list = works.findViewById(R.id.xrv_list);
        click(list, 2);
        Intent open = shadowOf(works).getNextStartedActivityForResult().intent;
        // The detail is launched from the captured intent, since the started activity is only
        // recorded and not created.
        ImageWorkDetailActivity detail = launch(ImageWorkDetailActivity.class, open);
        // A click listener on the info button is the sign that the work has loaded.
        waitUntil("the work", () -> detail.findViewById(R.id.img_info).hasOnClickListeners());

        detail.findViewById(R.id.img_sbz).performClick();
        waitToast("壁纸设置成功");
        detail.findViewById(R.id.img_share).performClick();
        // Sharing logs under the ShareAction tag a path in the app's files directory.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains("/files/"));
        detail.findViewById(R.id.img_down).performClick();
        waitToast("图片已保存到相册");
        detail.findViewById(R.id.img_info).performClick();
        String info = screenText(shownDialogWith(R.id.ly_parent).getWindow().getDecorView());
        // The parameters dialog shows the size, the style name for styleId 105 and the prompt.
        assertTrue(info, info.contains("864x1152") && info.contains("写实摄影") && info.contains("海边的灯塔"));

        detail.findViewById(R.id.img_delete).performClick();
        confirm(dialogSaying("确定删除该作品吗？"));
        waitToast("删除成功");
        assertTrue(detail.isFinishing());
        // Returning RESULT_OK to the list makes it reload. The three remaining works plus the two
        // extra positions give 5.
        shadowOf(works).receiveResult(open, android.app.Activity.RESULT_OK, null);
        waitUntil("the list without it", () -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void unfinishedWorksCannotBeUsedAndShowTheReviewOpinion() {
        login();
        makeWorks();
        DrawImageListActivity works = worksFromPerson();
        RecyclerView list = works.findViewById(R.id.xrv_list);
        // Position 4 is the violated work.
        click(list, 4);
        ImageWorkDetailActivity violated = launch(ImageWorkDetailActivity.class, shadowOf(works).getNextStartedActivityForResult().intent);
        waitUntil("the work", () -> violated.findViewById(R.id.img_info).hasOnClickListeners());
        // Each action on a work that did not finish is refused with its own toast.
        violated.findViewById(R.id.img_sbz).performClick();
        assertEquals("作品生成失败，无法使用", ShadowToast.getTextOfLatestToast());
        violated.findViewById(R.id.img_share).performClick();
        assertEquals("作品生成失败，无法分享", ShadowToast.getTextOfLatestToast());
        violated.findViewById(R.id.img_down).performClick();
        assertEquals("作品生成失败，无法保存", ShadowToast.getTextOfLatestToast());
        violated.findViewById(R.id.img_info).performClick();
        String info = screenText(shownDialogWith(R.id.ly_parent).getWindow().getDecorView());
        // The info dialog shows the review opinion instead of the parameters.
        assertTrue(info, info.contains("作品描述包含违规内容，未通过审核"));
    }
}
