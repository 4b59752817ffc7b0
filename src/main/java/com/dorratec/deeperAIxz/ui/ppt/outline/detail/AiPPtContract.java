/*
 * Pairs the outline screen with its presenter: loadToken with type 0 reports through
 * loadTokenSuccess, any other type through loadTokenSuccessSwitch, and failures through
 * loadTokenError.
 */
package com.dorratec.deeperAIxz.ui.ppt.outline.detail;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;

public interface AiPPtContract {
    interface View extends IView {
        void loadTokenSuccess(String token);
        void loadTokenError(String message);

        void loadTokenSuccessSwitch(String token);
    }

    interface Presenter extends IPresenter {
        void loadToken(Context mContext, int type);
    }
}
