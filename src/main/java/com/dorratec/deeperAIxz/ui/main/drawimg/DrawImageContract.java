/*
 * Pairs the drawing tab's view and presenter. The presenter loads the category list and paged
 * works, then reports back through loadTypeSuccess, loadContentSuccess or loadEmpty with the page
 * number it requested.
 */
package com.dorratec.deeperAIxz.ui.main.drawimg;

import android.content.Context;

import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AIDrawTypeBean;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;

import java.util.List;

public interface DrawImageContract {

    interface View extends IView {
        void loadTypeSuccess(List<AIDrawTypeBean> typeBeans);

        void loadContentSuccess(List<AiDrawWorksContentBean> list, int page);

        /**
         * Also called with page 1 when category loading fails or returns nothing, so the view
         * shows its empty state.
         */
        void loadEmpty(String msg, int page);
    }

    interface Presenter extends IPresenter {
        void loadType(Context context);

        void loadContent(Context context, String type, int page, String searchKey);
    }

}
