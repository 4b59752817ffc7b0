package com.dorratec.deeperAIxz.base;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

import java.util.List;

/**
 * Loads a list through HttpUtils.get, parsed by getListData, and deletes a row by id.
 */
public abstract class BaseListPresenter<T> extends BasePresenter<BaseListContract.View<T>> implements BaseListContract.Presenter {

    /**
     * Items per page; ActivityUtility.calculatePaging counts pages of the same size.
     */
    public static final int PAGE_SIZE = 16;

    public BaseListPresenter(BaseListContract.View<T> view) {
        super(view);
    }

    /**
     * Parses the JSON text of the response data into the list items.
     */
    public abstract List<T> getListData(String json);

    /**
     * Requests page "page" (1-based) with pageNum and pageSize added to params.
     */
    protected void queryListForGet(Context context, HttpParams params, int page, String url, String emptyText) {
        params.put("pageNum", page);
        params.put("pageSize", PAGE_SIZE);
        HttpUtils.getInstance().get(context, url, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<T> list = getListData(result);
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty(emptyText, page);
                } else {
                    mView.loadListSuccess(list, page, list.size() >= PAGE_SIZE);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                showFailed(errorMsg, page);
            }
        });
    }

    /**
     * Requests the whole list in one go, without paging parameters; it is always page 1 and
     * there is nothing more to load.
     */
    protected void queryListForGet(Context context, HttpParams params, String url, String emptyText) {
        HttpUtils.getInstance().get(context, url, params, "", new HttpListener() {
            @Override
            public void onSuccess(String result) {
                List<T> list = getListData(result);
                if (list == null || list.isEmpty()) {
                    mView.loadEmpty(emptyText, 1);
                } else {
                    mView.loadListSuccess(list, 1, false);
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                showFailed(errorMsg, 1);
            }
        });
    }

    /**
     * A failed first page shows the message in the empty view (tap to retry); a failed later
     * page only shows the message.
     */
    private void showFailed(String errorMsg, int page) {
        if (page == 1) {
            mView.loadEmpty(errorMsg, 1);
        } else {
            mView.showError(errorMsg);
        }
    }

    /**
     * Lists without a delete endpoint keep this default, which does nothing.
     */
    @Override
    public void delete(Context context, String id) {
    }

    /**
     * Posts the id to url; on success the view removes the row it remembered.
     */
    protected void delete(Context context, String id, String url, String progressText) {
        HttpParams params = new HttpParams("id", id);
        HttpUtils.getInstance().post(context, url, params, progressText, new HttpListener() {
            @Override
            public void onSuccess(String result) {
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String errorMsg) {
                mView.showError(errorMsg);
            }
        });
    }
}
