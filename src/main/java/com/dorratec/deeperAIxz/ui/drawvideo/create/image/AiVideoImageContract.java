/*
 * Declares the paired presenter and view roles for the image-to-video page. The presenter runs the
 * network requests (random prompt, image upload, generation submit, recommendations) and reports
 * results through the matching view callbacks.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create.image;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;

import java.io.File;
import java.util.List;

public interface AiVideoImageContract {
    /**
     * Each request method takes the caller's Context and answers asynchronously through View,
     * never by a return value.
     */
    interface Presenter extends IPresenter {
        //随机灵感描述
        void loadRandomInput(Context mContext);

        //文件上传
        void fileUpload(Context mContext, File imgFile);

        //提交ai 生成作品
        void drawImgSubmit(Context mContext, HttpParams httpParams);

        //加载推荐
        void loadRecommend(Context mContext);

    }

    /**
     * drawVipOutTime and drawImgError are the two failure branches of a submit.
     */
    interface View extends IView {
        //load 灵感描述成功
        void loadRandomInputSuccess(String des);

        //文件上传成功
        void uploadSuccess(String data);

        //提交图生视频成功
        void drawImgSuccess();

        //提示vip 过期
        void drawVipOutTime(String msg);

        //生成出错提示
        void drawImgError(String msg);

        //rv加载成功
        void loadRecommendSuccess(List<AiDrawWorksContentBean> data);
    }
}
