/*
 * Tests the AI writing templates and the my-writing-works list, driving each as a user would from
 * the home screen or the person tab, in Robolectric against the stub server. Screens are built
 * through start(), which records each ActivityController in a static list, and opened(), which
 * takes the next started intent and builds that screen. closeAll() destroys them newest first
 * after every test, since screens keep timers until onDestroy. Tests seed or change server.state
 * directly, wait on fields and dialogs that fill asynchronously, and read results from toasts, the
 * clipboard and shared files. ocrPng builds a tiny PNG whose ocr text chunk is the text photo
 * recognition gives back.
 */
package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.work.write.WriteWorksListActivity;
import com.dorratec.deeperAIxz.ui.work.write.detail.WriteWorkDetailActivity;
import com.dorratec.deeperAIxz.ui.write.WriteBaseActivity;
import com.dorratec.deeperAIxz.ui.write.WriteViewUtils;
import com.dorratec.deeperAIxz.ui.write.detail.WriteDetailBaseActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.WriteCommonUtils;
import com.dorratec.deeperAIxz.widgets.write.AiWriteInputTextView;
import com.dorratec.deeperAIxz.widgets.write.AiWriteStyleView;
import com.google.gson.Gson;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import stubserver.State;
import stubserver.StubServer;

/**
 * AI writing templates (form, examples, generation, documents, OCR, the result) and my writing
 * works, each as a user does it from the home screen or the person tab.
 */
public class WritingJobsTest extends AppTestBase {

    @Test
    public void templateFromHomeStreamsResultWithWordCount() {
        login();
        WriteBaseActivity form = fromHome("旅游攻略", WriteBaseActivity.class);
        ViewGroup root = form.findViewById(R.id.ly_root);
        TextView submit = form.findViewById(R.id.btn_submit);
        // The travel template has three fields, and the free count of 3 reaches the submit label
        // from a separate reply.
        waitUntil("the form and the free count", () -> root.getChildCount() == 3 && submit.getText().toString().contains("免费次数：3"));
        assertTrue(screenText(form.findViewById(R.id.tv_exp)).contains("旅游攻略"));
        // The store link shows only for the novel template, so it is hidden here.
        assertEquals(View.GONE, form.findViewById(R.id.img_down_app).getVisibility());
        // Field 1 starts at its default, shown as 自动.
        assertEquals("自动", ((AiWriteStyleView) root.getChildAt(1)).getText());
        submit.performClick();
        // The required first field is checked before anything is sent.
        assertEquals("请输入目的地", ShadowToast.getTextOfLatestToast());
        ((AiWriteInputTextView) root.getChildAt(0)).setText("杭州");
        submit.performClick();

        WriteDetailBaseActivity detail = opened(WriteDetailBaseActivity.class);
        TextView content = detail.findViewById(R.id.tv_content);
        // The text streams in, so the test waits until the loading flag clears and more than 20
        // characters have arrived.
        waitUntil("the streamed text", () -> !WriteCommonUtils.isIsLoading() && content.length() > 20);
        // The word count reads as digits followed by 字, e.g. 356字.
        assertTrue(((TextView) detail.findViewById(R.id.tv_num)).getText().toString().matches("\\d+字"));
        detail.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        // Copying puts the raw markdown on the clipboard: a heading with the destination and a
        // day-3 table row.
        assertTrue(clipboard(), clipboard().startsWith("# 杭州") && clipboard().contains("| 第3天 |"));
        // the params used: "不限" reads "自动", an empty optional one "无"
        detail.findViewById(R.id.tv_menu).performClick();
        // The params dialog, found by its close view, lists each field's label and value on
        // separate lines.
        String params = screenText(shownDialogWith(R.id.ly_close).getWindow().getDecorView());
        assertTrue(params, params.contains("目的地：\n杭州\n游玩天数：\n自动\n出行偏好（非必填）：\n无"));
    }

    @Test
    public void exampleFillsTheForm() {
        login();
        MainActivity main = start(MainActivity.class);
        // The img_aiznxz entry opens a template whose form has three fields and two examples.
        main.findViewById(R.id.img_aiznxz).performClick();
        WriteBaseActivity form = opened(WriteBaseActivity.class);
        ViewGroup root = form.findViewById(R.id.ly_root);
        RecyclerView demos = form.findViewById(R.id.recycler);
        waitUntil("the form and its examples", () -> root.getChildCount() == 3 && demos.getAdapter().getItemCount() == 2);
        // Tapping an example fills the fields with its values from the server; the poll waits on
        // the style before the other two fields are read.
        clickRow(demos, "我的周末");
        waitUntil("the example's values", () -> ((AiWriteStyleView) root.getChildAt(1)).getText().equals("幽默"));
        assertEquals("记录一个忙碌又有趣的周末", ((AiWriteInputTextView) root.getChildAt(0)).getText());
        assertEquals("800", ((AiWriteStyleView) root.getChildAt(2)).getText());
    }

    @Test
    public void styleAndLengthArePickedOrTyped() {
        login();
        start(MainActivity.class).findViewById(R.id.img_aiznxz).performClick();
        WriteBaseActivity form = opened(WriteBaseActivity.class);
        ViewGroup root = form.findViewById(R.id.ly_root);
        waitUntil("the form", () -> root.getChildCount() == 3);
        AiWriteStyleView style = (AiWriteStyleView) root.getChildAt(1);
        // The style starts at the template's default.
        assertEquals("正式", style.getText());
        style.findViewById(R.id.tv_content).performClick();
        // The style dialog, found by its custom field, puts the chosen row's text on the field.
        clickRow(shownDialogWith(R.id.tv_style_customize).findViewById(R.id.xrv_list), "幽默");
        assertEquals("幽默", style.getText());
        style.findViewById(R.id.tv_content).performClick();
        android.app.Dialog styles = shownDialogWith(R.id.tv_style_customize);
        // Choosing the custom row, typing a text and saving stores the typed style.
        clickRow(styles.findViewById(R.id.xrv_list), "自定义");
        ((TextView) styles.findViewById(R.id.tv_style_customize)).setText("古风");
        styles.findViewById(R.id.btn_save).performClick();
        assertEquals("古风", style.getText());

        AiWriteStyleView length = (AiWriteStyleView) root.getChildAt(2);
        length.findViewById(R.id.tv_content).performClick();
        android.app.Dialog lengths = shownDialogWith(R.id.tv_length_customize);
        ((TextView) lengths.findViewById(R.id.tv_length_customize)).setText("5000");
        assertEquals("输入值不能大于2000", ShadowToast.getTextOfLatestToast());
        lengths.findViewById(R.id.btn_save).performClick();
        // Saving then stores the maximum of 2000.
        assertEquals("2000", length.getText());
    }

    @Test
    public void anExampleTappedWhileTheFormIsLoading() throws Exception {
        // the form's fields are held back until the example's values have been served and shown
        Map<String, StubServer.Handler> routes = ReflectionHelpers.getField(server, "routes");
        StubServer.Handler params = routes.get("/deeper/public/write/param");
        StubServer.Handler example = routes.get("/deeper/public/write/example/item");
        CountDownLatch exampleServed = new CountDownLatch(1);
        CountDownLatch exampleShown = new CountDownLatch(1);
        // The params reply waits until the example has been shown, or for up to 20 seconds, so the
        // example arrives while the form is still empty.
        server.route("/deeper/public/write/param", r -> {
            exampleShown.await(20, TimeUnit.SECONDS);
            return params.handle(r);
        });
        // Wraps the example handler so it signals once its values have been served.
        server.route("/deeper/public/write/example/item", r -> {
            Object values = example.handle(r);
            exampleServed.countDown();
            return values;
        });
        try {
            login();
            start(MainActivity.class).findViewById(R.id.img_aiznxz).performClick();
            WriteBaseActivity form = opened(WriteBaseActivity.class);
            ViewGroup root = form.findViewById(R.id.ly_root);
            RecyclerView demos = form.findViewById(R.id.recycler);
            waitUntil("the examples", () -> demos.getAdapter().getItemCount() == 2);
            clickRow(demos, "我的周末");
            // Both the example reply and the loading dialog must be done before the params are
            // released.
            waitUntil("the example's values", () -> exampleServed.getCount() == 0 && !showing("正在获取参数信息.."));
            exampleShown.countDown();
            // The three form fields appear only after the release.
            waitUntil("the form", () -> root.getChildCount() == 3);
        } finally {
            // Counting down again in finally frees a params request that is still waiting, and
            // both routes are put back even when an assertion fails.
            exampleShown.countDown();
            server.route("/deeper/public/write/param", params);
            server.route("/deeper/public/write/example/item", example);
        }
    }

    @Test
    public void aSelectWithoutPresetsSaysSoAndATitleIconIsADrawable() {
        // No login is needed here; the form is built without a template.
        WriteBaseActivity form = start(WriteBaseActivity.class);
        // A select field with no preset options in its JSON.
        AiWriteParamsBean bean = new Gson().fromJson("{\"paramKey\":\"style\",\"paramName\":\"文章风格\",\"paramType\":\"select\",\"placeholder\":\"\"}", AiWriteParamsBean.class);
        AiWriteStyleView style = WriteViewUtils.getStyleListView(form, bean);
        style.findViewById(R.id.tv_content).performClick();
        idle();
        // Opening such a field shows a toast saying the data could not be fetched.
        assertEquals("数据获取失败，请重试", ShadowToast.getTextOfLatestToast());

        // Builds attributes with a title and a titleTip given as a drawable reference, the way the
        // view receives them from XML.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, "目的地")
                .addAttribute(R.attr.titleTip, "@drawable/" + app().getResources().getResourceEntryName(R.drawable.res_aidraw_style_normal_bg)).build();
        AiWriteInputTextView field = new AiWriteInputTextView(form, attrs);
        // The title then carries that drawable as its start compound drawable.
        assertNotNull(((TextView) field.findViewById(R.id.tv_title)).getCompoundDrawablesRelative()[0]);
    }

    @Test
    public void spentFreeUsesLeadToMembership() {
        login();
        State.User me = me();
        // Sets the server user's free uses to 0 before the form loads them.
        me.degree = 0;
        WriteBaseActivity form = fromHome("演讲稿", WriteBaseActivity.class);
        TextView submit = form.findViewById(R.id.btn_submit);
        waitUntil("the count", () -> submit.getText().toString().contains("免费次数：0"));
        submit.performClick();
        // With 0 uses, the submit shows a toast and opens the VIP page.
        assertEquals("免费次数已经用完啦", ShadowToast.getTextOfLatestToast());
        opened(VipOpenActivity.class);

        // the form shows 1 use left, but it is spent before the text is asked for: the server refuses (600)
        me.degree = 1;
        WriteBaseActivity again = fromHome("演讲稿", WriteBaseActivity.class);
        ViewGroup root = again.findViewById(R.id.ly_root);
        TextView submitAgain = again.findViewById(R.id.btn_submit);
        waitUntil("the form and the count", () -> root.getChildCount() == 3 && submitAgain.getText().toString().contains("免费次数：1"));
        // Lowered again after the form has shown 1, so the form allows the submit but the server
        // finds nothing left.
        me.degree = 0;
        ((AiWriteInputTextView) root.getChildAt(0)).setText("青春与梦想");
        submitAgain.performClick();
        opened(WriteDetailBaseActivity.class);
        // The refusal ends loading; after idle the generating dialog is gone and the top-up prompt
        // shows.
        waitUntil("the refusal", () -> !WriteCommonUtils.isIsLoading());
        idle();
        assertFalse(showing("AI生成中..."));
        assertTrue(screenText(shownDialogWith(R.id.tv_confirm).getWindow().getDecorView()).contains("您的积分不足，是否立即充值?"));
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // Confirming the top-up prompt opens the VIP page.
        opened(VipOpenActivity.class);
    }

    @Test
    public void documentUnderstandingAnswersAboutThePickedFile() throws IOException {
        login();
        WriteBaseActivity form = fromHome("文档解读", WriteBaseActivity.class);
        ViewGroup root = form.findViewById(R.id.ly_root);
        TextView submit = form.findViewById(R.id.btn_submit);
        // This template has two fields: the document and a question.
        waitUntil("the form and the free count", () -> root.getChildCount() == 2 && submit.getText().toString().contains("免费次数：3"));
        form.findViewById(R.id.btn_submit).performClick();
        assertEquals("请上传文档", ShadowToast.getTextOfLatestToast());

        // An 11 MiB file made with setLength is refused with the size toast.
        File big = new File(app().getCacheDir(), "big.pdf");
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(11L * 1024 * 1024);
        }
        pickDocument(form, big);
        assertEquals("文件大小超出限制，请重新选择文件", ShadowToast.getTextOfLatestToast());
        File doc = new File(app().getCacheDir(), "spring.txt");
        // A small UTF-8 text file is accepted, and its name is shown in the document field.
        Files.write(doc.toPath(), "春天来了，小草发芽了。\n燕子从南方飞回来。".getBytes(StandardCharsets.UTF_8));
        pickDocument(form, doc);
        assertEquals("spring.txt", ((TextView) root.getChildAt(0).findViewById(R.id.tv_file_name)).getText().toString());

        ((AiWriteInputTextView) root.getChildAt(1)).setText("燕子从哪里来");
        form.findViewById(R.id.btn_submit).performClick();
        // The document is uploaded before the detail screen starts, so the test waits for that
        // start.
        waitUntil("the upload", () -> shadowOf(app()).peekNextStartedActivity() != null);
        WriteDetailBaseActivity detail = opened(WriteDetailBaseActivity.class);
        TextView content = detail.findViewById(R.id.tv_content);
        waitUntil("the answer", () -> !WriteCommonUtils.isIsLoading() && content.length() > 0);
        detail.findViewById(R.id.tv_copy).performClick();
        // The answer names the file and quotes a line from it.
        assertTrue(clipboard(), clipboard().startsWith("## 文档解读：spring.txt") && clipboard().contains("燕子从南方飞回来"));
    }

    @Test
    public void documentWritingNeedsASubject() throws IOException {
        login();
        WriteBaseActivity form = fromHome("大纲代写", WriteBaseActivity.class);
        ViewGroup root = form.findViewById(R.id.ly_root);
        TextView submit = form.findViewById(R.id.btn_submit);
        waitUntil("the form and the free count", () -> root.getChildCount() == 3 && submit.getText().toString().contains("免费次数：3"));
        File doc = new File(app().getCacheDir(), "notes.txt");
        Files.write(doc.toPath(), "智能批改减轻老师负担。\n个性化练习提高效率。".getBytes(StandardCharsets.UTF_8));
        pickDocument(form, doc);
        form.findViewById(R.id.btn_submit).performClick();
        // A document alone is not enough; the subject field is also required.
        assertEquals("请输入主题", ShadowToast.getTextOfLatestToast());

        ((AiWriteInputTextView) root.getChildAt(1)).setText("人工智能与教育");
        form.findViewById(R.id.btn_submit).performClick();
        waitUntil("the upload", () -> shadowOf(app()).peekNextStartedActivity() != null);
        WriteDetailBaseActivity detail = opened(WriteDetailBaseActivity.class);
        waitUntil("the outline", () -> !WriteCommonUtils.isIsLoading() && ((TextView) detail.findViewById(R.id.tv_content)).length() > 0);
        detail.findViewById(R.id.tv_copy).performClick();
        // The outline is headed by the subject and uses the document's text.
        assertTrue(clipboard(), clipboard().startsWith("# 人工智能与教育") && clipboard().contains("智能批改减轻老师负担"));
    }

    @Test
    public void photoTextGoesIntoTheTemplateField() throws Exception {
        login();
        WriteBaseActivity form = fromHome("工作总结", WriteBaseActivity.class);
        ViewGroup root = form.findViewById(R.id.ly_root);
        // The work-summary template has four fields, and field 1 has the camera entry.
        waitUntil("the form", () -> root.getChildCount() == 4);
        AiWriteInputTextView field = (AiWriteInputTextView) root.getChildAt(1);
        // The field keeps what was typed, and the recognised text is appended after it.
        field.setText("本月：");
        // The photo carries its text inside the PNG, and pickPhotos waits until the recognition
        // dialog has gone.
        pickPhotos(form, field.findViewById(R.id.tv_camera), ocrPng("plan.png", "完成三个版本上线"));
        assertEquals("本月：完成三个版本上线", field.getText());
    }

    @Test
    public void resultSharedAsFileRewrittenOrLeftWhileGenerating() throws IOException {
        login();
        WriteBaseActivity form = fromHome("朋友圈文案", WriteBaseActivity.class);
        ViewGroup root = form.findViewById(R.id.ly_root);
        RecyclerView demos = form.findViewById(R.id.recycler);
        waitUntil("the form and its examples", () -> root.getChildCount() == 3 && demos.getAdapter().getItemCount() == 2);
        // The example sets the count field to 4.
        clickRow(demos, "周末露营");
        TextView submit = form.findViewById(R.id.btn_submit);
        waitUntil("the example's count and the free count", () -> ((AiWriteStyleView) root.getChildAt(2)).getText().equals("4") && submit.getText().toString().contains("免费次数：3"));
        submit.performClick();
        WriteDetailBaseActivity detail = opened(WriteDetailBaseActivity.class);
        waitUntil("the text", () -> !WriteCommonUtils.isIsLoading());
        detail.findViewById(R.id.tv_copy).performClick();
        String text = clipboard();
        // The copied text is a list of exactly 4 items, numbered 1 to 4.
        assertTrue(text, text.contains("\n4. ") && !text.contains("\n5. "));

        // Sharing asks for confirmation and then for a permission; the test grants it and replays
        // the result to the screen.
        detail.findViewById(R.id.tv_share).performClick();
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(detail).getLastRequestedPermission();
        shadowOf(app()).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, which is PERMISSION_GRANTED for each permission.
        int[] granted = new int[asked.requestedPermissions.length];
        detail.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        Intent chooser = shadowOf(app()).getNextStartedActivity();
        // The chooser wraps the send intent, whose stream uri points at the shared file.
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        try (InputStream in = app().getContentResolver().openInputStream(shared)) {
            // The file holds exactly the copied text and is named after the template.
            assertEquals(text, new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertTrue(shared.getPath().endsWith("朋友圈文案.txt"));

        // Rewrite closes the result and returns to the form, which stays open.
        detail.findViewById(R.id.tv_rewrite).performClick();
        assertTrue(detail.isFinishing());
        assertFalse(form.isFinishing());

        form.findViewById(R.id.btn_submit).performClick();
        // back at once, while the text is still being created (the server's new text waits for this table)
        Intent again = shadowOf(app()).getNextStartedActivity();
        // Built without setup, so only onCreate runs before back is pressed.
        ActivityController<WriteDetailBaseActivity> generating = Robolectric.buildActivity(WriteDetailBaseActivity.class, again);
        // Holding the content table's lock keeps the server from writing the new text while the
        // test leaves the screen.
        synchronized (server.state.table("content")) {
            generating.create().get().onBackPressed();
            assertTrue(screenText(shownDialogWith(R.id.tv_confirm).getWindow().getDecorView()).contains("内容正在生成中，退出将会终止生成，确认退出吗？"));
            shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
            assertTrue(generating.get().isFinishing());
            // The screen is destroyed inside the lock, so the stop comes before the server can
            // finish.
            generating.destroy();
        }
        // Leaving clears the app's loading flag.
        assertFalse(WriteCommonUtils.isIsLoading());
        // the stop cancels the writing at the server, which keeps no work of it
        waitUntil("the cancel at the server", () -> server.state.listOf("content", me().id).size() == 2
                && server.state.listOf("content", me().id).get(0).containsKey("cancelled"));
        // Only the first generation's work is in the write table.
        assertEquals(1, server.state.listOf("write", me().id).size());
        // Feeding RESULT_OK from the stopped detail back to the form finishes the form.
        shadowOf(form).receiveResult(again, Activity.RESULT_OK, null);
        assertTrue(form.isFinishing());
    }

    @Test
    public void novelTemplateOffersTheNovelAppInTheStore() {
        login();
        WriteBaseActivity form = fromHome("写小说", WriteBaseActivity.class);
        View store = form.findViewById(R.id.img_down_app);
        // Only the novel template shows the store link.
        assertEquals(View.VISIBLE, store.getVisibility());
        store.performClick();
        idle();
        assertTrue(screenText(shownDialogWith(R.id.tv_confirm).getWindow().getDecorView()).contains("即将跳转应用商店"));
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // Confirming the jump starts an ACTION_VIEW intent with a market: uri.
        Intent market = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.dorratec.novel", market.getDataString());
    }

    @Test
    public void myWritingWorksByTypeOpenAndCopy() {
        login();
        // Seeds two works of different types straight into the server's write table.
        work("gzzj", "工作总结", "季度总结", "## 本季度\n\n完成**三个**版本");
        work("pyq", "朋友圈文案", "露营", "星空很美");
        WriteWorksListActivity works = myWritingWorks();
        RecyclerView types = works.findViewById(R.id.xrv_type_list);
        RecyclerView contents = works.findViewById(R.id.xrv_content_list);
        // The type list has 全部 first, plus one row for each of the two types.
        waitUntil("the types and all works", () -> types.getAdapter().getItemCount() == 3 && screenText(contents).contains("露营"));
        assertTrue(screenText(types).startsWith("全部\n"));
        clickRow(types, "工作总结");
        // Selecting a type filters the list, so the other type's work disappears.
        waitUntil("the works of the type", () -> !screenText(contents).contains("露营"));
        clickRow(contents, "季度总结");

        WriteWorkDetailActivity detail = opened(WriteWorkDetailActivity.class);
        TextView content = detail.findViewById(R.id.tv_content);
        waitUntil("the work", () -> content.length() > 0);
        String shown = content.getText().toString();
        // The detail renders the markdown, so no asterisks remain in the shown text.
        assertTrue(shown, shown.contains("本季度") && shown.contains("完成三个版本") && !shown.contains("*"));
        assertEquals("18字", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        detail.findViewById(R.id.tv_copy).performClick();
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());
        assertTrue(clipboard().contains("完成三个版本"));
    }

    @Test
    public void deleteOneWorkThenAllOfItsType() {
        login();
        work("gzzj", "工作总结", "年度总结", "正文一");
        work("gzzj", "工作总结", "月度总结", "正文二");
        work("qs", "情书", "给小雨", "正文三");
        WriteWorksListActivity works = myWritingWorks();
        RecyclerView types = works.findViewById(R.id.xrv_type_list);
        RecyclerView contents = works.findViewById(R.id.xrv_content_list);
        waitUntil("the works", () -> screenText(contents).contains("给小雨"));
        clickRow(types, "工作总结");
        waitUntil("the works of the type", () -> !screenText(contents).contains("给小雨"));

        // Taps the delete view inside the row showing that title, then confirms.
        clickInRow(contents, "月度总结", R.id.img_delete);
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // The toast signals that the server answered; the row is gone after it.
        waitUntil("the row to go", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screenText(contents).contains("月度总结"));

        // The menu deletes every work of the selected type and names that type in its confirm
        // dialog.
        works.findViewById(R.id.tv_menu).performClick();
        idle();
        assertTrue(screenText(shownDialogWith(R.id.tv_confirm).getWindow().getDecorView()).contains("工作总结"));
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        // With that type gone, the type list falls to 2 rows and the other type's work shows.
        waitUntil("only the other type's work", () -> types.getAdapter().getItemCount() == 2 && screenText(contents).contains("给小雨"));
        assertFalse(screenText(contents).contains("年度总结"));
        assertEquals(1, server.state.listOf("write", me().id).size());

        // "全部" clears every type
        works.findViewById(R.id.tv_menu).performClick();
        // After the last type is gone the menu clears everything, leaving the empty view and
        // hiding the type bar.
        idle();
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        waitUntil("the empty view", () -> works.findViewById(R.id.empty_list).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, works.findViewById(R.id.ly_type).getVisibility());
        assertTrue(server.state.listOf("write", me().id).isEmpty());
    }

    @Test
    public void aRetryFromTheEmptyViewShowsTheWorksThatArrive() {
        login();
        work("gzzj", "工作总结", "年度总结", "正文一");
        work("qs", "情书", "给小雨", "正文三");
        WriteWorksListActivity works = myWritingWorks();
        RecyclerView types = works.findViewById(R.id.xrv_type_list);
        RecyclerView contents = works.findViewById(R.id.xrv_content_list);
        View empty = works.findViewById(R.id.empty_list);
        waitUntil("the works", () -> screenText(contents).contains("给小雨"));
        // Removes entry 1 of the user's write rows at the server only, so the next load of the
        // type finds nothing.
        server.state.delete("write", server.state.listOf("write", me().id).get(1).get("id"));
        clickRow(types, "工作总结");
        waitUntil("the empty view", () -> empty.getVisibility() == View.VISIBLE);
        // A new work arrives at the server while the empty view shows.
        work("gzzj", "工作总结", "月度总结", "正文二");
        // Tapping the empty container retries the load, which shows the new work.
        empty.findViewById(R.id.rl_empty_container).performClick();
        waitUntil("the works of the type", () -> empty.getVisibility() == View.GONE);
        assertTrue(screenText(contents).contains("月度总结"));
    }

    // ---- helpers -------------------------------------------------------------------------------

    private static final List<ActivityController<? extends Activity>> screens = new ArrayList<>();

    static <A extends Activity> A start(Class<A> cls) {
        // Starts a screen with a plain intent for its class.
        return start(cls, new Intent(app(), cls));
    }

    /** Starts a screen and keeps it, to be closed after the test (its timers stop in onDestroy). */
    static <A extends Activity> A start(Class<A> cls, Intent intent) {
        // setup() runs the screen through create, start and resume, and recording the controller
        // lets closeAll destroy it after the test.
        ActivityController<A> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    /** Starts the screen the app asked for last, as Android would. */
    static <A extends Activity> A opened(Class<A> expected) {
        // Takes the next started intent off the app-wide queue, so each call consumes one start.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        // When no screen was started, the expected name is compared with "null", or with the
        // intent's own text when it has no component, so the failure shows what came instead.
        assertEquals(expected.getName(), intent == null || intent.getComponent() == null ? String.valueOf(intent) : intent.getComponent().getClassName());
        return start(expected, intent);
    }

    @After
    public void closeScreens() {
        closeAll();
    }

    static void closeAll() {
        // Closes the newest screens first, so screens opened from others are destroyed before
        // them.
        for (int i = screens.size() - 1; i >= 0; i--) {
            try {
                // A screen the test already finished or destroyed can throw here; that is ignored
                // so the rest still close.
                screens.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already closed by the test
            }
        }
        // Emptying the static list keeps a later test from closing this test's screens again.
        screens.clear();
    }

    static State.User me() {
        return server.state.userByToken(CommonUtils.getString("system_user_login_token"));
    }

    /** Opens the home screen and taps the hot function with this name. */
    static <A extends Activity> A fromHome(String function, Class<A> screen) {
        MainActivity main = start(MainActivity.class);
        RecyclerView functions = main.findViewById(R.id.recycler_function);
        // Waits for more than two hot functions before looking for the named one.
        waitUntil("the hot functions", () -> functions.getAdapter().getItemCount() > 2);
        clickRow(functions, function);
        return opened(screen);
    }

    static WriteWorksListActivity myWritingWorks() {
        MainActivity main = start(MainActivity.class);
        main.findViewById(R.id.ll_main_tab_person).performClick();
        idle();
        // The person tab's writing-works entry opens the works list.
        main.findViewById(R.id.ly_work_write).performClick();
        return opened(WriteWorksListActivity.class);
    }

    /** A writing work of the logged-in user, as the server keeps one after a generation. */
    static void work(String writeType, String typeName, String title, String answer) {
        // Inserts the row with the logged-in user's id, so listOf("write", id) and the works
        // screen both see it.
        server.state.insert("write", State.map("userId", me().id, "writeType", writeType, "typeName", typeName,
                "title", title, "answer", answer, "quizTime", "2026-01-02 10:00:00"));
    }

    /** Scrolls the list to the row showing text and taps it. */
    static void clickRow(RecyclerView list, String text) {
        row(list, text).performClick();
        idle();
    }

    static void clickInRow(RecyclerView list, String text, int id) {
        row(list, text).findViewById(id).performClick();
        idle();
    }

    static View row(RecyclerView list, String text) {
        // Each position is scrolled to and bound before its holder is read, since rows off screen
        // have no holder.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // Matches by substring and returns the first row whose text contains it.
            if (holder != null && screenText(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        // Fails the test when no row shows the text.
        throw new AssertionError("no row showing " + text);
    }

    static String clipboard() {
        ClipboardManager cm = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads item 0 of the primary clip as text.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    /** Taps the form's document field and returns this file, as a content uri, from the system picker (request 274). */
    static void pickDocument(WriteBaseActivity form, File file) {
        ViewGroup root = form.findViewById(R.id.ly_root);
        // Field 0 is the document field, tapped on its ly_parent view.
        root.getChildAt(0).findViewById(R.id.ly_parent).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(form).getNextStartedActivityForResult();
        // The same start also sits in the app-wide queue; taking it off keeps the next opened()
        // from reading the picker intent.
        shadowOf(app()).getNextStartedActivity();
        assertEquals(274, asked.requestCode);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.getAction());
        // Builds a content uri from the app's FileProvider, whose authority is the package name
        // plus .fileprovider.
        Uri picked = androidx.core.content.FileProvider.getUriForFile(app(), app().getPackageName() + ".fileprovider", file);
        shadowOf(form).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    /**
     * Taps the view that opens the gallery and answers it (request 188) with these photos, as
     * PictureSelector returns them.
     */
    static void pickPhotos(Activity screen, View tap, File... photos) throws ReflectiveOperationException {
        allowPicker();
        tap.performClick();
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        // Also taken off the app-wide queue, as in pickDocument.
        shadowOf(app()).getNextStartedActivity();
        assertEquals(PictureConfig.CHOOSE_REQUEST, asked.requestCode);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // Each photo becomes a LocalMedia with its path, real path and PNG type, the way
        // PictureSelector hands back a pick.
        for (File photo : photos) {
            LocalMedia media = new LocalMedia();
            media.setPath(photo.getPath());
            media.setRealPath(photo.getPath());
            media.setMimeType("image/png");
            picked.add(media);
        }
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Recognition runs while its dialog shows, so the helper returns only once that dialog has
        // gone.
        waitUntil("the photos' text", () -> !showing("内容识别中..."));
    }


    /** Whether a dialog with this text is on screen. */
    static boolean showing(String text) {
        // Dismissed dialogs stay in the shown list, so isShowing is checked as well.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && screenText(d.getWindow().getDecorView()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A 1x1 PNG whose "ocr" iTXt chunk holds text (what the OCR stand-in reads); null for none. */
    static File ocrPng(String name, String text) throws IOException {
        File file = new File(app().getCacheDir(), name);
        try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
            // The fixed 8-byte PNG signature.
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            // IHDR is 13 bytes: width 1, height 1, bit depth 8 and four zero bytes, which give
            // colour type 0 (greyscale) and default compression, filter and interlace.
            chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(1).putInt(1).put((byte) 8).array());
            if (text != null) {
                // iTXt holds the keyword ocr, then five zero bytes for the keyword end,
                // compression flag 0, method 0 and the empty language and translated-keyword
                // fields, then the UTF-8 text.
                chunk(out, "iTXt", ("ocr\0\0\0\0\0" + text).getBytes(StandardCharsets.UTF_8));
            }
            Deflater deflater = new Deflater();
            // The image data is one scanline, filter byte 0 and one grey pixel 0, compressed as a
            // zlib stream.
            deflater.setInput(new byte[]{0, 0});
            deflater.finish();
            byte[] idat = new byte[64];
            // 64 bytes is ample for the two compressed bytes, and copyOf trims the buffer to the
            // length deflate returned.
            chunk(out, "IDAT", java.util.Arrays.copyOf(idat, deflater.deflate(idat)));
            // An empty IEND chunk ends the file.
            chunk(out, "IEND", new byte[0]);
        }
        return file;
    }

    private static void chunk(DataOutputStream out, String type, byte[] data) throws IOException {
        // The CRC covers the type and data but not the length, as PNG requires.
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        body.write(type.getBytes(StandardCharsets.US_ASCII));
        body.write(data);
        CRC32 crc = new CRC32();
        crc.update(body.toByteArray());
        // Writes the data length, then the type and data, then the CRC; the cast keeps the CRC's
        // low 32 bits.
        out.writeInt(data.length);
        body.writeTo(out);
        out.writeInt((int) crc.getValue());
    }
}
