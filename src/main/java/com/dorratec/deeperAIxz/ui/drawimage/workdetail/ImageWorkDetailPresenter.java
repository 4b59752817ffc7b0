/*
 * Runs the network calls for the work-detail screen and reports the results to the view.
 * loadDetail GETs the work by id and parses the JSON into a bean. It then parses the bean's params
 * string a second time into the nested body. delete POSTs the id and treats any success callback
 * as done. Failures from both calls reach the view's showError with the error text.
 */
package com.dorratec.deeperAIxz.ui.drawimage.workdetail;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BasePresenter;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.http.HttpApi;
import com.dorratec.deeperAIxz.http.HttpListener;
import com.dorratec.deeperAIxz.http.HttpUtils;

public class ImageWorkDetailPresenter extends BasePresenter<ImageWorkDetailContract.View> implements ImageWorkDetailContract.Presenter {
    public ImageWorkDetailPresenter(ImageWorkDetailContract.View view) {
        super(view);
    }

    @Override
    public void loadDetail(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().get(context, HttpApi.LOAD_WORKS_LIBRARY_DETAIL, params, "正在拼命加载中..", new HttpListener() {
            @Override
            public void onSuccess(String response) {
                // Gson yields null for empty input, and that case is reported as a data error
                // instead of being shown.
                AiDrawWorksContentBean bean = new Gson().fromJson(response, AiDrawWorksContentBean.class);
                if (bean != null) {
                    if (!TextUtils.isEmpty(bean.getParams())){
                        // A malformed params string is only logged. The bean still reaches the
                        // view without a body, and the info popup then leaves out size, style and
                        // prompt.
                        try {
                            bean.setBodyBean(new Gson().fromJson(bean.getParams(),AiDrawWorksContentBean.Body.class));
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                    mView.loadDetailSuccess(bean);
                } else
                    mView.showError("数据异常，请联系客服");
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }

    @Override
    public void delete(Context context, long id) {
        HttpParams params = new HttpParams();
        params.put("id", id);
        HttpUtils.getInstance().post(context, HttpApi.LOAD_WORKS_LIBRARY_DELETE, params,"正在删除..", new HttpListener() {


            @Override
            public void onSuccess(String response) {
                // The response body is not inspected; reaching onSuccess alone counts as deleted.
                mView.deleteSuccess();
            }

            @Override
            public void onFailed(String error) {
                mView.showError(error);
            }
        });
    }
}
