/*
 * Asks the server to start polishing an essay whose id comes from the intent, then streams the
 * generated text and reveals it on screen one character at a time. When the presenter's request
 * succeeds, runseSuccess stores the returned id and calls startRunse, which subscribes to the
 * WriteCommonUtils stream. Each chunk is appended to rawData, and the first chunk starts a timer.
 * On every tick the timer task copies the next character into showData and posts a render to the
 * UI thread. It stops once the stream's loading flag is clear and every character has been shown,
 * and onDestroy cancels it early.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.gxrs;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.databinding.ActivityZwpgRunseBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.MarkDownUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.ValidUtils;
import com.dorratec.deeperAIxz.util.WriteCommonUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;

import java.util.Timer;
import java.util.TimerTask;

public class ZwpgRunSeActivity extends BaseActivity<ZwpgRunSePresenter> implements ZwpgRunSeContract.View {
    private ActivityZwpgRunseBinding ui;
    private long id;
    /**
     * Holds the characters revealed so far; it is a StringBuffer because the timer thread appends
     * to it while the UI thread reads it.
     */
    private final StringBuffer showData = new StringBuffer();
    /**
     * Receives stream chunks on the callback thread and is read by the timer thread, so it is
     * volatile.
     */
    private volatile String rawData = "";
    /**
     * Count of rawData characters already copied into showData; only the timer task reads and
     * advances it.
     */
    private int index = 0;
    /**
     * Null until the first chunk arrives and again after the task finishes; onWriteResult uses
     * that null to decide whether to start a timer.
     */
    private volatile Timer timer;

    @Override
    public ViewBinding getLayout() {
        ui = ActivityZwpgRunseBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("作文润色");
        initToolbar(ui.title.commonToolbar);
        // This local shadows the field, which gets its value only from the server reply in
        // runseSuccess; -1 is the default when the extra is absent.
        long id = getIntent().getLongExtra("param_bean", -1);
        initButtonClick();
        if (id != -1) {
            mPresenter.runse(mContext, id);
        } else {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常",
                    this::finish));
        }
    }

    protected void initButtonClick() {
        ui.tvRewrite.setOnClickListener(v -> {});
        ui.tvCopy.setOnClickListener(v -> {
            // Copies whatever has been revealed so far, so a tap during streaming copies partial
            // text.
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("复制成功");
        });
    }

    @Override
    public ZwpgRunSePresenter getPresenter() {
        return new ZwpgRunSePresenter(this);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showShort(errorMsg);
    }

    @Override
    public void runseSuccess(long id) {
        ui.lyOpera.setVisibility(View.VISIBLE);
        this.id = id;
        startRunse();
    }

    private void startRunse() {
        WriteCommonUtils.submitQuestionById(this, id, new WriteCommonUtils.OnWriteResult() {
            @Override
            public void onWriteResult(String result) {
                rawData += result;
                // Only the first chunk creates a timer; later chunks just lengthen rawData and the
                // running task picks them up.
                if (timer == null) {
                    timer = new Timer();
                    initTimer();
                }
            }

            @Override
            public void onWriteOver() {

            }
        }, true);
    }

    private void setContent(String text) {
        // Text that contains a table separator row is set raw while streaming; its markdown pass
        // happens once, after the stream ends, in the timer task.
        if (text.contains("|---")) {
            ui.lyContent.tvContent.setText(text);
        } else {
            MarkDownUtils.renderMarkdown(ui.lyContent.tvContent, text);
        }
    }

    /**
     * 初始化Timer来更新
     */
    private void initTimer() {
        // The first tick runs at once and then every 50 ms, about 20 characters a second, so a
        // 600-character reply takes about 30 seconds to show.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Example: with rawData of length 10 and index 4, character 4 is appended and
                // index becomes 5; the view shows the buffer as it stands when the posted runnable
                // runs.
                if (ValidUtils.isValid(rawData) && index < rawData.length()) {
                    showData.append(rawData.charAt(index));
                    runOnUiThread(() -> {
                        setContent(String.valueOf(showData));
                    });
                    index++;
                } else {
                    // Once caught up, keep ticking while the stream is still loading; stop only
                    // when both are done. The length is read again after the flag, since the last
                    // chunk is appended before the flag is cleared.
                    if (!WriteCommonUtils.isIsLoading() && index >= rawData.length()) {
                        // 数据写完
                        if (rawData.contains("|---")) {
                            runOnUiThread(() -> MarkDownUtils.renderMarkdown(ui.lyContent.tvContent));
                        }
                        // 可关闭定时器
                        if (timer != null) {
                            // Cancelling from inside the timer's own task is allowed; clearing the
                            // field lets a later chunk start a fresh timer.
                            timer.cancel();
                            timer = null;
                        }
                    }
                }
            }
        }, 0, 50);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops ticks from posting to destroyed views. The field stays set, so a chunk
        // still streaming in starts no new timer.
        if (timer != null) {
            timer.cancel();
        }
    }
}
