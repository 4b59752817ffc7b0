/*
 * Runs the essay-grading flow end to end under Robolectric against the server held in `server`:
 * choosing a grade and photos, submitting, reading the score popup, polishing, browsing the
 * history and deleting a record. Shared helpers from WritingJobsTest open screens, feed picked
 * photos whose text recognition is preset by ocrPng, and read the clipboard. Tests that need an
 * existing record call grade, which posts straight to the grading endpoint, and then open screens
 * with the returned object or its id. Results are checked both on screen and in server.state
 * tables keyed by the logged-in user's id.
 */
package com.dorratec.deeperAIxz;

import static com.dorratec.deeperAIxz.WritingJobsTest.clipboard;
import static com.dorratec.deeperAIxz.WritingJobsTest.me;
import static com.dorratec.deeperAIxz.WritingJobsTest.ocrPng;
import static com.dorratec.deeperAIxz.WritingJobsTest.opened;
import static com.dorratec.deeperAIxz.WritingJobsTest.pickPhotos;
import static com.dorratec.deeperAIxz.WritingJobsTest.row;
import static com.dorratec.deeperAIxz.WritingJobsTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.deeperAIxz.bean.EssayCorrectionDetailEntity;
import com.dorratec.deeperAIxz.ui.write.zwpg.ZwpgWriteActivity;
import com.dorratec.deeperAIxz.ui.write.zwpg.detail.ZwpgWriteDetailActivity;
import com.dorratec.deeperAIxz.ui.write.zwpg.gxrs.ZwpgRunSeActivity;
import com.dorratec.deeperAIxz.ui.write.zwpg.record.ZwpgRecordListActivity;
import com.dorratec.deeperAIxz.ui.write.zwpg.recorddetail.ZwpgRecordDetailActivity;
import com.dorratec.deeperAIxz.util.WriteCommonUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

/**
 * Essay grading: photos of an essay are read (OCR stand-in), graded, polished, kept in the history
 * and deleted, as a user does it from the home function.
 */
public class EssayJobsTest extends AppTestBase {

    /**
     * The two photos in gradeEssayPhotosFromHome carry this text split in two, and the stored
     * record must equal it. So the two texts passed to ocrPng, joined with nothing between them,
     * must give exactly this string.
     */
    private static final String ESSAY = "我的妈妈\n我的妈妈很漂亮。她每天然后做饭，我很开心。";

    /**
     * Runs after every test so that screens left open by one test are not seen by the next.
     */
    @After
    public void closeScreens() {
        WritingJobsTest.closeAll();
    }

    @Test
    public void gradeEssayPhotosFromHome() throws Exception {
        login();
        ZwpgWriteActivity write = WritingJobsTest.fromHome("作文批改", ZwpgWriteActivity.class);
        TextView title = write.findViewById(R.id.tv_title);
        // Submitting before any grade is chosen raises the grade toast and also leaves the grade
        // dialog on screen; the next line finds that dialog.
        write.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        Dialog grades = shownDialogWith(R.id.recycler);
        // Clears the latest toast so the next assertion proves that confirming with no selection
        // raises the toast again, rather than reading the one from the submit tap.
        ShadowToast.reset();
        grades.findViewById(R.id.tv_confirm).performClick();
        assertEquals("请选择年级", ShadowToast.getTextOfLatestToast());
        // Picking the short label and confirming makes the title show the full level name, as the
        // next assertion expects.
        clickText(grades.getWindow().getDecorView(), "三年级");
        grades.findViewById(R.id.tv_confirm).performClick();
        assertEquals("小学三年级", title.getText().toString());

        // A grade is now set but no photo has been picked, so the photo toast is expected instead.
        write.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择图片", ShadowToast.getTextOfLatestToast());
        RecyclerView photos = write.findViewById(R.id.recycler_view);
        // The picker is opened from the grid's last cell; each ocrPng file carries half of ESSAY.
        pickPhotos(write, addTile(photos), ocrPng("p1.png", "我的妈妈\n我的妈妈很漂亮。"), ocrPng("p2.png", "她每天然后做饭，我很开心。"));
        // The adapter's data set holds exactly the two picked photos.
        assertEquals(2, ((com.dorratec.deeperAIxz.base.BaseRecyclerAdapter<?>) photos.getAdapter()).getDataSet().size());
        write.findViewById(R.id.btn_submit).performClick();
        // Grading runs asynchronously, so the test waits until some activity start is recorded.
        // peek leaves it in the queue so opened can take it below.
        waitUntil("the grading", () -> shadowOf(app()).peekNextStartedActivity() != null);
        // The write screen finishes itself once it opens the result screen.
        assertTrue(write.isFinishing());

        opened(ZwpgWriteDetailActivity.class);
        // The newest record must hold the joined text of both photos and the grade chosen in the
        // dialog.
        Map<String, Object> record = server.state.listOf("assess", me().id).get(0);
        assertEquals(ESSAY, record.get("original"));
        assertEquals("小学三年级", record.get("grade"));
        // The score popup opens on its own on the result screen; two of its category names are
        // checked.
        String scores = screenText(shownDialogWith(R.id.recycler_score).getWindow().getDecorView());
        assertTrue(scores, scores.contains("主题突出") && scores.contains("情感共鸣"));
    }

    @Test
    public void photosWithoutTextAreNotGraded() throws Exception {
        login();
        ZwpgWriteActivity write = start(ZwpgWriteActivity.class);
        // Tapping the title opens the same grade dialog that an early submit shows.
        write.findViewById(R.id.tv_title).performClick();
        Dialog grades = shownDialogWith(R.id.recycler);
        clickText(grades.getWindow().getDecorView(), "初二");
        grades.findViewById(R.id.tv_confirm).performClick();
        // A null text makes this photo yield no recognisable text.
        pickPhotos(write, addTile(write.findViewById(R.id.recycler_view)), ocrPng("blank.png", null));
        write.findViewById(R.id.btn_submit).performClick();
        // Recognition is asynchronous, so the test waits for any toast before checking which one
        // it is.
        waitUntil("the photo's text", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("未提取到图片文字，请重新选择", ShadowToast.getTextOfLatestToast());
        // No screen was started and no record was stored, so nothing was sent for grading.
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertTrue(server.state.listOf("assess", me().id).isEmpty());
    }

    @Test
    public void scoresInColourBandsCommentsAndThePhoto() throws Exception {
        login();
        JsonObject assess = grade(ESSAY);
        ZwpgWriteDetailActivity detail = gradedDetail(assess, ocrPng("essay.png", ESSAY));
        Dialog popup = shownDialogWith(R.id.recycler_score);
        RecyclerView rows = popup.findViewById(R.id.recycler_score);
        JsonObject score = assess.getAsJsonObject("score");
        // The ten score fields, in the order the popup's rows are expected to show them: row i
        // shows keys[i].
        String[] keys = {"subject", "logic", "appropriate", "rich", "theory", "expression", "structure", "viewpoint", "rhetoric", "emotion"};
        int total = 0;
        for (int i = 0; i < keys.length; i++) {
            // Scores may arrive as decimal strings. They are parsed as float and truncated, so
            // "7.5" counts as 7 both in the row and in the total.
            int value = (int) Float.parseFloat(score.get(keys[i]).getAsString());
            total += value;
            // Scrolling and idling lay out row i, so findViewHolderForAdapterPosition finds a
            // holder for rows that start off screen.
            rows.scrollToPosition(i);
            idle();
            TextView shown = rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_subject_value);
            assertEquals(String.valueOf(value), shown.getText().toString());
            // The colour bands are 0 to 3, then 4 and 5, then 6 to 8, then 9 and up. For example,
            // 5 falls in score_color2 and 6 in score_color3.
            int band = value <= 3 ? R.color.score_color1 : value < 6 ? R.color.score_color2 : value <= 8 ? R.color.score_color3 : R.color.score_color4;
            assertEquals(keys[i], ContextCompat.getColor(app(), band), shown.getCurrentTextColor());
        }
        // The header total is the sum of the truncated values shown in the rows.
        assertEquals(String.valueOf(total), ((TextView) popup.findViewById(R.id.tv_score)).getText().toString());
        // Tapping the comment title expands that section, which shows the server's recommend text.
        popup.findViewById(R.id.ly_title_zhpj).performClick();
        assertEquals(View.VISIBLE, popup.findViewById(R.id.ly_zhpj).getVisibility());
        assertEquals(assess.get("recommend").getAsString(), ((TextView) popup.findViewById(R.id.tv_suggestions_content)).getText().toString());

        popup.dismiss();
        // The menu reopens the scores. The next assertion needs a new dialog instance, not the
        // dismissed one.
        detail.findViewById(R.id.tv_menu).performClick();
        idle();
        assertTrue(shownDialogWith(R.id.recycler_score) != popup);
        // The picture library ignores a call made too soon after its last one, so the throttle is
        // lifted before the photo tap.
        allowPicker();
        ((RecyclerView) detail.findViewById(R.id.recycler)).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        Intent preview = shadowOf(app()).getNextStartedActivity();
        assertTrue(String.valueOf(preview), preview.getComponent().getClassName().startsWith("com.luck.picture.lib."));
    }

    @Test
    public void polishTheGradedEssayAndCopyIt() throws Exception {
        login();
        JsonObject assess = grade(ESSAY);
        ZwpgWriteDetailActivity detail = gradedDetail(assess, ocrPng("essay.png", ESSAY));
        // Submitting on the result screen moves on to polishing and finishes the result screen.
        detail.findViewById(R.id.btn_submit).performClick();
        assertTrue(detail.isFinishing());

        ZwpgRunSeActivity polish = opened(ZwpgRunSeActivity.class);
        TextView content = polish.findViewById(R.id.tv_content);
        // Waits until the loading flag is cleared and the expected closing phrase has appeared.
        waitUntil("the polished essay", () -> !WriteCommonUtils.isIsLoading() && content.getText().toString().contains("结尾段加上总结语"));
        assertTrue(content.getText().toString().contains("她每天随后做饭"));
        polish.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard().contains("总而言之，我的妈妈十分漂亮"));
        // The server record now stores the polished text as well.
        assertTrue(String.valueOf(server.state.find("assess", assess.get("id").getAsLong()).get("polish")).contains("随后"));
    }

    @Test
    public void historyOpensARecordWithItsThreeTabs() {
        login();
        JsonObject assess = grade(ESSAY);
        // Writing polish straight into the server record gives the second tab known content to
        // check.
        server.state.find("assess", assess.get("id").getAsLong()).put("polish", "润色后的妈妈");
        ZwpgWriteActivity write = start(ZwpgWriteActivity.class);
        // The menu on the write screen opens the history list.
        write.findViewById(R.id.tv_menu).performClick();
        ZwpgRecordListActivity history = opened(ZwpgRecordListActivity.class);
        RecyclerView list = history.findViewById(R.id.xrv_list);
        waitUntil("the records", () -> screenText(list).contains("我的妈妈"));
        WritingJobsTest.clickRow(list, "我的妈妈");

        ZwpgRecordDetailActivity record = opened(ZwpgRecordDetailActivity.class);
        View screen = record.getWindow().getDecorView();
        // The first tab shows the grading summary once the record has loaded.
        waitUntil("the record", () -> screenText(screen).contains(assess.get("summary").getAsString()));
        TabLayout tabs = record.findViewById(R.id.tab_title);
        tabs.getTabAt(1).select();
        idle();
        assertTrue(screenText(screen).contains("润色后的妈妈"));
        tabs.getTabAt(2).select();
        idle();
        // The third tab shows the original essay, still with its unpolished wording.
        assertTrue(screenText(screen).contains("她每天然后做饭"));
    }

    @Test
    public void aRecordIsShownAgainWhenItsScreenIsRecreated() {
        login();
        JsonObject assess = grade(ESSAY);
        // Only the record's id is passed, as a long under param_bean, so the screen must fetch the
        // record itself. The result screen, by contrast, receives a whole entity.
        ActivityController<ZwpgRecordDetailActivity> record = Robolectric.buildActivity(ZwpgRecordDetailActivity.class,
                new Intent(app(), ZwpgRecordDetailActivity.class).putExtra("param_bean", assess.get("id").getAsLong())).setup();
        String summary = assess.get("summary").getAsString();
        waitUntil("the record", () -> screenText(record.get().getWindow().getDecorView()).contains(summary));
        ((TabLayout) record.get().findViewById(R.id.tab_title)).getTabAt(2).select();
        idle();
        // Recreating the activity drops its views; the summary must reappear, which means the
        // record is loaded again from the id in the intent.
        record.recreate();
        waitUntil("the record again", () -> screenText(record.get().getWindow().getDecorView()).contains(summary));
        // This activity was built through its own controller, so the test drives it to destroy
        // itself.
        record.pause().stop().destroy();
    }

    @Test
    public void longPressDeletesARecord() {
        login();
        // Two records are made, so the test can check that only the long-pressed one goes.
        grade("春天\n春天来了，花都开了。");
        grade(ESSAY);
        ZwpgRecordListActivity history = start(ZwpgRecordListActivity.class);
        RecyclerView list = history.findViewById(R.id.xrv_list);
        waitUntil("the records", () -> screenText(list).contains("春天"));
        row(list, "春天").performLongClick();
        idle();
        // The long press shows a confirm dialog; deletion happens only after confirming.
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        waitUntil("the deletion", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        idle();
        assertFalse(screenText(list).contains("春天"));
        assertTrue(screenText(list).contains("我的妈妈"));
        // Only the other record remains, both in the list and on the server.
        assertEquals(1, server.state.listOf("assess", me().id).size());
    }

    // ---- helpers -------------------------------------------------------------------------------

    /** The grading of this essay by the server, as the grading screen gets it. */
    private static JsonObject grade(String essay) {
        // Posts a form body with the grade fixed to 小学五年级 and language zh, whatever the essay, and
        // returns the response's data object.
        return post("/deepsk/app/write/zwpg", "content=" + URLEncoder.encode(essay, StandardCharsets.UTF_8)
                + "&grade=" + URLEncoder.encode("小学五年级", StandardCharsets.UTF_8) + "&language=zh").getAsJsonObject("data");
    }

    /** The result screen, opened the way the grading screen opens it after a submission. */
    private static ZwpgWriteDetailActivity gradedDetail(JsonObject assess, File photo) {
        // Path and real path both point to the file, so whichever one the screen reads finds the
        // photo.
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        // Carries the same three extras the result screen reads: the assess entity parsed from the
        // JSON, the language, and the photo list as a JSON array of one LocalMedia.
        Intent intent = new Intent(app(), ZwpgWriteDetailActivity.class)
                .putExtra("param_bean", new Gson().fromJson(assess, EssayCorrectionDetailEntity.AssessEntity.class))
                .putExtra("language", "zh")
                .putExtra("filePaths", new Gson().toJson(Collections.singletonList(media)));
        return start(ZwpgWriteDetailActivity.class, intent);
    }

    /** The grid's last cell, which opens the gallery. */
    private static View addTile(RecyclerView photos) {
        // Idling first lets the grid lay out, so the last position has a view holder.
        idle();
        return photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView;
    }

    /** Taps the clickable view around the text shown exactly so. */
    private static void clickText(View root, String text) {
        idle();
        // The assertion message is the whole screen text, which shows what was on screen when the
        // label is missing.
        View view = find(root, text);
        assertTrue(screenText(root), view != null);
        // Labels inside rows often carry no listener themselves, so the walk climbs to the nearest
        // ancestor that has one.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    /**
     * A depth-first search in child order that returns the first TextView whose text equals the
     * given text exactly, or null.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
