/*
 * Hosts the text-to-video form: a prompt box with a character counter, three option rows, a submit
 * button and a horizontal recommendation list. initEventAndData wires the listeners, then asks the
 * presenter for the option lists and recommendations. The presenter answers through the View
 * callbacks, which store the options, fill the list or open dialogs. Each resume reloads the
 * user's remaining-use count, which gates the submit button and appears on its label. The form can
 * be pre-filled from a bean passed in the arguments or posted on the EventBus, in both cases only
 * when its source is text-to-video.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create.text;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseFragment;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.bean.AiVideoParamsBean;
import com.dorratec.deeperAIxz.databinding.FragmentAiVideoTextBinding;
import com.dorratec.deeperAIxz.ui.drawimage.list.DrawImageListActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AIVideoActivity;
import com.dorratec.deeperAIxz.ui.drawvideo.create.AiVideoRecommendAdapter;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.write.UserWriteCountUtils;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.drawimage.AiVideoParamsListBottomPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AiVideoTextFragment extends BaseFragment<AiVideoTextPresenter> implements AiVideoTextContract.View {
    private FragmentAiVideoTextBinding ui;
    /**
     * Option groups from the presenter, indexed 0 to 2 to match the three option rows; stays null
     * until loadParamsSuccess runs.
     */
    private List<AiVideoParamsBean> paramsBeanList;

    /**
     * Remaining uses from the last successful refreshCount. 0 blocks submitting, and -1 means no
     * limit.
     */
    private int count;
    private AiVideoRecommendAdapter mAdapter;
    private AiDrawWorksContentBean aiDrawWorksContentBean;

    public AiVideoTextFragment() {
    }

    /**
     * A non-null bean pre-fills the form through initParams. With null the form starts empty. It is
     * kept in the arguments, so a page the system recreates (rotation, process restore) has it.
     */
    public AiVideoTextFragment(AiDrawWorksContentBean aiDrawWorksContentBean) {
        Bundle arguments = new Bundle();
        arguments.putSerializable("param_bean", aiDrawWorksContentBean);
        setArguments(arguments);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentAiVideoTextBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public AiVideoTextPresenter getPresenter() {
        return new AiVideoTextPresenter(this);
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Reads the bean back from the arguments rather than from a field, so a fragment the
        // system recreates through the empty constructor gets the same pre-fill.
        aiDrawWorksContentBean = getArguments() == null ? null : (AiDrawWorksContentBean) getArguments().getSerializable("param_bean");
        ui.tvRandomInput.setOnClickListener(v -> {
            mPresenter.loadRandomInput(mContext);
        });
        ui.tvClear.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, "确认清空灵感描述吗？", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    ui.evDrawText.setText("");
                }

                @Override
                public void onCancel() {

                }
            });
        });
        ui.evDrawText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length against 1000, for example 12 characters gives
                // "12/1000". The limit itself is not enforced here.
                ui.tvTextNum.setText(s.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Row index n opens option group n. The chosen text of rows 1, 2 and 3 is later sent as
        // style, vibes and shot.
        ui.lyParam1.setOnClickListener(v -> {
            showDialog(0, ui.tvParam1);
        });
        ui.lyParam2.setOnClickListener(v -> {
            showDialog(1, ui.tvParam2);
        });
        ui.lyParam3.setOnClickListener(v -> {
            showDialog(2, ui.tvParam3);
        });
        mPresenter.loadParams(mContext);

        mPresenter.loadRecommend(mContext);

        // Runs after the option loads are only requested, so it fills the row texts directly and
        // does not depend on paramsBeanList having arrived.
        if (aiDrawWorksContentBean != null) initParams(aiDrawWorksContentBean);

        // Needs a login first. With count 0 it shows a toast and opens the VIP page instead of
        // submitting. Any other value, including -1 for unlimited, goes on to submit.
        ui.btnSubmit.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)) {
                if (count == 0) {
                    ToastUtils.showShort("免费次数已经用完啦");
                    ActivityUtility.switchTo((Context) mContext, VipOpenActivity.class);
                } else {
                    submit();
                }
            }
        });
    }

    /**
     * Checks that the prompt is not empty, then sends the prompt and the three row texts exactly
     * as they are shown. A prompt that is only spaces passes this check.
     */
    private void submit() {
        String errorMessage = "";
        if (TextUtils.isEmpty(ui.evDrawText.getText())) {
            errorMessage = "请输入灵感描述";
        }

        if (TextUtils.isEmpty(errorMessage)) {
            HttpParams httpParams = new HttpParams();

            httpParams.put("prompt", ui.evDrawText.getText().toString());
            httpParams.put("style", ui.tvParam1.getText().toString());
            httpParams.put("vibes", ui.tvParam2.getText().toString());
            httpParams.put("shot", ui.tvParam3.getText().toString());

            mPresenter.drawImgSubmit(mContext, httpParams);
        } else {
            showError(errorMessage);
        }
    }

    /**
     * Opens a bottom list for one option group. It receives that group's values, the row's current
     * text as the current choice and the group's name, and the picked value is written back into
     * the row.
     */
    private void showDialog(int index, TextView textView) {
        // Parameter options may not have loaded yet, or loading failed
        if (paramsBeanList == null || index >= paramsBeanList.size()) {
            return;
        }
        ActivityUtility.showDialog(mContext, new AiVideoParamsListBottomPopup(mContext, paramsBeanList.get(index).getValues(),
                textView.getText().toString(),
                paramsBeanList.get(index).getName(), content -> {
            textView.setText(content);
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so the count is current after the user returns, for example
        // from the VIP page.
        refreshCount();
    }

    /**
     * Asks UserWriteCountUtils for the count and relabels the submit button. On error nothing
     * changes, so the previous count and label stay in effect.
     */
    private void refreshCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int newCount) {
                count = newCount;
                // -1 means unlimited uses
                if (count == -1) {
                    ui.btnSubmit.setText("立即提交");
                } else {
                    // A limited count is added to the label in the format getCountFormat returns.
                    ui.btnSubmit.setText("立即提交（" + UserWriteCountUtils.getCountFormat(count) + "）");
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    @Override
    public void showError(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void loadRandomInputSuccess(String text) {
        ui.evDrawText.setText(text);
    }

    @Override
    public void loadParamsSuccess(List<AiVideoParamsBean> list) {
        paramsBeanList = list;
    }

    @Override
    public void drawImgSuccess() {
        // Refreshes the count because the submit just used one.
        refreshCount();
        ActivityUtility.showDialog(mContext, "作品正在后台生成中，预计3分钟完成，去作品库等待？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Opens the works list with the bean value "video", then finishes the host
                // activity so the user does not come back to the submitted form.
                Params params = new Params("param_bean", "video");
                ActivityUtility.switchTo(mContext, DrawImageListActivity.class, params);

                getActivity().finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void drawVipOutTime(String msg) {
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, msg, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                ActivityUtility.switchTo((Context) mContext, VipOpenActivity.class);
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    @Override
    public void drawImgError(String msg) {
        ActivityUtility.showDialog(mContext, new ConfirmCancelCenterPopup(mContext, msg, new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // The presenter passes this same prompt string for every failure other than
                // exhausted uses. Confirming then repeats the button click, which runs the login
                // and count checks again before resubmitting.
                if (msg.equals(getString(R.string.ai_draw_image_error_prompt))) {
                    ui.btnSubmit.performClick();
                }
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    @Override
    public void loadRecommendSuccess(List<AiDrawWorksContentBean> list) {
        // The recommendation section is made visible only here, which the presenter reaches only
        // with a non-empty list. Each call builds a new adapter for the horizontal list.
        ui.lyRecommend.setVisibility(View.VISIBLE);
        mAdapter = new AiVideoRecommendAdapter(mContext);
        mAdapter.add(list);

        ui.recyclerVideo.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ui.recyclerVideo.setAdapter(mAdapter);
    }

    private void initParams(AiDrawWorksContentBean drawWorksContentBean) {
        // Beans from other video sources are ignored, so their prompt and options never reach this
        // form.
        if (drawWorksContentBean.getSource().equals(AIVideoActivity.AiVideoType.text_to_video.name())) {
            ui.evDrawText.setText(drawWorksContentBean.getBodyBean().getPrompt());
            ui.tvParam1.setText(drawWorksContentBean.getBodyBean().getStyle());
            ui.tvParam2.setText(drawWorksContentBean.getBodyBean().getVibes());
            ui.tvParam3.setText(drawWorksContentBean.getBodyBean().getShot());
        }
    }

    /**
     * Posted beans go through the same source check as the arguments bean and are handled on the
     * main thread, where the views can be changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AiDrawWorksContentBean drawWorksContentBean) {
        initParams(drawWorksContentBean);
    }
}
