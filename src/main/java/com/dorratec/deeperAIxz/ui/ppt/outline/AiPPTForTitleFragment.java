/*
 * Collects the user's input for one PPT generation mode and hands it to the outline screen. On
 * start it asks the presenter for the form parameters, and in title mode also for suggested
 * subjects, and builds one input view per parameter inside ui.lyRoot. Submitting needs a login and
 * a positive pdegree count. Title mode passes checkText and then opens AiPPtOutLineActivity with
 * the subject. Text mode passes checkText and file mode needs a picked file; both then go through
 * loadToken and end in parseFileDataSuccess with a dataUrl. EventBus events from child views start
 * either an image pick for OCR or a document pick, and the results arrive in onActivityResult.
 */
package com.dorratec.deeperAIxz.ui.ppt.outline;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseFragment;
import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.bean.UserInfoBean;
import com.dorratec.deeperAIxz.bean.WriteDemoBean;
import com.dorratec.deeperAIxz.databinding.FragmentAiPptBinding;
import com.dorratec.deeperAIxz.ui.ppt.outline.detail.AiPPtOutLineActivity;
import com.dorratec.deeperAIxz.ui.user.vip.VipOpenActivity;
import com.dorratec.deeperAIxz.ui.user.vip.ppt.VipPPTActivity;
import com.dorratec.deeperAIxz.ui.write.WriteDemoAdapter;
import com.dorratec.deeperAIxz.ui.write.WriteViewUtils;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.DialogUtils;
import com.dorratec.deeperAIxz.util.MimeTypeUtils;
import com.dorratec.deeperAIxz.util.OCRUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.RecognizeService;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.UriUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;
import com.dorratec.deeperAIxz.widgets.write.AiWriteFileLoadView;
import com.dorratec.deeperAIxz.widgets.write.AiWriteInputTextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Input screen for one AiPPTType flow chosen by pptType. It builds its form from server-supplied
 * params and, once the input passes checks, opens AiPPtOutLineActivity and finishes itself.
 */
public class AiPPTForTitleFragment extends BaseFragment<OutLinePresenter> implements OutLineContract.View {


    /**
     * Inflated in getLayout and used by every later method, so it must exist before
     * initEventAndData runs.
     */
    private FragmentAiPptBinding ui;
    /**
     * Compared against AiPPTType names to choose each branch; a value matching none of them makes
     * submit and checkTextSuccess do nothing past the child-count check.
     */
    private String pptType;
    private WriteDemoAdapter mAdapter;
    /**
     * Null until loadParamsSuccess; submit reads element 0 only for the field name in the
     * empty-input message, assuming it matches child 0 of lyRoot.
     */
    private List<AiWriteParamsBean> paramsBeans;
    // 拍照选择了编辑框按钮的编辑框对象
    private EditText mTvCamera;
    /**
     * Set from the latest AiWriteFileLoadView event and given the file name once a picked file
     * passes the size check.
     */
    private AiWriteFileLoadView mFileLoad;
    /**
     * Picked document for file mode; it is cleared when the file is too large, and submit refuses
     * to continue while it is null.
     */
    private Uri fileUri;

    /**
     * The mode is kept only in this field, not in the fragment arguments.
     */
    public AiPPTForTitleFragment(String pptType) {
        this.pptType = pptType;
    }

    @Override
    public OutLinePresenter getPresenter() {
        return new OutLinePresenter(this);
    }

    @Override
    public ViewBinding getLayout(ViewGroup container) {
        ui = FragmentAiPptBinding.inflate(getLayoutInflater(), container, false);
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {

        mAdapter = new WriteDemoAdapter(mContext);
        ui.recycler.setLayoutManager(new LinearLayoutManager(mContext));
        ui.recycler.setAdapter(mAdapter);
        // Tapping a suggestion copies its title into child 0 of lyRoot, cast to
        // AiWriteInputTextView; before any form views exist the tap does nothing.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (ui.lyRoot.getChildCount() > 0) {
                AiWriteInputTextView writeInputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(0);
                writeInputTextView.setText(mAdapter.getItem(position).getTitle());
            }
        });

        // Does nothing when not logged in; with pdegree at zero or below, a purchase dialog sends
        // VIP users to VipPPTActivity and others to VipOpenActivity.
        ui.btnSubmit.setOnClickListener(view -> {
            if (CommonUtils.isLogin(mContext)) {
                // 判断是否有可用数量
                UserInfoBean userInfoBean = CommonUtils.getLoginData();
                if (userInfoBean.getPdegree() > 0) {
                    submit();
                } else {
                    ActivityUtility.showDialog(mContext, "PPT制作次数不足，是否立即购买？", new ConfirmCancelListener() {
                        @Override
                        public void onConfirm() {
                            if (userInfoBean.isVip()) {
                                ActivityUtility.switchTo(mContext, VipPPTActivity.class);
                            } else {
                                ActivityUtility.switchTo(mContext, VipOpenActivity.class);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            }
        });

        // Form parameters load for every mode, but the subject suggestions load only for
        // title_to_ppt, with the key "pptSL".
        mPresenter.loadParams(mContext, pptType);
        if (pptType.equals(AiPPTType.title_to_ppt.name())) {
            mPresenter.querySubject(mContext, "pptSL");
        }
    }

    @Override
    public void querySubjectSuccess(List<WriteDemoBean> dataList) {
        // The tip stays hidden until suggestions actually arrive.
        ui.tvTip.setVisibility(View.VISIBLE);
        mAdapter.update(dataList);
        mAdapter.postChange();
    }

    @Override
    public void loadParamsSuccess(List<AiWriteParamsBean> beanList) {
        // Views are added in list order, so child 0 matches paramsBeans.get(0); the submit button
        // only appears once parameters exist. A second call would append a second set of views.
        paramsBeans = beanList;
        ui.btnSubmit.setVisibility(View.VISIBLE);
        for (AiWriteParamsBean bean : paramsBeans) {
            initView(bean);
        }
    }

    @Override
    public void parseFileDataError(String detail) {
        showError(detail);
    }

    @Override
    public void parseFileDataSuccess(String detailUrl) {
        // Final step for text and file modes: the outline screen gets the parsed dataUrl and the
        // mode, is started with request code 0x111, and the host activity is finished at once.
        Params params = new Params();
        params.put("dataUrl", detailUrl);
        params.put("type", pptType);
        ActivityUtility.switchTo(requireActivity(), AiPPtOutLineActivity.class, params, 0x111);
        requireActivity().finish();
    }

    // 初始化界面元素
    private void initView(AiWriteParamsBean bean) {
        // The view kind follows paramType: text or textarea gives an input, select, length or
        // number gives a style list, and doc gives a file loader; any other type adds no view.
        if (bean.getParamType().equals(WriteViewUtils.type.text.name()) || bean.getParamType().equals(WriteViewUtils.type.textarea.name())) {
            ui.lyRoot.addView(WriteViewUtils.getInputTextView(mContext, bean));
        } else if (bean.getParamType().equals(WriteViewUtils.type.select.name()) || bean.getParamType().equals(WriteViewUtils.type.length.name()) || bean.getParamType().equals(WriteViewUtils.type.number.name())) {
            ui.lyRoot.addView(WriteViewUtils.getStyleListView(mContext, bean));
        } else if (bean.getParamType().equals(WriteViewUtils.type.doc.name())) {
            ui.lyRoot.addView(WriteViewUtils.getFileLoadView(mContext, bean));
        }
    }

    private void submit() {
        // 获取选中的选项
        if (ui.lyRoot.getChildCount() > 0) {
            // Title and text modes both run checkText first; checkTextSuccess then picks the next
            // step by pptType.
            if (pptType.equals(AiPPTType.title_to_ppt.name())) {
                AiWriteInputTextView writeInputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(0);
                AiWriteParamsBean bean = paramsBeans.get(0);
                if (TextUtils.isEmpty(writeInputTextView.getText())) {
                    showError("请输入" + bean.getParamName());
                } else {
                    mPresenter.checkText(mContext, writeInputTextView.getText());
                }

            } else if (pptType.equals(AiPPTType.text_to_ppt.name())) {
                AiWriteInputTextView writeInputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(0);
                AiWriteParamsBean bean = paramsBeans.get(0);
                if (TextUtils.isEmpty(writeInputTextView.getText())) {
                    showError("请输入" + bean.getParamName());
                } else {
                    mPresenter.checkText(mContext, writeInputTextView.getText());
                }
            } else if (pptType.equals(AiPPTType.file_to_ppt.name())) {
                // File mode skips the text check: the file goes under the "file" field and the
                // token request starts the upload chain.
                if (fileUri == null) {
                    showError("请选择文件");
                } else {
                    // 获取加密token
                    HttpParams params = new HttpParams();
                    // 文件转流
                    params.putFileParams("file", Collections.singletonList(UriUtils.getFileFromUri(mContext, fileUri)));
                    mPresenter.loadToken(mContext, params);
                }
            }
        } else {
            showError("参数异常，请退出重试");
        }
    }

    @Override
    public void checkTextSuccess(boolean isTrue) {
        // In title mode the outline screen opens directly with the subject; in text mode the
        // content goes through loadToken and parseFileData like a file.
        if (isTrue) {
            if (pptType.equals(AiPPTType.title_to_ppt.name())) {
                AiWriteInputTextView writeInputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(0);
                Params params = new Params();
                params.put("subject", writeInputTextView.getText());
                params.put("type", pptType);
                ActivityUtility.switchTo(requireActivity(), AiPPtOutLineActivity.class, params, 0x111);
                requireActivity().finish();
            } else if (pptType.equals(AiPPTType.text_to_ppt.name())) {
                AiWriteInputTextView writeInputTextView = (AiWriteInputTextView) ui.lyRoot.getChildAt(0);
                // 获取加密token
                HttpParams params = new HttpParams();
                params.put("content", writeInputTextView.getText(), new boolean[0]);
                mPresenter.loadToken(mContext, params);
            }
        } else {
            // A false result means the server rejected the content, whatever the mode.
            showError("主题内容违规，请重新输入！！");
        }
    }

    @Override
    public void showError(String detail) {
        ToastUtils.showShort(detail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(EditText editText) {
        // Only a visible instance reacts, so a hidden fragment cannot grab the same event.
        if (getUserVisibleHint()) {
            if (OCRUtils.isInit()) {
                // The target EditText is kept so the OCR result can later be appended to it.
                mTvCamera = editText;
                ActivityUtility.switchToImg(getActivity(), 1, new ArrayList<>(), true);
            } else {
                showError("图片识别未初始化，暂时无法使用");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventBus(AiWriteFileLoadView fileLoadView) {
        if (getUserVisibleHint()) {
            mFileLoad = fileLoadView;
            //1、创建文件读取的Intent;
            Intent intentFile = new Intent(Intent.ACTION_GET_CONTENT);
            intentFile.setType("*/*"); //设置类型
            intentFile.putExtra(Intent.EXTRA_MIME_TYPES, MimeTypeUtils.getMimeType("dbg"));
            intentFile.addCategory(Intent.CATEGORY_OPENABLE); //设置可以打开
            startActivityForResult(intentFile, 274);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so fileUri and mTvCamera keep their earlier values.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                List<LocalMedia> mSelectList = PictureSelector.obtainSelectorList(data);
                // Only the first selected image is used; recognized text is appended to the
                // field's current text, and the progress dialog closes even when recognition
                // returns nothing.
                if (mSelectList.get(0) != null) {
                    DialogUtils.showProgress(mContext, "内容识别中...");
                    RecognizeService.recGeneralBasic(getContext(), CommonUtils.getForLocalMediaPath(mSelectList.get(0)).getPath(), text -> {
                        // 识别成功回调，
                        if (!TextUtils.isEmpty(text)) {
                            mTvCamera.setText(mTvCamera.getText() + text);
                        }

                        DialogUtils.hideProgress();
                    });
                }
            } else if (requestCode == 274) {
                // The new URI replaces the old one before the size check, and it is cleared again
                // if the check fails; without an mFileLoad the URI is still kept but no name is
                // shown.
                fileUri = data.getData();
                // 判断文档大小
                if (UriUtils.checkFileSize(mContext, fileUri)) {
                    if (mFileLoad != null) {
                        mFileLoad.setFileUri(fileUri);
                        mFileLoad.setFileName(UriUtils.getFileName(mContext, fileUri));
                    }
                } else {
                    fileUri = null;
                    showError("文件大小超出限制，请重新选择文件");
                }

            }
        }
    }

    public void loadIntegral() {
    }

    // 判断选择模型
    public enum AiPPTType {
        // 标题生成
        title_to_ppt,
        // 文本生成
        text_to_ppt,
        // 文档生成
        file_to_ppt
    }

}
