/*
 * Builds an AI writing form from a parameter list fetched from the server, then sends the filled
 * form on to a result screen. initEventAndData reads the tool config from the intent and asks the
 * presenter for the parameter list and the demo list. loadParamsSuccess adds one view per
 * parameter to ui.lyRoot in list order, and submit and demo filling both look up child i as the
 * view for paramsBeans index i. The submit button picks a path by write type: "wdlj" and "dbg"
 * upload a document through the presenter, and the rest open the detail screen directly.
 */
package com.dorratec.deeperAIxz.ui.write;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.AiWriteFunctionContentBean;
import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.bean.WriteDemoBean;
import com.dorratec.deeperAIxz.bean.WriteDemoParamsBean;
import com.dorratec.deeperAIxz.databinding.ActivityWriteCommonBinding;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.write.detail.WriteDetailBaseActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.MarketUtils;
import com.dorratec.deeperAIxz.util.MimeTypeUtils;
import com.dorratec.deeperAIxz.util.OCRUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.RecognizeService;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.UriUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.deeperAIxz.widgets.write.AiWriteFileLoadView;
import com.dorratec.deeperAIxz.widgets.write.AiWriteInputTextView;
import com.dorratec.deeperAIxz.widgets.write.AiWriteStyleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriteBaseActivity extends BaseActivity<WriteBasePresenter> implements WriteBaseContract.View {

    /**
     * Assigned in getLayout; every view access in this class goes through this binding.
     */
    private ActivityWriteCommonBinding ui;

    /**
     * 写作工具配置信息
     */
    private AiWriteFunctionContentBean writeFunctionContentBean;

    /**
     * 当前写作类型需要使用的参数
     */
    private List<AiWriteParamsBean> paramsBeans;

    /**
     * 适配器
     */
    private WriteDemoAdapter mAdapter;
    /**
     * 文件视图
     */
    private AiWriteFileLoadView mFileLoad;
    //相机文字
    private EditText mTvCamera;

    /**
     * Remaining write count, refreshed by UserWriteCountUtils on each onResume. It starts at 0, so
     * a tap on submit before the first load returns opens the VIP page. A value of -1 drops the
     * number from the label and, because it is not 0, still lets submission through.
     */
    private int count;

    @Override
    public WriteBasePresenter getPresenter() {
        return new WriteBasePresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityWriteCommonBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        // Every later step dereferences this config, so when it is missing the method returns
        // after showing the dialog, whose confirm action finishes the activity.
        writeFunctionContentBean = (AiWriteFunctionContentBean) getIntent().getSerializableExtra("param_bean");
        if (writeFunctionContentBean == null) {
            //参数缺失时提示退出
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "参数异常，请退出重试！！", this::finish));
            return;
        }

        ui.title.titleName.setText(writeFunctionContentBean.getName());
        initToolbar(ui.title.commonToolbar);

        // The store button is only shown for the "xxs" type. This line assumes getWriteType is
        // non-null, as do the submit branches below.
        ui.imgDownApp.setVisibility(writeFunctionContentBean.getWriteType().equals("xxs") ? View.VISIBLE : View.GONE);
        ui.imgDownApp.setOnClickListener(v -> {
            ActivityUtility.showDialog(mContext, "即将跳转应用商店", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    MarketUtils.getTools().startMarket(mContext, "com.dorratec.novel");
                }

                @Override
                public void onCancel() {

                }
            });
        });

        mAdapter = new WriteDemoAdapter(mContext);
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(mAdapter);
        // Tapping a demo only requests its saved values; they are written into the form later, in
        // loadDemoParamsSuccess.
        mAdapter.setOnItemClickListener((view, layoutPosition) -> {
            WriteDemoBean demoBean = mAdapter.getItem(layoutPosition);
            mPresenter.loadDemoParams(mContext, demoBean.getId());
        });

        ui.btnSubmit.setOnClickListener(v -> {
            // The quota check runs before any type-specific validation, so with count 0 the user
            // is sent to the VIP page even if the form is incomplete.
            if (CommonUtils.isLogin(mContext)) {
                if (count == 0) {
                    ToastUtils.showShort("免费次数已经用完啦");
                    //跳转会员购买页面
                    ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                } else if (writeFunctionContentBean.getWriteType().equals("wdlj")) {
                    //文档理解
                    submitWdlj();
                } else if (writeFunctionContentBean.getWriteType().equals("dbg")) {
                    submitDbg();
                } else {
                    submit();
                }
            }
        });


        // The explanation text is shown only when the config carries one.
        if (!TextUtils.isEmpty(writeFunctionContentBean.getExp())) {
            ui.tvExp.setVisibility(View.VISIBLE);
            ui.tvExp.setText(writeFunctionContentBean.getExp());
        }

        // These two requests run independently, so demo values can arrive before the parameter
        // views exist; loadDemoParamsSuccess guards that case.
        mPresenter.loadParams(mContext, writeFunctionContentBean.getWriteType());
        mPresenter.loadDemo(mContext, writeFunctionContentBean.getWriteType());
        // The access token is requested only when OCR is not yet initialised.
        // onGetEventBus(EditText) refuses image picks until isInit reports true.
        if (!OCRUtils.isInit()) {
            OCRUtils.initAccessToken(mContext);
        }
    }

    /**
     * 文档理解提交
     */
    private void submitWdlj() {
        String errorStr = "";
        // A document is required. mFileLoad is only set once the file view has posted itself on
        // the event bus.
        if (mFileLoad == null || mFileLoad.getFileUri() == null) {
            errorStr = "请上传文档";
        }

        if (TextUtils.isEmpty(errorStr)) {
            // paramsLog holds readable values for the result screen (the file name rather than the
            // file), while params carries the actual file for upload.
            Map<String, String> paramsLog = new HashMap<>();
            paramsLog.put("file", UriUtils.getFileName(mContext, mFileLoad.getFileUri()));

            HttpParams params = new HttpParams();
            params.putFileParams("file", Collections.singletonList(UriUtils.getFileFromUri(mContext, mFileLoad.getFileUri())));
            // Child 1 is read as the question text input. It is sent even when empty, since no
            // check is made here.
            if (ui.lyRoot.getChildCount() > 1) {
                AiWriteInputTextView tv = (AiWriteInputTextView) ui.lyRoot.getChildAt(1);
                params.put("question", tv.getText());
                paramsLog.put("question", tv.getText());
            }

            mPresenter.submitWdlj(mContext, params, paramsLog);
        } else {
            showError(errorStr);
        }
    }

    /**
     * dbg 类型文档提交（主题 + 字数）
     */
    private void submitDbg() {
        String errorStr = "";
        if (mFileLoad == null || mFileLoad.getFileUri() == null) {
            errorStr = "请上传文档";
        }

        if (TextUtils.isEmpty(errorStr)) {
            Map<String, String> paramsLog = new HashMap<>();
            paramsLog.put("file", UriUtils.getFileName(mContext, mFileLoad.getFileUri()));

            HttpParams params = new HttpParams();
            params.putFileParams("file", Collections.singletonList(UriUtils.getFileFromUri(mContext, mFileLoad.getFileUri())));
            // Unlike wdlj, the subject (child 1) and the length (child 2) are both required when
            // present. The first empty one shows a toast and returns without posting.
            if (ui.lyRoot.getChildCount() > 1) {
                AiWriteInputTextView tv = (AiWriteInputTextView) ui.lyRoot.getChildAt(1);
                if (TextUtils.isEmpty(tv.getText())) {
                    showError("请输入主题");
                    return;
                }
                params.put("subject", tv.getText());
                paramsLog.put("subject", tv.getText());
            }
            if (ui.lyRoot.getChildCount() > 2) {
                AiWriteStyleView fl = (AiWriteStyleView) ui.lyRoot.getChildAt(2);
                if (TextUtils.isEmpty(fl.getText())) {
                    showError("请选择或输入字数");
                    return;
                }
                params.put("length", fl.getText());
                paramsLog.put("length", fl.getText());
            }

            mPresenter.submitDbg(mContext, params, paramsLog);
        } else {
            showError(errorStr);
        }
    }

    /**
     * 常规写作类型提交
     */
    private void submit() {
        Map<String, String> params = new HashMap<>();
        String errorStr = "";
        // The loop walks paramsBeans and lyRoot children together. Parameters with no child at
        // their index, and doc parameters, add nothing to the map.
        for (int i = 0; i < paramsBeans.size(); i++) {
            AiWriteParamsBean bean = paramsBeans.get(i);
            if (ui.lyRoot.getChildCount() > i) {
                if (bean.getParamType().equals(WriteViewUtils.type.text.name()) || bean.getParamType().equals(WriteViewUtils.type.textarea.name())) {
                    AiWriteInputTextView tv = (AiWriteInputTextView) ui.lyRoot.getChildAt(i);
                    // A parameter whose name contains "非必填" is optional. When such a field is left
                    // blank it is sent as "无"; for example, an empty optional remark field maps
                    // its key to "无".
                    if (!bean.getParamName().contains("非必填") && tv.isEmpty()) {
                        errorStr = "请输入" + bean.getParamName();
                        break;
                    }
                    params.put(bean.getParamKey(), TextUtils.isEmpty(tv.getText()) ? "无" : tv.getText());
                } else if (bean.getParamType().equals(WriteViewUtils.type.select.name()) || bean.getParamType().equals(WriteViewUtils.type.length.name()) || bean.getParamType().equals(WriteViewUtils.type.number.name())) {
                    AiWriteStyleView sl = (AiWriteStyleView) ui.lyRoot.getChildAt(i);
                    // An empty option list means the selector never received its data, so
                    // submission stops with an error instead of sending a blank choice.
                    if (sl.getStyleData().isEmpty()) {
                        errorStr = bean.getParamName() + "数据获取异常，请退出重试";
                        break;
                    }
                    if (bean.getParamType().equals(WriteViewUtils.type.length.name()) || bean.getParamType().equals(WriteViewUtils.type.number.name())){
                        // For length and number selectors "自动" is sent as "不限", while any other
                        // text such as "800" is sent unchanged. Plain select values always pass
                        // through as shown.
                        if (sl.getText().equals("自动")){
                            params.put(bean.getParamKey(),"不限");
                        }else {
                            params.put(bean.getParamKey(),sl.getText());
                        }
                    }else {
                        params.put(bean.getParamKey(), sl.getText());
                    }
                }
            }
        }
        // Nothing is posted from here. The collected map, the config and the parameter list
        // serialised to JSON go to the detail screen, opened with request code 273 so an OK result
        // closes this form.
        if (TextUtils.isEmpty(errorStr)) {
            Params p = new Params("param_bean", params);
            p.put("writeFunctionContentBean", writeFunctionContentBean);
            p.put("paramsBeans", new Gson().toJson(paramsBeans));
            ActivityUtility.switchTo(mContext, WriteDetailBaseActivity.class, p, 273);
        } else {
            showError(errorStr);
        }
    }

    @Override
    public void showError(String errorMessage) {
        ToastUtils.showShort(errorMessage);
    }

    @Override
    public void loadParamsSuccess(List<AiWriteParamsBean> paramsBeans) {
        this.paramsBeans = paramsBeans;
        // The submit button is revealed here, after paramsBeans has been assigned and the views
        // built.
        ui.btnSubmit.setVisibility(View.VISIBLE);
        for (AiWriteParamsBean bean : this.paramsBeans) {
            initView(bean);
        }
    }

    @Override
    public void loadDemoSuccess(List<WriteDemoBean> demoBeans) {
        // This runs only for a non-empty demo list, since the presenter skips empty or failed
        // loads; the tip is made visible here and nowhere else.
        ui.tvTip.setVisibility(View.VISIBLE);
        mAdapter.update(demoBeans);
        mAdapter.postChange();
    }

    @Override
    public void loadDemoParamsSuccess(List<WriteDemoParamsBean> demoParamsBeans) {
        // Before the param list has arrived there are no views to fill.
        if (paramsBeans == null) {
            return;
        }
        // Only text/textarea and select/length/number views are filled. Other types keep whatever
        // they already hold.
        for (int i = 0; i < demoParamsBeans.size(); i++) {
            // Each demo value is matched to its view by parameter key. Keys not found (-1), and
            // positions past the last child, are skipped.
            int position = getParamsViewPosition(demoParamsBeans.get(i).getParamKey());
            if (position >= 0 && ui.lyRoot.getChildCount() > position) {
                AiWriteParamsBean bean = paramsBeans.get(position);

                if (bean.getParamType().equals(WriteViewUtils.type.text.name()) || bean.getParamType().equals(WriteViewUtils.type.textarea.name())) {
                    AiWriteInputTextView tv = (AiWriteInputTextView) ui.lyRoot.getChildAt(position);
                    tv.setText(demoParamsBeans.get(i).getParamValue());
                } else if (bean.getParamType().equals(WriteViewUtils.type.select.name()) || bean.getParamType().equals(WriteViewUtils.type.length.name()) || bean.getParamType().equals(WriteViewUtils.type.number.name())) {
                    AiWriteStyleView fl = (AiWriteStyleView) ui.lyRoot.getChildAt(position);
                    fl.setText(demoParamsBeans.get(i).getParamValue());
                }
            }
        }
    }

    @Override
    public void submitWdljSuccess(long id, Map params) {
        // This is reached from both the wdlj and dbg uploads. The server-assigned id travels with
        // the readable paramsLog map, and request code 273 again lets an OK result close this
        // form.
        Params p = new Params("param_bean", params);
        p.put("paramsBeans", new Gson().toJson(paramsBeans));
        p.put("writeFunctionContentBean", writeFunctionContentBean);
        p.put("id", id);
        ActivityUtility.switchTo(mContext, WriteDetailBaseActivity.class, p, 273);
    }

    /**
     * 根据ParamsKey获取控件position
     *
     * @param key ParamKey
     * @return 控件位置在循环下标，未找到时为 -1
     */
    private int getParamsViewPosition(String key) {
        // The scan continues after a match, so the result is indexOf of the last bean with the
        // given key, or -1 when no key matches.
        int position = -1;
        for (AiWriteParamsBean bean : paramsBeans) {
            if (bean.getParamKey().equals(key)) {
                position = paramsBeans.indexOf(bean);
            }
        }
        return position;
    }

    private void initView(AiWriteParamsBean bean) {
        // Only the text, textarea, select, length, number and doc types create a view; any other
        // type adds no child to lyRoot.
        if (bean.getParamType().equals(WriteViewUtils.type.text.name()) || bean.getParamType().equals(WriteViewUtils.type.textarea.name())) {
            AiWriteInputTextView tv = WriteViewUtils.getInputTextView(mContext, bean);
            ui.lyRoot.addView(tv);
        } else if (bean.getParamType().equals(WriteViewUtils.type.select.name()) || bean.getParamType().equals(WriteViewUtils.type.length.name()) || bean.getParamType().equals(WriteViewUtils.type.number.name())) {
            AiWriteStyleView sl = WriteViewUtils.getStyleListView(mContext, bean);
            ui.lyRoot.addView(sl);
        } else if (bean.getParamType().equals(WriteViewUtils.type.doc.name())) {
            AiWriteFileLoadView fv = WriteViewUtils.getFileLoadView(mContext, bean);
            ui.lyRoot.addView(fv);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The count is reloaded on every resume, for example after returning from the VIP page. A
        // load error leaves the previous count and label in place.
        UserWriteCountUtils.loadCount(mContext, new UserWriteCountUtils.LoadCountResult() {
            @Override
            public void loadCountSuccess(int readNum) {
                count = readNum;
                if (count == -1) {
                    ui.btnSubmit.setText("立即提交");
                } else {
                    ui.btnSubmit.setText("立即提交（" + UserWriteCountUtils.getCountFormat(count) + "）");
                }
            }

            @Override
            public void loadCountError(String message) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(EditText tvCamera) {
        ///region 图片识别
        if (OCRUtils.isInit()) {
            // The EditText is kept so the recognised text from the CHOOSE_REQUEST result can be
            // appended to it later.
            this.mTvCamera = tvCamera;
            ActivityUtility.switchToImg((Activity) mContext, 1, new ArrayList<>(), true);
        } else {
            showError("图片识别未初始化，暂时无法使用");
        }
        ///endregion
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AiWriteFileLoadView fileLoad) {
        mFileLoad = fileLoad;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypeUtils.getMimeType(writeFunctionContentBean.getWriteType()));

        // 只显示可以打开的文件
        intent.addCategory(Intent.CATEGORY_OPENABLE);

        startActivityForResult(intent, 274);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) return;
        if (requestCode == 273) {
            //返回
            finish();
        } else if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            //相册选择
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // Only the first selected item is used; get(0) assumes the list is non-empty.
            LocalMedia media = result.get(0);
            if (media != null) {
                ///region 图片识别
                DialogUtils.showProgress(mContext, "内容识别中...");
                // Recognised text is appended to the EditText captured in onGetEventBus. The
                // progress dialog is hidden in the callback whether or not any text came back.
                RecognizeService.recGeneralBasic(getApplicationContext(), CommonUtils.getForLocalMediaPath(media).getPath(), msg -> {
                    if (!TextUtils.isEmpty(msg)) {
                        mTvCamera.setText(mTvCamera.getText() + msg);
                    }
                    DialogUtils.hideProgress();
                });
                ///endregion
            }
        } else if (requestCode == 274) {
            //文档选择结果
            Uri fileUri = data.getData();
            // Files that fail the size check are rejected. An accepted file's URI and name are
            // stored on the file view, where submitWdlj and submitDbg read them back.
            if (UriUtils.checkFileSize(mContext, fileUri)) {
                if (mFileLoad != null) {
                    mFileLoad.setFileUri(fileUri);
                    mFileLoad.setFileName(UriUtils.getFileName(mContext, fileUri));
                }
            } else {
                showError("文件大小超出限制，请重新选择文件");
            }
        }
    }

}
