package com.dorratec.deeperAIxz.base;

import android.content.Context;

import java.util.List;

/**
 * Contract of the paged list screens (BaseListActivity / BaseListPresenter).
 */
public interface BaseListContract {

    interface View<T> extends IView {
        /**
         * A page arrived. Page 1 replaces the list, later pages are appended; hasMore false ends
         * load-more.
         */
        void loadListSuccess(List<T> list, int page, boolean hasMore);

        /**
         * Nothing (more) to show: page 1 shows the empty view with msg, later pages end load-more.
         */
        void loadEmpty(String msg, int page);

        /**
         * The row at the screen's deletePosition was deleted on the server.
         */
        void deleteSuccess();
    }

    interface Presenter extends IPresenter {
        void queryList(Context context, int page, String searchKey);

        void delete(Context context, String id);
    }
}
