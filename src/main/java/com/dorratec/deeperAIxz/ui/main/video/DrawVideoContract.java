/*
 * Defines the calls between the video gallery screen and its presenter: the presenter fetches
 * categories and paged works, and reports back through these view callbacks.
 */
package com.dorratec.deeperAIxz.ui.main.video;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AIDrawTypeBean;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;

import java.util.List;

public interface DrawVideoContract {

    interface View extends IView {

        void loadTypeSuccess(List<AIDrawTypeBean> typeBeans);

        /**
         * The requested page number is passed back so the view can replace the list on page 1 and
         * append on later pages.
         */
        void loadContentSuccess(List<AiDrawWorksContentBean> contentBeans, int paging);

        /**
         * The same paging rule decides whether an empty result shows the empty view or only stops
         * load-more.
         */
        void loadEmpty(String msg, int paging);
    }

    interface Presenter extends IPresenter {

        void loadType(Context context);

        void loadContent(Context context, String type, int paging, String key);
    }
}
