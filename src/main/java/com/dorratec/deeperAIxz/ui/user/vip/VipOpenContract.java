package com.dorratec.deeperAIxz.ui.user.vip;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.PayResultEntity;
import com.dorratec.deeperAIxz.bean.VipQuanYiBean;
import com.dorratec.deeperAIxz.bean.VipTaoCanBean;

import java.util.List;

/**
 * 功能: 开通会员
 */
public interface VipOpenContract {

    /**
     * Requests behind the VIP page. paySubmit expects the memberType and payType params that
     * VipOpenActivity builds.
     */
    interface Presenter extends IPresenter {
        /**
         * 加载会员权益
         * @param context  参数
         */
        void loadQuanYi(Context context);

        /**
         * 加载会员套餐
         * @param context  参数
         */
        void loadTaoCan(Context context);

        /**
         * 微信/支付宝提交支付
         * @param context  参数
         * @param params 参数
         */
        void paySubmit(Context context, HttpParams params);
    }

    /**
     * Callbacks the VIP page implements. The package list sets the grid or row layout by count,
     * and the pay result starts the client payment for the chosen type.
     */
    interface View extends IView {
        /**
         * 加载套餐列表成功
         * @param data 参数
         */
        void loadTaoCanSuccess(List<VipTaoCanBean> data);

        /**
         * 加载会员权益列表
         * @param data 参数
         */
        void loadQuanYiSuccess(List<VipQuanYiBean> data);

        /**
         * 支付接口成功
         * @param data 参数
         */
        void paySubmitSuccess(PayResultEntity data);
    }

}
