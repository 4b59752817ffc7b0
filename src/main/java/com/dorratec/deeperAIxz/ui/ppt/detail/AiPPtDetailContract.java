package com.dorratec.deeperAIxz.ui.ppt.detail;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;

/**
 * Contract between the PPT detail screen and its presenter: template change and download, both
 * through the PPT service with the screen's token.
 */
public interface AiPPtDetailContract {
    interface View extends IView {
        void updateTemplateSuccess();

        void loadDownloadUrlSuccess(String fileUrl);
    }

    interface Presenter extends IPresenter {
        void updateTemplate(Context mContext, String token, String pptId, String templateId);

        void loadDownloadUrl(Context mContext, String token, String pptId);
    }
}
