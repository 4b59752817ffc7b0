/*
 * Shows one saved writing result. It reads a title and an id from the launching intent, asks the
 * presenter to load that record, and then renders the returned answer as Markdown along with its
 * character count. Copy puts the displayed text on the clipboard. Share saves the displayed text
 * to a file named by the title and shares it. If no read permission is held, Share first confirms
 * with the user and requests permissions through EasyPermissions, and the grant callback then does
 * the save and share.
 */
package com.dorratec.deeperAIxz.ui.work.write.detail;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.WriteWorkBean;
import com.dorratec.deeperAIxz.databinding.ActivityWriteWorksDetailBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.CommonUtils;
import com.dorratec.deeperAIxz.util.MarkDownUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.WriteCommonUtils;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

public class WriteWorkDetailActivity extends BaseActivity<WriteWorkDetailPresenter> implements WriteWorkDetailContract.View, EasyPermissions.PermissionCallbacks {
    private ActivityWriteWorksDetailBinding ui;
    private WriteWorkBean writeWorkBean;
    private String title;

    @Override
    public ViewBinding getLayout() {
        // The binding is kept in ui before it is returned, because initEventAndData, the click
        // handlers and loadDetailSuccess all reach their views through it.
        ui = ActivityWriteWorksDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        title = getIntent().getStringExtra("title");
        // -1 marks a missing id. Any other value, including 0, is passed on to the presenter.
        long id = getIntent().getLongExtra("id", -1);
        ui.title.titleName.setText(title);
        initToolbar(ui.title.commonToolbar);
        initButtonClick();
        if (id != -1) {
            mPresenter.loadDetail(mContext, id);
        } else {
            // Without an id nothing is loaded. The popup is given finish as its callback, so
            // confirming it closes the screen.
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "数据异常", this::finish));
        }
    }

    protected void initButtonClick() {
        ui.tvShare.setOnClickListener(view -> {
            // Share goes straight on if any one of these three permissions is held. The request
            // path runs only when all three are missing, so a device that grants just
            // READ_MEDIA_IMAGES skips the dialog.
            if (!EasyPermissions.hasPermissions(mContext, "android.permission.READ_EXTERNAL_STORAGE")
                    && !EasyPermissions.hasPermissions(mContext, "android.permission.READ_MEDIA_VISUAL_USER_SELECTED")
                    && !EasyPermissions.hasPermissions(mContext, "android.permission.READ_MEDIA_IMAGES")) {
                ActivityUtility.showDialog(mContext, getString(R.string.do_you_agree_to_save_the_data), new ConfirmCancelListener() {
                    @Override
                    public void onConfirm() {
                        // The permissions actually requested come from PermissionConfig for the
                        // image mime type, not from the three names checked above.
                        PermissionRequest request =
                                new PermissionRequest.Builder((Activity) mContext, 4369, PermissionConfig.getReadPermissionArray(mContext, SelectMimeType.ofImage()))
                                        .setRationale("请开始系统授权")
                                        .setPositiveButtonText("允许")
                                        .setNegativeButtonText("不允许")
                                        .build();
                        EasyPermissions.requestPermissions(request);
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort("您已拒绝授权，文件无法保存！");
                    }
                });
                // Returning here keeps the file from being saved before permission exists. The
                // save then happens in onPermissionsGranted.
                return;
            }
            // The shared text is whatever the content view currently displays, not the raw answer
            // field of the loaded bean.
            WriteCommonUtils.shareFile(mContext, WriteCommonUtils.saveTextToFile(mContext, ui.lyContent.tvContent.getText().toString(), title));
        });
        ui.tvCopy.setOnClickListener(view -> {
            CommonUtils.copyTextToClipboard(mContext, ui.lyContent.tvContent.getText().toString());
            ToastUtils.showShort("复制成功");
        });
    }

    @Override
    public WriteWorkDetailPresenter getPresenter() {
        return new WriteWorkDetailPresenter(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 检查授权结果改变
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // requestCode is not checked, so a grant for any request runs the same save and share as
        // the Share button.
        WriteCommonUtils.shareFile(mContext, WriteCommonUtils.saveTextToFile(mContext, ui.lyContent.tvContent.getText().toString(), title));
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Only a permanent denial shows a popup. An ordinary denial does nothing, and the user can
        // tap Share again to be asked again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            ActivityUtility.showDialog(mContext, new ConfirmCenterPopup(mContext, "您已拒绝授权，文件无法保存！", null));
        }
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(WriteWorkBean bean) {
        this.writeWorkBean = bean;
        ui.lyOpera.setVisibility(View.VISIBLE);
        MarkDownUtils.renderMarkdown(ui.lyContent.tvContent, writeWorkBean.getAnswer());
        // The count is the length of the raw Markdown string, so markup characters are counted
        // too. For example, "**hi**" shows as 6 characters, not 2.
        ui.lyContent.tvNum.setText(writeWorkBean.getAnswer().length() + "字");
    }
}
