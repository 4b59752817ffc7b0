/*
 * Pairs the writing-records presenter with its screen. The presenter issues the type, content and
 * delete requests, and the view receives each result as a success, empty or error callback.
 */
package com.dorratec.deeperAIxz.ui.work.write;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.WriteWorksContentBean;
import com.dorratec.deeperAIxz.bean.WriteWorksTypeBean;

import java.util.List;

public interface WriteWorksListContract {

    interface Presenter extends IPresenter {
        void loadWriteType(Context context);

        void loadWriteContent(Context context, String type);

        void deleteRecord(Context context, long id);

        void deleteType(Context context, String type);
    }

    interface View extends IView {
        void loadWriteTypeSuccess(List<WriteWorksTypeBean> data);

        void loadWriteContent(List<WriteWorksContentBean> data);

        /**
         * Called for an empty or missing type list as well as for an empty record list.
         */
        void loadEmpty();

        void deleteRecordSuccess();

        void deleteTypeSuccess();

    }
}
