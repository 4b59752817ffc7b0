/*
 * Supplies the base list presenter with the record list endpoint, the delete endpoint and a parser
 * for the reply. queryList sends no filter fields, only the current count, through the base GET
 * helper.
 */
package com.dorratec.deeperAIxz.ui.write.zwpg.record;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.BaseListContract;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.bean.EssayCorrectionRecordBean;
import com.dorratec.deeperAIxz.http.HttpApi;

import java.util.List;

public class ZwpgRecordListPresenter extends BaseListPresenter<EssayCorrectionRecordBean> implements BaseListContract.Presenter {
    public ZwpgRecordListPresenter(BaseListContract.View<EssayCorrectionRecordBean> mView) {
        super(mView);
    }

    @Override
    public List<EssayCorrectionRecordBean> getListData(String result) {
        // The TypeToken keeps the generic element type, so Gson builds EssayCorrectionRecordBean
        // objects rather than plain maps.
        return new Gson().fromJson(result, new TypeToken<List<EssayCorrectionRecordBean>>() {
        }.getType());
    }

    @Override
    public void queryList(Context context, int currentCount, String name) {
        HttpParams params = new HttpParams();
        queryListForGet(context, params, currentCount, HttpApi.WRITE_ZWPG_RECORD, "暂无数据");
    }

    @Override
    public void delete(Context context, String id) {
        // Delegates to the base four-argument delete with this screen's delete endpoint and
        // progress text.
        delete(context, id, HttpApi.WRITE_ZWPG_RECORD_DELETE, "正在删除数据..");
    }
}
