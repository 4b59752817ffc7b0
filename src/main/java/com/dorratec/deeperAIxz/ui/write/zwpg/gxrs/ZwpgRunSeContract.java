/*
 * Pairs the polish screen with its presenter: runse sends an essay id, and the view gets the
 * resulting id back through runseSuccess.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.gxrs;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;

public interface ZwpgRunSeContract {

    interface View extends IView {
        void runseSuccess(long id);
    }

    interface Presenter extends IPresenter {
        void runse(Context context, long id);
    }
}
