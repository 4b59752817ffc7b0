/*
 * Screen where the user writes a prompt, picks a style and a picture size, and submits a drawing
 * request through DrawImageCreatePresenter. An AiDrawWorksContentBean passed as "param_bean"
 * prefills the prompt and size right away, and the style once loadType returns. The chosen style
 * is held either as mTypeAdapter's currentIndex or, for a style outside that list, in styleId,
 * which submit uses whenever it is not -1. The remaining-use count reloads on every resume and
 * after each successful submit, and it decides whether a submit tap goes through.
 */
package com.dorratec.deeperAIxz.ui.drawimage.create;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.AIDrawStyleContentBean;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.bean.LocalVo;
import com.dorratec.deeperAIxz.databinding.ActivityDrawImageCreateBinding;
import com.dorratec.deeperAIxz.ui.drawimage.list.DrawImageListActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.write.UserWriteCountUtils;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.widgets.GridSpacingItemDecoration;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.drawimage.StyleListBottomPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

public class DrawImageCreateActivity extends BaseActivity<DrawImageCreatePresenter> implements DrawImageCreateContract.View {

    private ActivityDrawImageCreateBinding ui;
    private AIDrawImgTypeAdapter mTypeAdapter;
    private AIDrawImgSizeAdapter mSizeAdapter;
    /**
     * -1 means the style comes from mTypeAdapter's current cell; any other value is a style,
     * picked in the popup or saved with the work, that the grid lacks.
     */
    private long styleId = -1L;
    private AiDrawWorksContentBean drawWorksContentBean;

    @Override
    public DrawImageCreatePresenter getPresenter() {
        return new DrawImageCreatePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityDrawImageCreateBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("绘画创作");
        initToolbar(ui.title.commonToolbar);
        // The bean is null on a fresh start; when present, it drives the prefills here, in the
        // size block and in loadTypeSuccess.
        drawWorksContentBean = (AiDrawWorksContentBean) getIntent().getSerializableExtra("param_bean");
        if (drawWorksContentBean != null) {
            ui.evDrawText.setText(drawWorksContentBean.getPrompt());
        }
        // The presenter's result comes back through loadRandomInputSuccess, which overwrites the
        // prompt.
        ui.tvRandomInput.setOnClickListener(v -> mPresenter.loadRandomInput(mContext));
        ui.tvClear.setOnClickListener(v ->
                ActivityUtility.showDialog(mContext, "确认清空绘画描述吗？", new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        ui.evDrawText.setText("");
                    }

                    @Override
                    public void onCancel() {

                    }
                }));
        ui.evDrawText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the current length over 1000; for example, 12 characters gives "12/1000".
                ui.tvTextNum.setText(s.length() + "/1000");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mTypeAdapter = new AIDrawImgTypeAdapter(mContext);
        ui.recyclerStyle.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Three columns with 20 spacing between cells; the false flag leaves out spacing on the
        // outer edges.
        ui.recyclerStyle.addItemDecoration(new GridSpacingItemDecoration(3,20,false));
        ui.recyclerStyle.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener((view, position) -> {
            // A tap on position 8 opens the full style list in a bottom popup instead of selecting
            // that cell; any other position is selected directly and clears styleId.
            if (position == 8){
                ActivityUtility.showDialog(mContext, new StyleListBottomPopup(mContext, item -> {
                    int i = mTypeAdapter.getDataSet().indexOf(item);
                    // A style already in the grid is selected by its index with styleId cleared. A
                    // style outside the grid gets index -1, so no cell is highlighted, and its id
                    // is kept in styleId for submit.
                    this.styleId = i == -1 ? item.getId():-1;
                    ui.tvStyleContent.setText("已选：" + item.getName());
                    mTypeAdapter.setCurrentIndex(i);
                    mTypeAdapter.postChange();
                },"to_img"));

            }else {
                this.styleId = -1L;
                ui.tvStyleContent.setText("已选：" + mTypeAdapter.getItem(position).getName());
                mTypeAdapter.setCurrentIndex(position);
                mTypeAdapter.postChange();
            }

        });


        mSizeAdapter = new AIDrawImgSizeAdapter(mContext);
        // The size list is local and fixed, so it is filled at once, unlike the styles.
        mSizeAdapter.update(LocalVo.getAiDrawForTextSizeData());
        ui.recyclerSize.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        ui.recyclerSize.setAdapter(mSizeAdapter);
        mSizeAdapter.setOnItemClickListener((view, position) -> {
            mSizeAdapter.setCurrentIndex(position);
            mSizeAdapter.postChange();
        });
        // Restores the saved size; indexOf compares with equals, so the match depends on how
        // LocalVo defines equality.
        if (drawWorksContentBean!=null){
            // A saved size that is no longer offered keeps the first size chosen.
            int indexOf = Math.max(LocalVo.getAiDrawForTextSizeData().indexOf(new LocalVo(drawWorksContentBean.getSize())), 0);
            mSizeAdapter.setCurrentIndex(indexOf);
            mSizeAdapter.postChange();
            // Scrolls the horizontal list so the restored size is visible even when it lies off
            // screen.
            ui.recyclerSize.scrollToPosition(indexOf);
        }
        // The call returns at once; the styles arrive later in loadTypeSuccess.
        mPresenter.loadType(mContext);
        ui.btnSubmit.setOnClickListener(v -> {
            if (CommonUtils.isLogin(mContext)){
                // count holds its default 0 until the first load finishes, so an early tap goes to
                // the VIP screen; a count of -1 is not 0 and passes through to submit.
                if (count == 0){
                    ToastUtils.showShort("免费次数已经用完啦");
                    ActivityUtility.switchTo((Context) mContext, VipOpenActivity.class);
                }else {
                    submit();
                }

            }
        });

    }

    private void submit() {
        // Checks run in order: an empty prompt first, then a missing style list, which also starts
        // a reload; only an empty errorMsg lets the request go out.
        String errorMsg = "";
        if (TextUtils.isEmpty(ui.evDrawText.getText())) {
            errorMsg = "请输入绘画描述关键词";
        } else if (mTypeAdapter.getDataSet().isEmpty()) {
            errorMsg = "风格获取失败，正在重新加载风格数据";
            mPresenter.loadType(mContext);
        }
        if (TextUtils.isEmpty(errorMsg)) {
            HttpParams params = new HttpParams();
            params.put("prompt", ui.evDrawText.getText().toString());
            // A styleId from the popup or saved work wins; otherwise the grid's selected style id
            // is sent.
            params.put("styleId", styleId == -1 ? mTypeAdapter.getCurrentType():styleId);
            params.put("size", mSizeAdapter.getCurrentSize());
            mPresenter.drawImgSubmit(mContext, params);
        } else {
            showError(errorMsg);
        }
    }
    /**
     * Remaining-use count from UserWriteCountUtils, written only by refreshCount and read by the
     * submit button.
     */
    private int count;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume picks up changes made elsewhere, such as after returning from
        // the VIP screen.
        refreshCount();
    }

    private void refreshCount() {
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int count) {
                DrawImageCreateActivity.this.count = count;
                // A count of -1 leaves the button without a number; any other value is formatted
                // and appended in parentheses.
                if (DrawImageCreateActivity.this.count == -1){
                    ui.btnSubmit.setText("立即提交");
                }else {
                    ui.btnSubmit.setText("立即提交（" + UserWriteCountUtils.getCountFormat(DrawImageCreateActivity.this.count) + "）");
                }
            }

            @Override
            public void loadCountError(String msg) {

            }
        });
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadRandomInputSuccess(String random) {
        ui.evDrawText.setText(random);
    }

    @Override
    public void loadTypeSuccess(List<AIDrawStyleContentBean> list) {
        // The saved style is matched with list.indexOf on a bean holding only id and name, so the
        // match depends on AIDrawStyleContentBean's equals.
        if (drawWorksContentBean != null){
            AIDrawStyleContentBean styleContentBean = new AIDrawStyleContentBean();
            styleContentBean.setId(drawWorksContentBean.getStyleId());
            styleContentBean.setName(drawWorksContentBean.getStyleName());
            int indexOf = list.indexOf(styleContentBean);
            // When the index is -1, no cell is highlighted and the saved id goes into styleId, so
            // submit still sends that style.
            mTypeAdapter.setCurrentIndex(indexOf);
            ui.tvStyleContent.setText("已选：" + styleContentBean.getName());
            if (indexOf == -1){
                styleId = styleContentBean.getId();
            }
        }else {
            // Without saved work the label names the first style, which matches currentIndex's
            // default of 0.
            ui.tvStyleContent.setText("已选：" + list.get(0).getName());
        }

        // The index is set before update, so the first bind of the new list already shows the
        // right highlight.
        mTypeAdapter.update(list);
        mTypeAdapter.postChange();
    }

    @Override
    public void drawImgSuccess() {
        // A submit uses up a count, so the button label is reloaded.
        refreshCount();
        ActivityUtility.showDialog(mContext, "作品正在后台生成中，立即去作品库？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                ActivityUtility.switchTo(mContext, DrawImageListActivity.class, new Params("param_bean", "image"));
                // Closes this screen after opening the works list, so back does not return to the
                // finished form.
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    @Override
    public void drawVipOutTime(String msg) {
        // The confirm button sends the user to the VIP screen, and cancel leaves the form as it
        // was.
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
                // A retry replays the button tap, so the login and count checks run again before
                // submit.
                ui.btnSubmit.performClick();
            }

            @Override
            public void onCancel() {

            }
        }));
    }

}
