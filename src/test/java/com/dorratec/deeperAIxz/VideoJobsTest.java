/*
 * Exercises the AI video screens in Robolectric against the stub server: the video tab's gallery
 * and its paging, a gallery video's detail, the create screen's text and image pages, the works
 * list and a work's detail. Tests change server.state directly by inserting rows, posting works or
 * setting workDelayMs, then drive the screens by taps and wait for lists and players that fill
 * asynchronously. playable() registers the server's current video URLs with ShadowMediaPlayer, so
 * a player can only play what existed when it was called. cityVideo and createFromVideoTab are the
 * shared ways in, and workDelayMs is shared server state that is put back to 1500 after each test.
 */
package com.dorratec.deeperAIxz;

import static com.dorratec.deeperAIxz.ImageJobsTest.click;
import static com.dorratec.deeperAIxz.ImageJobsTest.confirm;
import static com.dorratec.deeperAIxz.ImageJobsTest.dialogSaying;
import static com.dorratec.deeperAIxz.ImageJobsTest.serverUser;
import static com.dorratec.deeperAIxz.ImageJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.ui.drawimage.list.DrawImageListActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AIVideoActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AIVideoFragmentAdapter;
import com.dorratec.deeperAIxz.ui.drawvideo.detail.DrawVideoDetailActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.workdetail.VideoWorkDetailActivity;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * AI videos: the video tab's gallery, a video's detail, text to video, image to video,
 * the works library and a video work's detail, against the stand-in server.
 */
public class VideoJobsTest extends AppTestBase {

    @Before
    public void setUp() {
        // Sets the FIRST_OPEN_INSTALL_APP_OATH preference to true before any screen starts.
        CommonUtils.put("FIRST_OPEN_INSTALL_APP_OATH", true);
        // Robolectric's DownloadManager hands out id 0 first, which the screens read as a failed start.
        ((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE)).enqueue(new DownloadManager.Request(Uri.parse("http://127.0.0.1/x")));
    }

    /**
     * Several tests set workDelayMs to 0 so that works finish at once; the static server outlives
     * a test, so the delay is put back to 1500 afterwards.
     */
    @After
    public void restoreWorkDelay() {
        server.state.workDelayMs = 1500;
    }

    /** Lets Robolectric's MediaPlayer play every video the server holds now. */
    private static void playable() {
        // Covers the gallery ideas, the recommended materials and the user's media works, the
        // three tables whose videos the screens load.
        for (String kind : new String[]{"idea_video", "material", "media"}) {
            for (Map<String, Object> row : server.state.table(kind)) {
                // Gallery and material rows keep their URL under video, and work rows under
                // resultUrl; a row with neither yields the string "null".
                Object url = row.containsKey("video") ? row.get("video") : row.get("resultUrl");
                // MediaInfo(5000, 0) gives each source a 5000 ms duration and no preparation
                // delay; only rows present at call time are registered, so the call must follow
                // the inserts or posts a test opens.
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(String.valueOf(url)), new ShadowMediaPlayer.MediaInfo(5000, 0));
            }
        }
    }

    private static View page(AIVideoActivity activity, int index) {
        // Index 0 is the text-to-video page and index 1 the image-to-video page, as the tests
        // below use them.
        ViewPager pager = activity.findViewById(R.id.viewpager_content);
        return ((AIVideoFragmentAdapter) pager.getAdapter()).getFragments().get(index).getView();
    }

    /** The newest showing dialog holding a view with this id, or null. */
    private static Dialog showing(int id) {
        // shownDialogWith fails with an AssertionError when nothing matches; turning that into
        // null lets waitUntil poll for the dialog.
        try {
            return shownDialogWith(id);
        } catch (AssertionError e) {
            return null;
        }
    }

    private static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void galleryLoadsPagesOf16() {
        // Adds 14 rows to the dongwu category; the page counts checked below depend on them.
        for (int i = 0; i < 14; i++) {
            server.state.insert("idea_video", stubserver.State.map("category", "dongwu", "hot", false, "title", "动物" + i,
                    "img", server.baseUrl() + "/media/png/72x128/" + i + ".png", "body", "", "source", "text_to_video"));
        }
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_video).performClick();
        idle();
        // The video tab's fragment is found by the tag "2tag"; its view holds the type and content
        // lists.
        View tab = main.getSupportFragmentManager().findFragmentByTag("2tag").getView();
        RecyclerView content = tab.findViewById(R.id.recycler_content);
        // The hot list loads first, with 8 items from the server.
        waitUntil("the hot videos", () -> content.getAdapter() != null && content.getAdapter().getItemCount() == 8);
        // Type row 3 is the animal category, whose first page brings the adapter to 18 items.
        click(tab.findViewById(R.id.recycler_type), 3);
        waitUntil("page 1 of 动物", () -> content.getAdapter().getItemCount() == 18);
        // Scrolling far past the end asks for the next page; idleFor lets the smooth scroll run
        // out before the count is polled.
        content.smoothScrollBy(0, 100000);
        idleFor(3000);
        waitUntil("page 2 of 动物", () -> content.getAdapter().getItemCount() == 20);
        // After scrolling down, the back-to-top button is shown.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.btn_to_top).getVisibility());
    }

    @Test
    public void galleryDetailPlaysSharesDownloadsAndMakesTheSame() {
        playable();
        // There is no login here; the gallery and its detail load without one.
        DrawVideoDetailActivity detail = cityVideo(0);
        // The detail's intent carries the gallery bean, whose id finds the server row; that row's
        // body JSON holds the prompt and parameters.
        Map<String, Object> idea = server.state.find("idea_video", ((AiDrawWorksContentBean) detail.getIntent().getSerializableExtra("param_bean")).getId());
        JsonObject body = new Gson().fromJson((String) idea.get("body"), JsonObject.class);
        waitUntil("the prompt", () -> textOf(detail.getWindow().getDecorView(), R.id.tv_prompt_content).equals(body.get("prompt").getAsString()));
        StyledPlayerView player = detail.findViewById(R.id.video_view);
        // Playback only starts because playable() registered the row's video before the detail
        // opened.
        waitUntil("the video playing", () -> player.getPlayer() != null && player.getPlayer().isPlaying());

        detail.findViewById(R.id.tv_share).performClick();
        // Sharing logs under the ShareAction tag, and the first such log must contain the row's
        // video URL.
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains((String) idea.get("video")));
        detail.findViewById(R.id.tv_down).performClick();
        dialogSaying("作品下载中，可在通知栏查看进度");

        // Make-the-same opens the create screen on the text page, filled from the gallery row's
        // body.
        detail.findViewById(R.id.tv_sctk).performClick();
        AIVideoActivity create = next(AIVideoActivity.class);
        View text = page(create, 0);
        assertEquals(0, ((ViewPager) create.findViewById(R.id.viewpager_content)).getCurrentItem());
        assertEquals(body.get("prompt").getAsString(), textOf(text, R.id.ev_draw_text));
        assertEquals(body.get("style").getAsString(), textOf(text, R.id.tv_param1));
        assertEquals(body.get("vibes").getAsString(), textOf(text, R.id.tv_param2));
        assertEquals(body.get("shot").getAsString(), textOf(text, R.id.tv_param3));
    }

    /** The create screen opened from the video tab's "绘画创作", for a logged-in user. */
    private static AIVideoActivity createFromVideoTab() {
        login();
        // A zero delay lets submitted works finish immediately at the server.
        server.state.workDelayMs = 0;
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_video).performClick();
        idle();
        // The tv_hhcz view on the video tab opens the create screen.
        main.getSupportFragmentManager().findFragmentByTag("2tag").getView().findViewById(R.id.tv_hhcz).performClick();
        return next(AIVideoActivity.class);
    }

    private static Map<String, Object> lastWork() {
        // Takes entry 0 of the logged-in user's media list, which the tests read as the work just
        // submitted.
        return server.state.listOf("media", serverUser().id).get(0);
    }

    @Test
    public void textToVideoWithPickersAndRecommendationThenOpenWorks() {
        AIVideoActivity create = createFromVideoTab();
        View form = page(create, 0);
        TextView submit = form.findViewById(R.id.btn_submit);
        RecyclerView recommended = form.findViewById(R.id.recycler_video);
        // The submit label shows 3 free uses once the user's count arrives, and the recommendation
        // list needs its adapter before it can be tapped.
        waitUntil("the free uses and recommendations", () -> submit.getText().toString().equals("立即提交（免费次数：3）") && recommended.getAdapter() != null);

        // The four arrays run in parallel: for each parameter, its row, its label view, its picker
        // title and the text of its second choice.
        int[] rows = {R.id.ly_param1, R.id.ly_param2, R.id.ly_param3};
        int[] labels = {R.id.tv_param1, R.id.tv_param2, R.id.tv_param3};
        String[] titles = {"风格", "氛围", "镜头"};
        String[] second = {"动画", "神秘", "推镜头"};
        for (int i = 0; i < 3; i++) {
            int row = rows[i];
            // The picker needs its options from the server, so the row is tapped again on each
            // poll until a dialog with the list shows.
            waitUntil("the " + titles[i] + " picker", () -> {
                form.findViewById(row).performClick();
                return showing(R.id.xrv_list) != null;
            });
            Dialog picker = showing(R.id.xrv_list);
            assertEquals(titles[i], textOf(picker.getWindow().getDecorView(), R.id.tv_title));
            // Choosing row 1 of the picker sets the form's label to the second choice.
            click(picker.findViewById(R.id.xrv_list), 1);
            assertEquals(second[i], textOf(form, labels[i]));
        }

        // Registers the material videos before the recommendation's detail opens.
        playable();
        idle();
        recommended.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ly_recommend).performClick();
        // The recommendation is opened for a result with request code 278, which lets the detail
        // hand its choice back.
        ShadowActivity.IntentForResult open = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(278, open.requestCode);
        // The started detail is only recorded, not run, so the test launches it with the captured
        // intent.
        DrawVideoDetailActivity detail = launch(DrawVideoDetailActivity.class, open.intent);
        waitUntil("the recommendation", () -> detail.findViewById(R.id.tv_sctk).hasOnClickListeners());
        detail.findViewById(R.id.tv_sctk).performClick();
        // Make-the-same on a recommendation returns RESULT_OK instead of opening a new create
        // screen.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Delivers the detail's result intent back to the create screen, which then fills the form
        // from the material.
        shadowOf(create).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(detail).getResultIntent());
        idle();
        Map<String, Object> material = server.state.find("material", ((AiDrawWorksContentBean) open.intent.getSerializableExtra("param_bean")).getId());
        JsonObject body = new Gson().fromJson((String) material.get("body"), JsonObject.class);
        assertEquals(body.get("prompt").getAsString(), textOf(form, R.id.ev_draw_text));
        assertEquals(body.get("shot").getAsString(), textOf(form, R.id.tv_param3));

        // Clearing asks for confirmation and empties the prompt, so the next submit is refused
        // with a toast.
        form.findViewById(R.id.tv_clear).performClick();
        confirm(dialogSaying("确认清空灵感描述吗？"));
        submit.performClick();
        assertEquals("请输入灵感描述", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ev_draw_text)).setText("海边的日落");
        submit.performClick();
        Dialog done = dialogSaying("作品正在后台生成中，预计3分钟完成，去作品库等待？");
        // The server kept the submitted parameters as JSON: the typed prompt, plus the style and
        // shot still set from the recommendation, since clearing only touches the prompt.
        JsonObject sent = new Gson().fromJson((String) lastWork().get("params"), JsonObject.class);
        assertEquals("海边的日落", sent.get("prompt").getAsString());
        assertEquals(body.get("style").getAsString(), sent.get("style").getAsString());
        assertEquals(body.get("shot").getAsString(), sent.get("shot").getAsString());
        // One free use is spent, so the label drops from 3 to 2.
        waitUntil("the uses left", () -> submit.getText().toString().equals("立即提交（免费次数：2）"));
        confirm(done);
        assertTrue(create.isFinishing());
        // Confirming goes to the works list, opened with the "video" extra, and closes the create
        // screen.
        assertEquals("video", next(DrawImageListActivity.class).getIntent().getStringExtra("param_bean"));
    }

    @Test
    public void imageToVideoNeedsAPictureAndAPromptThenUploadsIt() throws Exception {
        AIVideoActivity create = createFromVideoTab();
        ((TabLayout) create.findViewById(R.id.tab_title)).getTabAt(1).select();
        idle();
        View form = page(create, 1);
        TextView submit = form.findViewById(R.id.btn_submit);
        waitUntil("the free uses", () -> submit.getText().toString().equals("立即提交（免费次数：3）"));
        // With no picture, the submit is refused before the prompt is checked.
        submit.performClick();
        assertEquals("请上传参考图", ShadowToast.getTextOfLatestToast());

        ImageJobsTest.unthrottlePictureSelector();
        form.findViewById(R.id.ly_img_add).performClick();
        // Adding a picture starts PictureSelector for a result with its CHOOSE_REQUEST code, and
        // the test answers it instead.
        ShadowActivity.IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        assertEquals(PictureConfig.CHOOSE_REQUEST, pick.requestCode);
        // Writes a real 48 by 64 PNG to the cache directory, so the upload has bytes to send.
        File picture = new File(app().getCacheDir(), "reference.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(picture.getPath());
        media.setRealPath(picture.getPath());
        media.setMimeType("image/png");
        media.setWidth(48);
        media.setHeight(64);
        // putIntentResult wraps the list the way PictureSelector returns a selection.
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        idle();
        // Once a picture is chosen the add prompt hides, and the next missing item is the text.
        assertEquals(View.GONE, form.findViewById(R.id.ly_img_add_prompt).getVisibility());
        submit.performClick();
        assertEquals("请输入灵感描述", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.ev_draw_text)).setText("让画面里的云慢慢飘动");
        submit.performClick();
        confirm(dialogSaying("作品正在后台生成中，预计3分钟完成，去作品库等待？"));
        // The work's img is the uploaded picture's URL, ending in the local file name.
        String image = (String) lastWork().get("img");
        assertTrue(image, image.endsWith("/reference.png"));
        assertEquals(picture.length(), server.state.file(Long.parseLong(image.split("/")[4])).data.length);
        next(DrawImageListActivity.class);
    }

    @Test
    public void theImagePageOpensFromTheFlagAndBothPagesSurviveRecreation() {
        // A true param_bean extra opens the create screen on the image page.
        ActivityController<AIVideoActivity> create = Robolectric.buildActivity(AIVideoActivity.class,
                new Intent(app(), AIVideoActivity.class).putExtra("param_bean", true)).setup();
        assertEquals(1, ((ViewPager) create.get().findViewById(R.id.viewpager_content)).getCurrentItem());
        // After recreation the pager must still be on page 1, with the image page's add view
        // shown.
        create.recreate();
        idle();
        assertEquals(1, ((ViewPager) create.get().findViewById(R.id.viewpager_content)).getCurrentItem());
        assertTrue(page(create.get(), 1).findViewById(R.id.ly_img_add).isShown());
        // The controller was built directly rather than launched, so it is closed here.
        create.pause().stop().destroy();
    }

    @Test
    public void aVideoWorkPausesInTheBackgroundAndIsReleasedOnClose() {
        login();
        server.state.workDelayMs = 0;
        // Creates a work at the server through the app's video endpoint; it finishes at once since
        // the delay is 0.
        post("/deeper/app/media/video", "prompt=森林里的萤火虫&style=动画&vibes=神秘&shot=环绕");
        playable();
        ActivityController<VideoWorkDetailActivity> detail = Robolectric.buildActivity(VideoWorkDetailActivity.class,
                new Intent(app(), VideoWorkDetailActivity.class).putExtra("param_bean", ((Number) lastWork().get("id")).longValue())).setup();
        StyledPlayerView view = detail.get().findViewById(R.id.video_view);
        waitUntil("the work playing", () -> view.getPlayer() != null && view.getPlayer().isPlaying());
        Player player = view.getPlayer();
        // Pausing the screen pauses the player, and resuming starts it again.
        detail.pause();
        assertFalse(player.isPlaying());
        detail.resume();
        waitUntil("the work playing again", player::isPlaying);
        detail.pause().stop().destroy();
        // After destroy, the player's private released field, read by reflection, is true.
        assertTrue((Boolean) ReflectionHelpers.getField(player, "released"));
    }

    @Test
    public void videoWorkPlaysSharesDownloadsShowsParamsAndDeletes() {
        login();
        server.state.workDelayMs = 0;
        post("/deeper/app/media/video", "prompt=森林里的萤火虫&style=动画&vibes=神秘&shot=环绕");
        post("/deeper/app/media/video", "prompt=城市的夜景&style=写实&vibes=宁静&shot=俯拍");
        playable();
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        main.findViewById(R.id.ly_work_video).performClick();
        DrawImageListActivity works = next(DrawImageListActivity.class);
        RecyclerView list = works.findViewById(R.id.xrv_list);
        // The list holds 4 items for the two posted works.
        waitUntil("the works", () -> list.getAdapter().getItemCount() == 4);
        assertEquals("视频库", textOf(works.getWindow().getDecorView(), R.id.title_name));
        // Row 2 opens a work detail for a result, so the list can refresh after a delete.
        click(list, 2);
        ShadowActivity.IntentForResult open = shadowOf(works).getNextStartedActivityForResult();
        VideoWorkDetailActivity detail = launch(VideoWorkDetailActivity.class, open.intent);
        StyledPlayerView player = detail.findViewById(R.id.video_view);
        waitUntil("the work playing", () -> player.getPlayer() != null && player.getPlayer().isPlaying());

        detail.findViewById(R.id.img_share).performClick();
        // The work opened at row 2 is entry 1 of this user's media list at the server, and its
        // resultUrl must appear in the share log.
        String resultUrl = (String) server.state.listOf("media", serverUser().id).get(1).get("resultUrl");
        assertTrue(ShadowLog.getLogsForTag("ShareAction").get(0).msg.contains(resultUrl));
        detail.findViewById(R.id.img_down).performClick();
        dialogSaying("作品下载中，可在通知栏查看进度");
        detail.findViewById(R.id.img_info).performClick();
        // The info dialog lists the prompt and the three parameters posted for this work.
        String info = screenText(showing(R.id.ly_parent).getWindow().getDecorView());
        assertTrue(info, info.contains("森林里的萤火虫") && info.contains("动画") && info.contains("神秘") && info.contains("环绕"));

        detail.findViewById(R.id.img_delete).performClick();
        confirm(dialogSaying("确定删除该作品吗？"));
        // Deleting asks first, and the detail finishes once the server has answered.
        waitUntil("the delete", () -> detail.isFinishing());
        // Hands RESULT_OK back to the list, which reloads to 3 items.
        shadowOf(works).receiveResult(open.intent, Activity.RESULT_OK, null);
        waitUntil("the list without it", () -> list.getAdapter().getItemCount() == 3);
    }

    /** A gallery video of the 城市 category (index 0 made from text, index 1 from an image), its detail loaded. */
    private static DrawVideoDetailActivity cityVideo(int index) {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_video).performClick();
        idle();
        View tab = main.getSupportFragmentManager().findFragmentByTag("2tag").getView();
        RecyclerView types = tab.findViewById(R.id.recycler_type);
        RecyclerView content = tab.findViewById(R.id.recycler_content);
        waitUntil("the hot videos", () -> content.getAdapter() != null && content.getAdapter().getItemCount() == 8);
        // Type row 0 is the hot list; row 2 is the city category, which holds 6 items.
        assertEquals("热门", text(types, 0, R.id.tv_name));
        click(types, 2);
        waitUntil("the 城市 videos", () -> content.getAdapter().getItemCount() == 6);
        // The tapped content position is index + 1, so index 0 opens the item at position 1.
        click(content, index + 1);
        DrawVideoDetailActivity detail = next(DrawVideoDetailActivity.class);
        // The make-the-same view gets its listener only after the detail has loaded.
        waitUntil("the detail", () -> detail.findViewById(R.id.tv_sctk).hasOnClickListeners());
        return detail;
    }

    @Test
    public void makeTheSameFromAnImageVideoFillsTheImagePageAndSubmitsWithoutUpload() {
        login();
        server.state.workDelayMs = 0;
        DrawVideoDetailActivity detail = cityVideo(1);
        AiDrawWorksContentBean idea = (AiDrawWorksContentBean) detail.getIntent().getSerializableExtra("param_bean");
        detail.findViewById(R.id.tv_sctk).performClick();
        AIVideoActivity create = next(AIVideoActivity.class);
        // An image-made gallery video opens make-the-same on page 1, and the text page stays
        // empty.
        assertEquals(1, ((ViewPager) create.findViewById(R.id.viewpager_content)).getCurrentItem());
        View form = page(create, 1);
        assertEquals("", textOf(page(create, 0), R.id.ev_draw_text));
        TextView submit = form.findViewById(R.id.btn_submit);
        waitUntil("the free uses", () -> submit.getText().toString().endsWith("免费次数：3）"));
        submit.performClick();
        dialogSaying("作品正在后台生成中，预计3分钟完成，去作品库等待？");
        // The work reuses the gallery video's image URL, so nothing is uploaded.
        assertEquals(idea.getImg(), lastWork().get("img"));
        JsonObject body = new Gson().fromJson((String) server.state.find("idea_video", idea.getId()).get("body"), JsonObject.class);
        // The gallery body's prompt is sent as the work's prompt.
        assertEquals(body.get("prompt").getAsString(), new Gson().fromJson((String) lastWork().get("params"), JsonObject.class).get("prompt").getAsString());
    }

    @Test
    public void aVideoThatFailsToLoadOffersReloadOrClose() {
        // Without playable() the video cannot load, so the error dialog appears, and cancel
        // finishes the detail.
        DrawVideoDetailActivity detail = cityVideo(0);
        dialogSaying("视频加载错误，重新加载").findViewById(R.id.tv_cancel).performClick();
        assertTrue(detail.isFinishing());

        DrawVideoDetailActivity again = cityVideo(0);
        Dialog error = dialogSaying("视频加载错误，重新加载");
        // Registering the videos between the error and the confirm lets the reload play.
        playable();
        confirm(error);
        StyledPlayerView player = again.findViewById(R.id.video_view);
        waitUntil("the video playing", () -> player.getPlayer().isPlaying());
    }
}
