/*
 * Streams a slide outline from the server and reveals it on screen, then hands the finished
 * outline and a chosen template on to the PPT detail screen. A type 0 token request starts
 * generation: a worker thread posts the subject or dataUrl as JSON and reads the streamed events,
 * appending their text to rawData. A Timer started by the first text event copies rawData into
 * showData one character per tick, rendering it as Markdown. Once loading has ended and no further
 * character is waiting, the timer stops and the whole text is rebuilt as HTML headings. Picking a
 * template (request 273) stores the outline and then makes a type 1 token request, whose success
 * opens the detail screen.
 */
package com.dorratec.deeperAIxz.ui.ppt.outline.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;

import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.AIPPtOutLineBaseBean;
import com.dorratec.deeperAIxz.bean.AiPPtTemplatesBean;
import com.dorratec.deeperAIxz.bean.AiPPtWebParamBean;
import com.dorratec.deeperAIxz.databinding.ActivityAiPptOutlineBinding;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpUtils;
import com.dorratec.deeperAIxz.http.PPtHeaderInterceptor;
import com.dorratec.deeperAIxz.ui.ppt.detail.AiPPtDetailActivity;
import com.dorratec.deeperAIxz.ui.ppt.outline.AiPPTForTitleFragment;
import com.dorratec.deeperAIxz.ui.ppt.templates.PPTTemplatesListActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.MarkDownUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.ValidUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class AiPPtOutLineActivity extends BaseActivity<AiPPtPresenter> implements AiPPtContract.View {
    private ActivityAiPptOutlineBinding ui;
    /**
     * Intent extra compared with AiPPTType.title_to_ppt's name to choose whether the request
     * carries subject or dataUrl.
     */
    private String type;
    private String subject;
    private String dataUrl;
    private StringBuffer outlineData = new StringBuffer();
    /**
     * Text shown so far; the timer fills it one character at a time, and readOutLineData later
     * replaces it with the HTML rebuild.
     */
    private StringBuffer showData = new StringBuffer();
    /**
     * All event text received so far, in arrival order; the timer reads it and readOutLineData
     * rebuilds from it.
     */
    private StringBuffer rawData = new StringBuffer();
    /**
     * Position in rawData of the next character the timer reveals; reset to 0 when a new
     * generation starts.
     */
    private int index = 0;
    /**
     * Created by the first text event only, and set back to null when the timer cancels itself
     * after the final rebuild.
     */
    private Timer timer;
    /** The outline request, cancelled when the screen is destroyed. */
    private Call call;
    /**
     * Set from the start of generation until a status 4 or -1 event arrives or the stream ends or
     * fails. The edit, rewrite and submit buttons refuse to act while it is set.
     */
    private boolean isLoading=false ;
    @Override
    public AiPPtPresenter getPresenter() {
        return new AiPPtPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityAiPptOutlineBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle bundle) {
        ui.title.titleName.setText("生成大纲");
        initToolbar(ui.title.commonToolbar);
        type = getIntent().getStringExtra("type");
        subject = getIntent().getStringExtra("subject");
        dataUrl = getIntent().getStringExtra("dataUrl");
        // Type 0 asks for the outline token; on success loadTokenSuccess opens the stream, on
        // failure loadTokenError shows a dialog.
        mPresenter.loadToken(mContext, 0);

        ui.tvEdit.setOnClickListener(view -> {
            if (isLoading){
                showError("数据正在生成中，请稍后重试");
                return;
            }
            String confirm = "大纲目录之间必须要有换行，且层级之间需要按照 \".\" 的数量划分。可参照示例：<br/><br/>1. 市场概况分析<br/>1.1 行业趋势<br/>1.1.1 当前市场规模<br/>1.1.2 未来增长预测";
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext,"温馨提示",confirm, () -> {
                // The text stays read-only until the user confirms this prompt; createPPt later
                // reads whatever the view holds, edits included.
                ui.tvContent.setEnabled(true);
                showError("开启编辑模式，点击上方文本进行编辑吧~");
            }));
        });
        ui.tvRewrite.setOnClickListener(view -> {
            if (isLoading){
                showError("数据正在生成中，请稍后重试");
                return;
            }
            ActivityUtility.showDialog(mContext, "确定要重新生成吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    Params params = new Params("type", type);
                    params.put("subject",subject);
                    params.put("dataUrl",dataUrl);
                    // Regenerating opens a fresh copy of this screen with the same three extras;
                    // finish() runs this one's onDestroy, which cancels its request and timer.
                    ActivityUtility.switchTo(mContext,AiPPtOutLineActivity.class,params);
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        });
        ui.tvSubmit.setOnClickListener(view -> {
            if (isLoading){
                showError("数据正在生成中，请稍后重试");
                return;
            }

            // Request code 273 is matched in onActivityResult, where the chosen template's id is
            // read.
            ActivityUtility.switchTo((Activity) mContext, PPTTemplatesListActivity.class,273);
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadTokenSuccess(String token) {
        // The progress dialog stays up until read() parses the first event or the request fails.
        DialogUtils.showProgress(mContext,"正在生成中...");
        isLoading = true;
        // Buffers and position are reset so a new generation starts from an empty outline.
        rawData = new StringBuffer();
        showData = new StringBuffer();
        index=0;
        Log.i("WRITECONTENT"+System.currentTimeMillis(),"startRequest");
        // The blocking execute() and the stream reading run off the UI thread; every screen update
        // goes back through runOnUiThread.
        new Thread(() -> {
            try {
                HttpUrl url = HttpUrl.parse(HttpApi.AI_PPT_OUTLINE_CREATE);
                Request.Builder builder = new Request.Builder();
                builder.url(url);
                Map<String, String> map = new HashMap<>();
                // Only the title_to_ppt type sends the subject; any other type sends dataUrl
                // instead.
                if (type.equals(AiPPTForTitleFragment.AiPPTType.title_to_ppt.name())) {
                    map.put("subject", subject);
                } else {
                    map.put("dataUrl", dataUrl);
                }
                builder.post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map)));
                Request request = builder.build();
                // The token travels in a header added by the interceptor; the call is kept in a
                // field so onDestroy can cancel it.
                call = HttpUtils.getInstance().getNewOkHttpClient(new PPtHeaderInterceptor(token)).newCall(request);
                ResponseBody body =call.execute().body();
                if (body != null) {
                    try (InputStream inputStream = body.byteStream()) {
                        // One UTF-8 reader decodes the whole stream, so a character split between
                        // two reads comes out whole. Text after the last line end is an event still
                        // arriving: it waits in pending, and read() gets only whole lines.
                        Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        StringBuilder pending = new StringBuilder();
                        char[] buffer = new char[32 * 1024];
                        int charsRead;
                        while ((charsRead = reader.read(buffer)) != -1) {
                            pending.append(buffer, 0, charsRead);
                            // E.g. pending "data:{a}\n\nda" has its last newline at 9, so end is
                            // 10: read() gets "data:{a}\n\n" and "da" waits. With no newline, end
                            // is 0 and read() gets an empty string, which it ignores.
                            int end = pending.lastIndexOf("\n") + 1;
                            String responseData = pending.substring(0, end);
                            pending.delete(0, end);
                            Log.i("WRITECON1_"+System.currentTimeMillis(), responseData);
                            read(responseData);
                        }
                        // A last event that is not followed by a newline is parsed here, once the
                        // stream has closed.
                        read(pending.toString());
                        // If the stream ends without a status 4 or -1 event, isLoading is still
                        // set. The dialog shown on the UI thread then depends on whether rawData is empty.
                        if (isLoading){
                            if (!TextUtils.isEmpty(rawData)){
                                isLoading = false;
                                runOnUiThread(() -> ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext,"大纲已全部生成",null)));
                            }else{
                                isLoading = false;
                                runOnUiThread(() -> ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "生成大纲异常，请退出重试", this::finish)));
                            }
                        }
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                Log.i("WRITE_CONTENT"+System.currentTimeMillis(),e.getMessage()+"-"+e);
                // Loading ends, so the buttons work again, and the user is told of the failure.
                isLoading = false;
                runOnUiThread(() -> {
                    DialogUtils.hideProgress();
                    ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "生成大纲异常，请退出重试", this::finish));
                });
            }
        }).start();
    }
    /**
     * Parses whole lines of a server-sent stream by splitting on "data:" at a line's start and
     * parsing each non-empty piece as one JSON event. E.g. "data:{a}\n\ndata:{b}" gives an empty
     * first piece, which is skipped, then two events; a "data:" inside an event's text splits
     * nothing.
     */
    private void read(String responseData) {
        Log.i("WRITE_CONTENT"+System.currentTimeMillis(),responseData);
        try {
            if (TextUtils.isEmpty(responseData)){
                return ;
            }
            // The (?m) flag lets ^ match after every line break, so only a "data:" that opens a
            // line starts a new event.
            String[] split = responseData.split("(?m)^data:");
            for (String s : split) {
                if (!TextUtils.isEmpty(s)){
                    // A piece that fails to parse is skipped; the pieces after it are still read.
                    AIPPtOutLineBaseBean bean = null;
                    try {
                        bean = new Gson().fromJson(s, AIPPtOutLineBaseBean.class);
                    } catch (JsonParseException e) {
                        e.printStackTrace();
                    }
                    if (bean!=null){
                        // Statuses 4 and -1 carry no text to show; only the other statuses add
                        // text.
                        switch (bean.getStatus()){
                            case 4:
                                //生成完毕
                                isLoading = false;
                                break;
                            case -1:
                                //生成异常
                                isLoading = false;
                                runOnUiThread(() -> ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "生成大纲异常，请退出重试", this::finish)));
                                break;
                            default:
                                // Any status other than 4 or -1 counts as text, appended even
                                // while the timer is still revealing earlier characters.
                                rawData.append(bean.getText());
                                // Only one timer is started; later text events just make rawData
                                // longer.
                                if (timer==null){
                                    timer = new Timer();
                                    initTimer();
                                }
                                break;
                        }
                        // Runs after every parsed event; only the first call has a dialog left to
                        // dismiss.
                        runOnUiThread(DialogUtils::hideProgress);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Chooses the markup from the heading level, testing the longest run of '#' first because
     * "####" also contains "###" and "##". E.g. "## Plan" becomes "<br/><br/><big>" plus the line
     * plus "</big><br/>", and then each '#' becomes two tabs.
     */
    private void showOutline(String line) {
        String html;
        if (line.contains("####")) {
            html = "<br/>" + line;
        } else if (line.contains("###")) {
            html = "<br/>" + line;
        } else if (line.contains("##")) {
            html = "<br/><br/><big>" + line + "</big><br/>";
        } else if (line.contains("#")) {
            html = "<big><b>" + line + "</b></big>";
        } else {
            html = line;
        }
        // Backticks and newlines are removed, so line breaks come only from the <br/> tags added
        // above; createPPt turns each pair of tabs back into '#'.
        html = html.replaceAll("#", "\t\t").replaceAll("`", "").replaceAll("\n", "");
        Log.i("WRITECON2_"+System.currentTimeMillis(),html);
        showData.append(html);
        // The whole of showData is re-rendered after each line, not only the new line.
        runOnUiThread(() -> ui.tvContent.setText(Html.fromHtml(showData.toString())));
    }

    /**
     * Rebuilds showData from empty, so the HTML replaces the character-by-character Markdown text
     * instead of being appended to it.
     */
    private void readOutLineData(String outlineData) {
        showData = new StringBuffer();
        String[] split = outlineData.split("\n");
        for (String line : split) {
            showOutline(line);
        }
    }

    private void initTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Ticks every 30 ms, so revealing 300 characters takes about 9 seconds, however
                // fast the stream arrived.
                if (ValidUtils.isValid(rawData) && index < rawData.length()) {
                    showData.append(rawData.charAt(index));
                    runOnUiThread(() -> {
                        // The whole revealed text is rendered again on each tick, with backticks
                        // removed.
                        String content = String.valueOf(showData).replaceAll("`", "");
                        MarkDownUtils.renderMarkdown(ui.tvContent,content);
                    });
                    index++;
                } else {
                    // While isLoading is set, ticks with nothing to reveal simply wait for more
                    // text to arrive.
                    if (!isLoading){
                        if (timer!=null){
                            timer.cancel();
                            timer = null;
                        }
                        // The rebuild runs on its own thread, leaving the timer thread, which has
                        // just been cancelled.
                        new Thread(() -> readOutLineData(rawData.toString())).start();
                    }
                }
            }
        }, 0, 30);
    }

    @Override
    public void loadTokenError(String message) {
        // Only this exact message leads to the purchase offer, where cancelling closes the screen;
        // any other message closes the screen once it is confirmed.
        if (message.equals("剩余次数不足")){
            ActivityUtility.showDialog(mContext, "剩余次数不足，去购买？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                }

                @Override
                public void onCancel() {
                    finish();
                }
            });
        }else{
            ActivityUtility.showDialog(mContext,new ConfirmCenterPopup(mContext,message,  this::finish));
        }
    }
    /**
     * Filled by createPPt before the type 1 token request, so it is set when
     * loadTokenSuccessSwitch adds the token.
     */
    private AiPPtWebParamBean aiPPtWebParamBean;
    @Override
    public void loadTokenSuccessSwitch(String token) {
        aiPPtWebParamBean.setToken(token);
        Params params = new Params("param_bean", aiPPtWebParamBean);
        ActivityUtility.switchTo(mContext, AiPPtDetailActivity.class, params);
        finish();
    }

    private void createPPt(String  id) {
        aiPPtWebParamBean = new AiPPtWebParamBean();
        aiPPtWebParamBean.setId(id);
        String content = ui.tvContent.getText().toString();
        // Turns each pair of tabs that showOutline put in for '#' back into '#' before the outline
        // is sent on.
        String newData = content.replaceAll("\t\t", "#");
        aiPPtWebParamBean.setOutlineData(newData);
        aiPPtWebParamBean.setDataUrl(dataUrl);
        // Type 1 asks for the submit token; success goes to loadTokenSuccessSwitch.
        mPresenter.loadToken(mContext, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Anything other than RESULT_OK, such as a cancelled pick, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 273) {
            // The template screen returns its chosen template as a serializable extra under
            // "param_bean".
            AiPPtTemplatesBean aiPPtTemplatesBean = (AiPPtTemplatesBean) data.getSerializableExtra("param_bean");
            createPPt(aiPPtTemplatesBean.getId());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving ends the stream and stops the reveal timer, whose thread would otherwise keep
        // ticking and hold this screen. The cancelled timer stays set, so no late event starts
        // another.
        if (call != null) {
            call.cancel();
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving asks for confirmation only when the content view holds text.
        String content = ui.tvContent.getText().toString();
        if (TextUtils.isEmpty(content)) {
            super.onBackPressed();
        } else {
            ActivityUtility.showDialog(mContext, "退出将会丢失该大纲内容，确认退出吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {

                }
            });
        }
    }
}
