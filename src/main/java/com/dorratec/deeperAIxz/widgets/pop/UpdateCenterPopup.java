/*
 * App-update prompt driven by an UpdateEntity. onCreate builds the title from the version name,
 * shows the description, and hides cancel when isCompel is true. Confirm notifies the
 * ConfirmCancelListener and closes the popup only for optional updates, so a compelled update
 * stays on screen after confirm. Cancel notifies the listener and always dismisses.
 */
package com.dorratec.deeperAIxz.widgets.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.bean.UpdateEntity;
import com.dorratec.deeperAIxz.util.ValidUtils;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class UpdateCenterPopup extends CenterPopupView {
    private ConfirmCancelListener mConfirmCancelListener;
    private UpdateEntity updateEntity;

    /**
     * updateEntity must not be null, because onCreate and the confirm handler both call its
     * getters.
     */
    public UpdateCenterPopup(Context context, UpdateEntity updateEntity, ConfirmCancelListener confirmCancelListener) {
        super(context);
        this.mConfirmCancelListener = confirmCancelListener;
        this.updateEntity = updateEntity;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_update_center_popup;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        //Title
        TextView tvTitle = findViewById(R.id.tv_title);
        // The title is a fixed prefix, then "V", then the version name. For example, version
        // "2.3.1" yields the prefix followed by "V2.3.1".
        String titleStr = "发现新版本" + "V" + updateEntity.getVersionName();
        tvTitle.setText(titleStr);
        //Content
        TextView tvContent = findViewById(R.id.tv_content);
        tvContent.setText(updateEntity.getDescription());
        // A forced update hides the cancel button
        findViewById(R.id.tv_cancel).setVisibility(updateEntity.isCompel() ? GONE : VISIBLE);

        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ValidUtils.isValid(mConfirmCancelListener)) {
                    mConfirmCancelListener.onConfirm();
                }
                // When isCompel is true, the popup stays up after confirm. With cancel hidden, no
                // button is left that closes it.
                if (!updateEntity.isCompel()) {
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ValidUtils.isValid(mConfirmCancelListener)) {
                    mConfirmCancelListener.onCancel();
                }
                dismiss();
            }
        });
    }
}
