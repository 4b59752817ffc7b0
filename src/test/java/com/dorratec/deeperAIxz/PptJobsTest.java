/*
 * Drives the AI PPT screens under Robolectric against the test server and checks toasts, dialogs,
 * started intents and the server's stored records. Each test logs in and usually sets the user's
 * PPT uses with setPptUses, then clicks through the activities. Screens started after a network
 * answer are awaited with nextWhenStarted. Results between screens are handed back by hand through
 * receiveResult, because Robolectric starts no activity for a result by itself. As the WebView
 * loads nothing, playPage fetches the page over HTTP and calls the screen's JavaScript bridge
 * itself.
 */
package com.dorratec.deeperAIxz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.AiPPtTemplatesBean;
import com.dorratec.deeperAIxz.bean.AiPPtWebParamBean;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.ui.main.MainActivity;
import com.dorratec.deeperAIxz.ui.ppt.AiPPTActivity;
import com.dorratec.deeperAIxz.ui.ppt.detail.AiPPtDetailActivity;
import com.dorratec.deeperAIxz.ui.ppt.outline.detail.AiPPtOutLineActivity;
import com.dorratec.deeperAIxz.ui.ppt.templates.PPTTemplatesListActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.work.ppt.AiPPTListActivity;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.widgets.write.AiWriteInputTextView;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.ServerSocket;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.State;

/**
 * AI PPT: from the home banner through the three input pages, the streamed outline, the
 * template list and the PPT service's page, and the list of my PPTs.
 */
public class PptJobsTest extends AppTestBase {

    @Test
    public void titleToOutlineTemplateAndPptThenChangeTemplateAndDownload() throws Exception {
        login();
        // Two uses, so making one PPT leaves one, which the pdegree check after the page is played
        // relies on.
        State.User user = setPptUses(2);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.img_ppt).performClick();
        AiPPTActivity ppt = next(AiPPTActivity.class);

        View title = page(ppt, 0);
        RecyclerView samples = title.findViewById(R.id.recycler);
        // The form and the sample list both load asynchronously, so clicking a sample before both
        // exist would find nothing.
        waitUntil("the form and the sample titles", () -> field(title) != null && samples.getAdapter().getItemCount() > 0);
        row(samples, 0).performClick();
        AiWriteInputTextView input = (AiWriteInputTextView) field(title);
        String subject = input.getText();
        assertFalse(subject.isEmpty());
        title.findViewById(R.id.btn_submit).performClick();
        // The outline screen starts only after a network answer, so it is awaited; the title
        // screen finishes as it hands over.
        AiPPtOutLineActivity outline = nextWhenStarted(AiPPtOutLineActivity.class);
        assertTrue(ppt.isFinishing());

        EditText content = outline.findViewById(R.id.tv_content);
        waitForOutline(content, "下一步的" + subject + "工作安排");
        outline.findViewById(R.id.tv_submit).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(outline).getNextStartedActivityForResult();
        // The outline screen asks for a template with request code 273, and receiveResult further
        // down answers that same intent.
        assertEquals(273, pick.requestCode);
        // The template list is launched by hand with the intent the outline screen asked for, so
        // it sees the same extras.
        PPTTemplatesListActivity templates = launch(PPTTemplatesListActivity.class, pick.intent);
        RecyclerView grid = templates.findViewById(R.id.xrv_list);
        waitUntil("the templates", () -> grid.getAdapter().getItemCount() > 2);

        // filter by category and style
        templates.findViewById(R.id.tv_title).performClick();
        choose(shownDialogWith(R.id.btn_clear), "教育培训");
        // Each filter reloads the grid from the server; the expected counts pin how many templates
        // the server has for that category and then for category plus style.
        waitUntil("the category's templates", () -> grid.getAdapter().getItemCount() == 14 + 2);
        templates.findViewById(R.id.tv_style).performClick();
        choose(shownDialogWith(R.id.btn_clear), "商务科技");
        waitUntil("the category and style's templates", () -> grid.getAdapter().getItemCount() == 2 + 2);
        assertEquals("教育培训·商务科技", ((TextView) row(grid, 2).findViewById(R.id.tv_name)).getText().toString());
        row(grid, 2).performClick();
        templates.findViewById(R.id.btn_submit).performClick();
        assertTrue(templates.isFinishing());
        AiPPtTemplatesBean chosen = (AiPPtTemplatesBean) shadowOf(templates).getResultIntent().getSerializableExtra("param_bean");
        // The outline screen gets the list's result as if the list had returned, which makes it
        // start the detail screen.
        shadowOf(outline).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(templates).getResultIntent());

        AiPPtDetailActivity detail = nextWhenStarted(AiPPtDetailActivity.class);
        detail.onOptionsItemSelected(menuItem(detail, 1, "下载"));
        // Download is tried before the page has reported a PPT id, so the screen only toasts that
        // the PPT is not ready.
        assertEquals("PPT正在生成中，请稍后重试", ShadowToast.getTextOfLatestToast());
        String html = playPage(detail);
        assertTrue(html, html.contains(subject));
        // user is the server's own object, so playing the page, which makes the PPT, is seen here
        // as one use taken from two.
        assertEquals(1, user.pdegree);
        Map<String, Object> made = server.state.listOf("ppt", user.id).get(0);
        // made is the PPT the server stored; it is read again after the template change, so the
        // test relies on the server updating this map in place.
        assertEquals(chosen.getId(), made.get("templateId"));

        // change the template
        detail.onOptionsItemSelected(menuItem(detail, 0, "更换模板"));
        ShadowActivity.IntentForResult change = shadowOf(detail).getNextStartedActivityForResult();
        PPTTemplatesListActivity other = launch(PPTTemplatesListActivity.class, change.intent);
        RecyclerView otherGrid = other.findViewById(R.id.xrv_list);
        // Unfiltered, the grid fills one whole page of BaseListPresenter.PAGE_SIZE templates.
        waitUntil("the templates", () -> otherGrid.getAdapter().getItemCount() == BaseListPresenter.PAGE_SIZE + 2);
        other.findViewById(R.id.tv_color).performClick();
        choose(shownDialogWith(R.id.btn_clear), "蓝色");
        waitUntil("the colour's templates", () -> otherGrid.getAdapter().getItemCount() == 13 + 2);
        other.findViewById(R.id.tv_color).performClick();
        choose(shownDialogWith(R.id.btn_clear), "全部");
        // Choosing the all entry drops the colour filter, so the grid returns to a full page.
        waitUntil("all templates again", () -> otherGrid.getAdapter().getItemCount() == BaseListPresenter.PAGE_SIZE + 2);
        row(otherGrid, 2).performClick();
        other.findViewById(R.id.btn_submit).performClick();
        String newTemplate = ((AiPPtTemplatesBean) shadowOf(other).getResultIntent().getSerializableExtra("param_bean")).getId();
        shadowOf(detail).receiveResult(change.intent, Activity.RESULT_OK, shadowOf(other).getResultIntent());
        waitUntil("the template change", () -> "模板更换成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(newTemplate, made.get("templateId"));
        // After the change the web view is reloaded with the existing pptId rather than making a
        // new PPT.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl().contains("pptId=" + made.get("pptId")));

        // download
        detail.onOptionsItemSelected(menuItem(detail, 1, "下载"));
        waitUntil("the download prompt", () -> anyDialogWith(R.id.img_touch) != null);
        anyDialogWith(R.id.img_touch).findViewById(R.id.tv_confirm).performClick();
        DownloadManager dm = (DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE);
        // Confirming the download prompt enqueues one DownloadManager request, whose URI must be
        // the fileUrl the server stored for this PPT.
        assertEquals(made.get("fileUrl"), shadowOf(shadowOf(dm).getRequest(0)).getUri().toString());
    }

    @Test
    public void titleChecksAndThePurchasePromptWhenNoUsesAreLeft() {
        login();
        AiPPTActivity ppt = launch(AiPPTActivity.class);
        View title = page(ppt, 0);
        waitUntil("the form", () -> field(title) != null);
        AiWriteInputTextView input = (AiWriteInputTextView) field(title);

        // no PPT uses: a non-VIP is sent to the VIP page
        title.findViewById(R.id.btn_submit).performClick();
        // setPptUses has not run yet, so the submit shows the purchase prompt instead of checking
        // the title.
        Dialog prompt = shownDialogWith(R.id.tv_cancel);
        assertTrue(screenText(prompt.getWindow().getDecorView()).contains("PPT制作次数不足，是否立即购买？"));
        prompt.findViewById(R.id.tv_confirm).performClick();
        next(VipOpenActivity.class);

        setPptUses(1);
        title.findViewById(R.id.btn_submit).performClick();
        // With one use set, an empty title is refused locally with a toast before any request.
        assertEquals("请输入PPT主题", ShadowToast.getTextOfLatestToast());
        input.setText("违规的主题");
        title.findViewById(R.id.btn_submit).performClick();
        // The server flags this subject, so the screen toasts and stays open instead of starting
        // the outline.
        waitUntil("the check", () -> "主题内容违规，请重新输入！！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(ppt.isFinishing());
    }

    @Test
    public void textAndFileToPpt() throws Exception {
        login();
        setPptUses(2);
        AiPPTActivity ppt = launch(AiPPTActivity.class);
        ViewPager pager = ppt.findViewById(R.id.viewpager_content);

        // file: none chosen, one over the size limit, then a text file
        pager.setCurrentItem(2);
        idle();
        View file = page(ppt, 2);
        waitUntil("the form", () -> field(file) != null);
        file.findViewById(R.id.btn_submit).performClick();
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());

        File big = new File(app().getCacheDir(), "big.pptx");
        try (RandomAccessFile r = new RandomAccessFile(big, "rw")) {
            // One byte over 10 MiB (10 × 1024 × 1024 + 1 = 10485761 bytes), so the page must
            // reject it.
            r.setLength(10L * 1024 * 1024 + 1);
        }
        pickFile(ppt, file, big);
        assertEquals("文件大小超出限制，请重新选择文件", ShadowToast.getTextOfLatestToast());
        file.findViewById(R.id.btn_submit).performClick();
        // The rejected file is not kept, so submitting still reports that no file was chosen.
        assertEquals("请选择文件", ShadowToast.getTextOfLatestToast());

        File doc = new File(app().getCacheDir(), "plan.txt");
        Files.write(doc.toPath(), "季度销售计划。重点客户拜访，新品推广。".getBytes(StandardCharsets.UTF_8));
        pickFile(ppt, file, doc);
        assertTrue(screenText(file).contains("plan.txt"));
        file.findViewById(R.id.btn_submit).performClick();
        AiPPtOutLineActivity fromFile = nextWhenStarted(AiPPtOutLineActivity.class);
        // The outline is started with a dataUrl whose served body must equal the picked file's
        // text, proving the file was uploaded as is.
        assertEquals("季度销售计划。重点客户拜访，新品推广。", httpGet(fromFile.getIntent().getStringExtra("dataUrl")));

        // text: checked, parsed by the PPT service, and the outline is made from it
        ppt = launch(AiPPTActivity.class);
        pager = ppt.findViewById(R.id.viewpager_content);
        pager.setCurrentItem(1);
        idle();
        View text = page(ppt, 1);
        waitUntil("the form", () -> field(text) != null);
        ((AiWriteInputTextView) field(text)).setText("公司年会安排。年会在周五晚上举行，地点在一楼大厅。");
        text.findViewById(R.id.btn_submit).performClick();
        AiPPtOutLineActivity outline = nextWhenStarted(AiPPtOutLineActivity.class);
        assertEquals("text_to_ppt", outline.getIntent().getStringExtra("type"));
        EditText content = outline.findViewById(R.id.tv_content);
        waitForOutline(content, "地点在一楼大厅");
        outline.findViewById(R.id.tv_submit).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(outline).getNextStartedActivityForResult();
        // A template holding only an id stands in for a pick from the list, which is enough for
        // the detail screen to start.
        shadowOf(outline).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("param_bean",
                new Gson().fromJson("{\"id\":\"1800001\"}", AiPPtTemplatesBean.class)));
        AiPPtDetailActivity detail = nextWhenStarted(AiPPtDetailActivity.class);
        // The text page's dataUrl is passed on, URI-encoded, as the last parameter of the address
        // the detail page loads.
        assertTrue(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl()
                .endsWith("&dataUrl=" + Uri.encode(outline.getIntent().getStringExtra("dataUrl"))));
    }

    @Test
    public void editOrRegenerateTheOutlineAndConfirmLeaving() throws Exception {
        login();
        setPptUses(1);
        Intent intent = new Intent(app(), AiPPtOutLineActivity.class).putExtra("subject", "AI").putExtra("type", "title_to_ppt");
        AiPPtOutLineActivity first = launch(AiPPtOutLineActivity.class, intent);
        first.findViewById(R.id.tv_edit).performClick();
        // Editing is refused with a toast while the outline is still being generated.
        assertEquals("数据正在生成中，请稍后重试", ShadowToast.getTextOfLatestToast());
        // Once the content has grown past 60 characters, generation is taken as done, so rewriting
        // can be asked for.
        waitUntil("generation to end", () -> ((TextView) first.findViewById(R.id.tv_content)).getText().length() > 60);
        first.findViewById(R.id.tv_rewrite).performClick();
        // Confirming the rewrite finishes this screen and starts a new outline screen with the
        // same subject.
        shownDialogWith(R.id.tv_cancel).findViewById(R.id.tv_confirm).performClick();
        assertTrue(first.isFinishing());
        AiPPtOutLineActivity outline = next(AiPPtOutLineActivity.class);
        assertEquals("AI", outline.getIntent().getStringExtra("subject"));

        EditText content = outline.findViewById(R.id.tv_content);
        waitForOutline(content, "下一步的AI工作安排");
        outline.findViewById(R.id.tv_edit).performClick();
        // Editing asks for confirmation first; only after it is confirmed is the content field
        // enabled.
        shownDialogWith(R.id.tv_confirm).findViewById(R.id.tv_confirm).performClick();
        assertTrue(content.isEnabled());
        // Each pair of tabs is a heading level: the submitted outline must read "# 我的PPT\n## 第一章",
        // two tabs becoming one '#' and four becoming "##", with the space after them kept.
        content.setText("\t\t 我的PPT\n\t\t\t\t 第一章");

        outline.onBackPressed();
        Dialog leave = shownDialogWith(R.id.tv_cancel);
        assertTrue(screenText(leave.getWindow().getDecorView()).contains("退出将会丢失该大纲内容"));
        // Cancelling the leave dialog keeps the screen and the edited outline.
        leave.findViewById(R.id.tv_cancel).performClick();
        assertFalse(outline.isFinishing());

        // the edited outline is what the PPT is made from
        outline.findViewById(R.id.tv_submit).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(outline).getNextStartedActivityForResult();
        AiPPtTemplatesBean template = new Gson().fromJson("{\"id\":\"1800001\"}", AiPPtTemplatesBean.class);
        shadowOf(outline).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().putExtra("param_bean", template));
        AiPPtDetailActivity detail = nextWhenStarted(AiPPtDetailActivity.class);
        AiPPtWebParamBean param = (AiPPtWebParamBean) detail.getIntent().getSerializableExtra("param_bean");
        assertEquals("# 我的PPT\n## 第一章", param.getOutlineData());
        assertTrue(outline.isFinishing());
        assertTrue(playPage(detail).contains("第一章"));
    }

    @Test
    public void anOutlineWhoseTextSaysDataColonArrivesWhole() {
        login();
        setPptUses(1);
        Intent intent = new Intent(app(), AiPPtOutLineActivity.class).putExtra("subject", "Big data: 趋势").putExtra("type", "title_to_ppt");
        EditText content = launch(AiPPtOutLineActivity.class, intent).findViewById(R.id.tv_content);
        waitForOutline(content, "下一步的Big data: 趋势工作安排");
        String shown = content.getText().toString();
        // The subject holds "data: ", and both the first section line and the closing line must
        // keep it whole inside their text.
        assertTrue(shown, shown.contains("1. Big data: 趋势概述") && shown.contains("- Big data: 趋势的核心收获"));
    }

    @Test
    public void aFailedOutlineIsReportedAndLeavingStopsTheOutline() throws Exception {
        login();
        setPptUses(1);
        Intent intent = new Intent(app(), AiPPtOutLineActivity.class).putExtra("subject", "AI").putExtra("type", "title_to_ppt");

        // the PPT service can't be reached: the user is told, and the buttons work again
        String service = HttpApi.AI_PPT_OUTLINE_CREATE;
        // Port 0 binds a free port, and closing the socket at the end of the block leaves nothing
        // listening there, so the outline request is refused.
        try (ServerSocket closed = new ServerSocket(0)) {
            HttpApi.AI_PPT_OUTLINE_CREATE = "http://127.0.0.1:" + closed.getLocalPort() + "/api/ppt/generateOutline";
        }
        AiPPtOutLineActivity failed = launch(AiPPtOutLineActivity.class, intent);
        // The failure shows a result dialog with this text instead of the outline.
        waitUntil("the failure", () -> PurchaseJobsTest.findResultDialog("生成大纲异常，请退出重试") != null);
        failed.findViewById(R.id.tv_edit).performClick();
        // After the failure the edit button works again and shows its confirm dialog with the
        // outline format hint.
        assertTrue(screenText(shownDialogWith(R.id.tv_confirm).getWindow().getDecorView()).contains("大纲目录之间必须要有换行"));
        HttpApi.AI_PPT_OUTLINE_CREATE = service;

        // leaving while the outline is still being shown stops showing it
        ActivityController<AiPPtOutLineActivity> left = Robolectric.buildActivity(AiPPtOutLineActivity.class, intent).setup();
        EditText content = left.get().findViewById(R.id.tv_content);
        waitUntil("the outline to start", () -> content.getText().length() > 0);
        left.pause().stop().destroy();
        idle();
        int shown = content.getText().length();
        Thread.sleep(300);
        idle();
        // 300 ms is ten steps of the 30 ms character showing, so an unchanged length shows that
        // destroying the screen stopped it.
        assertEquals(shown, content.getText().length());
    }

    @Test
    public void myPptsListOpenAndDeleteWithALongPress() throws Exception {
        login();
        State.User user = setPptUses(2);
        String older = makePpt("旧的PPT");
        String newer = makePpt("新的PPT");
        AiPPTActivity ppt = launch(AiPPTActivity.class);
        ppt.findViewById(R.id.title_record).performClick();
        AiPPTListActivity list = next(AiPPTListActivity.class);
        RecyclerView rows = list.findViewById(R.id.xrv_list);
        // Both PPTs made through the server must appear before rows are clicked.
        waitUntil("my PPTs", () -> rows.getAdapter().getItemCount() == 2 + 1);

        // Row 1 is the newer PPT, so the list puts the newest first.
        row(rows, 1).performClick();
        AiPPtDetailActivity detail = next(AiPPtDetailActivity.class);
        assertEquals(newer, detail.getIntent().getStringExtra("pptId"));
        assertTrue(playPage(detail).contains("新的PPT"));

        row(rows, 1).performLongClick();
        Dialog ask = shownDialogWith(R.id.tv_cancel);
        assertTrue(screenText(ask.getWindow().getDecorView()).contains("删除当前数据？"));
        ask.findViewById(R.id.tv_confirm).performClick();
        waitUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // The row is removed locally, and the server keeps only the older PPT.
        assertEquals(1 + 1, rows.getAdapter().getItemCount());
        List<Map<String, Object>> left = server.state.listOf("ppt", user.id);
        assertEquals(1, left.size());
        assertEquals(older, left.get(0).get("pptId"));
    }

    @Test
    public void theDetailPageMakesNoPptWithAReadOnlyToken() throws Exception {
        login();
        State.User user = server.state.userByToken(CommonUtils.getString("system_user_login_token"));
        AiPPtWebParamBean param = new AiPPtWebParamBean();
        param.setId("1800001");
        param.setOutlineData("# 不花次数的PPT\n## 第一章");
        // The token comes from the read-only endpoint, so the page must not make a PPT: it has no
        // data-ppt-id, and the user's PPT list stays empty.
        param.setToken(post("/deeper/app/ppt/readonly", "").get("data").getAsString());
        AiPPtDetailActivity detail = launch(AiPPtDetailActivity.class, new Intent(app(), AiPPtDetailActivity.class).putExtra("param_bean", param));
        String html = httpGet(shadowOf((WebView) detail.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertFalse(html, html.contains("data-ppt-id"));
        assertTrue(server.state.listOf("ppt", user.id).isEmpty());
    }

    // ---- helpers ----

    /** Gives the logged-in user PPT uses on the server and stores the user info as the app does. */
    private static State.User setPptUses(int n) {
        State.User u = server.state.userByToken(CommonUtils.getString("system_user_login_token"));
        // u is the server's own user, so setting pdegree changes what the server answers.
        u.pdegree = n;
        // The user info is fetched back from the server and stored as the app stores it, so the
        // app's cached uses match the server's.
        CommonUtils.setLoginData(app(), new Gson().fromJson(post("/deeper/app/user/info", "").get("data"), UserInfoBean.class));
        return u;
    }

    /** The view of one input page of the PPT screen. */
    static View page(AiPPTActivity ppt, int index) {
        ViewPager pager = ppt.findViewById(R.id.viewpager_content);
        // This relies on getItem returning the fragment the pager already shows, since that
        // fragment's view is read.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** The first view of a page's form (null until the form has loaded). */
    private static View field(View page) {
        // The form is added to ly_root once loaded, so its first child stays null until then.
        return ((ViewGroup) page.findViewById(R.id.ly_root)).getChildAt(0);
    }

    /** The row at a layout position, after laying the list out. */
    static View row(RecyclerView list, int position) {
        // Measuring 1080 by 8000 exactly makes the list bind enough rows that the asked position
        // has a view holder; without that, findViewHolderForLayoutPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForLayoutPosition(position).itemView;
    }

    /** Picks the entry with this text in a filter popup and confirms. */
    private static void choose(Dialog popup, String text) {
        RecyclerView items = popup.findViewById(R.id.xrv_list);
        // The first row whose text contains the entry is clicked; if none matches, the popup is
        // still confirmed unchanged.
        for (int i = 0; i < items.getAdapter().getItemCount(); i++) {
            View v = row(items, i);
            if (screenText(v).contains(text)) {
                v.performClick();
                break;
            }
        }
        popup.findViewById(R.id.btn_submit).performClick();
    }

    /** Taps the file view of the file page and answers the file picker with this file. */
    private static void pickFile(AiPPTActivity ppt, View page, File f) {
        View fileView = field(page);
        fileView.findViewById(R.id.ly_parent).performClick();
        // Tapping the file view must start a GET_CONTENT picker for a result, which is answered
        // with a file: URI.
        ShadowActivity.IntentForResult picker = shadowOf(ppt).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        shadowOf(ppt).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
        idle();
    }

    /**
     * The outline is shown one character each 30 ms and then once more as a whole, with each '#'
     * as two tabs; this waits (up to a minute) for that last showing to reach its end.
     */
    private static void waitForOutline(EditText content, String end) {
        for (int i = 0; ; i++) {
            try {
                // A whole-outline showing turns each '#' into two tabs, so requiring "\t\t" skips
                // the earlier character-by-character text that may already contain end.
                waitUntil("the whole outline", () -> content.getText().toString().contains("\t\t")
                        && content.getText().toString().contains(end));
                return;
            } catch (AssertionError e) {
                // The wait is tried three times (i = 0, 1, 2), and only the third timeout fails
                // the test.
                if (i == 2) {
                    throw e;
                }
            }
        }
    }

    /** Waits for the screen being started (after a network answer) and starts it. */
    static <A extends Activity> A nextWhenStarted(Class<A> cls) {
        waitUntil(cls.getSimpleName() + " to start", () -> {
            // The started intent is only peeked, so next can still take it once it names the
            // wanted class.
            Intent last = shadowOf(app()).peekNextStartedActivity();
            return last != null && last.getComponent() != null && cls.getName().equals(last.getComponent().getClassName());
        });
        return next(cls);
    }

    /** The item at this place in the screen's toolbar menu, which must read so. */
    private static MenuItem menuItem(Activity screen, int index, String title) {
        // idle runs pending work so the toolbar menu has been built before its items are read.
        idle();
        MenuItem item = ((Toolbar) screen.findViewById(R.id.common_toolbar)).getMenu().getItem(index);
        assertEquals(title, item.getTitle().toString());
        return item;
    }

    /**
     * Robolectric's WebView loads nothing, so this plays the page: it GETs the address the screen
     * loaded and hands the page's PPT id to the screen's JavaScript bridge, as the page does.
     */
    private static String playPage(AiPPtDetailActivity detail) throws Exception {
        WebView web = detail.findViewById(R.id.web_view);
        String html = httpGet(shadowOf(web).getLastLoadedUrl());
        // The PPT id is the digits of the page's data-ppt-id attribute; a page without it fails
        // here, with the HTML shown.
        Matcher m = Pattern.compile("data-ppt-id=\"(\\d+)\"").matcher(html);
        assertTrue(html, m.find());
        ((AiPPtDetailActivity.MyJavascriptInterface) shadowOf(web).getJavascriptInterface("android")).setPptId(m.group(1));
        return html;
    }

    /** Makes a PPT for the logged-in user the way the detail page does; returns its pptId. */
    private static String makePpt(String subject) throws Exception {
        // The generate endpoint gives a token, and the page request with that token, a template id
        // and an outline makes the PPT on the server.
        String token = post("/deeper/app/ppt/generate", "").get("data").getAsString();
        String html = httpGet(server.baseUrl() + "/api/ppt/page?token=" + token + "&id=1800001&outlineData="
                + URLEncoder.encode("# " + subject + "\n## 第一章", "UTF-8"));
        Matcher m = Pattern.compile("data-ppt-id=\"(\\d+)\"").matcher(html);
        assertTrue(html, m.find());
        return m.group(1);
    }

    static String httpGet(String url) throws Exception {
        // The whole body is read as UTF-8; an error status makes openStream throw instead of
        // returning a body.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The newest showing dialog holding this view, or null. */
    private static Dialog anyDialogWith(int id) {
        try {
            // shownDialogWith fails with an AssertionError when no showing dialog holds the view,
            // which is turned into null here.
            return shownDialogWith(id);
        } catch (AssertionError e) {
            return null;
        }
    }
}
