package com.dorratec.deeperAIxz.ui.write;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiWriteParamsBean;
import com.dorratec.deeperAIxz.bean.WriteDemoBean;
import com.dorratec.deeperAIxz.bean.WriteDemoParamsBean;

import java.util.List;
import java.util.Map;

/**
 * Pairs the writing screen with its presenter. The presenter reports every result back through
 * View.
 */
public interface WriteBaseContract {
    /**
     * Each call makes one request. Success and failure are both delivered to the View.
     */
    interface Presenter extends IPresenter {

        /**
         * 获取写作参数列表
         *
         * @param type 写作类型
         */
        void loadParams(Context context, String type);

        /**
         * 查询示例列表
         *
         * @param type 写作类型
         */
        void loadDemo(Context context, String type);

        /**
         * 查询示例参数列表
         *
         * @param id 当前示例主键ID
         */
        void loadDemoParams(Context context, int id);

        /**
         * @param params     提交的请求参数（含文件）
         * @param paramsLog  传给结果页的参数数据+文件名
         */
        void submitWdlj(Context context, HttpParams params, Map paramsLog);

        /**
         * @param params     提交的请求参数（含文件）
         * @param paramsLog  传给结果页的参数数据+文件名
         */
        void submitDbg(Context context, HttpParams params, Map paramsLog);

    }

    /**
     * Implemented by the writing screen. Errors arrive through showError from IView.
     */
    interface View extends IView {

        /**
         * 写作参数列表加载成功
         *
         * @param paramsBeans 写作参数列表
         */
        void loadParamsSuccess(List<AiWriteParamsBean> paramsBeans);

        /**
         * 创作示例列表加载成功
         *
         * @param demoBeans 示例返回
         */
        void loadDemoSuccess(List<WriteDemoBean> demoBeans);

        /**
         * 加载示例具体参数内容
         *
         * @param demoParamsBeans 示例参数内容
         */
        void loadDemoParamsSuccess(List<WriteDemoParamsBean> demoParamsBeans);

        /**
         * 文档提交成功，跳转写作结果
         *
         * @param id     服务器返回的ID
         * @param params 提交参数
         */
        void submitWdljSuccess(long id, Map params);
    }
}
