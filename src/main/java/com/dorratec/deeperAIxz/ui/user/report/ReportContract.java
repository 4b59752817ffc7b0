package com.dorratec.deeperAIxz.ui.user.report;

import android.content.Context;

import com.lzy.okgo.model.HttpParams;
import com.dorratec.deeperAIxz.base.IPresenter;
import com.dorratec.deeperAIxz.base.IView;

import java.io.File;

/**
 * desc   : 举报建议
 */
public interface ReportContract {
    /**
     * Callbacks from the presenter. uploadSuccess is called once per file, and the view starts the
     * next upload from it.
     */
    interface View extends IView {
        /**
         * 上传图片成功
         *
         * @param url 图片地址
         */
        void uploadSuccess(String url);

        /**
         * 提交成功
         */
        void submitSuccess();
    }

    /**
     * fileUpload sends one file per call; submit posts the collected report fields.
     */
    interface Presenter extends IPresenter {
        /**
         * 文件上传
         *
         * @param context context
         * @param file    file
         */
        void fileUpload(Context context, File file);

        /**
         * 提交
         *
         * @param context    context
         * @param httpParams httpParams
         */
        void submit(Context context, HttpParams httpParams);
    }
}
