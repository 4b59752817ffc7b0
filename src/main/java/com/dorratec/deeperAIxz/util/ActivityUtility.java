/*
 * Static helpers shared by screens: showing XPopup dialogs, starting activities with typed extras,
 * opening PictureSelector to pick, shoot and preview images, setting status-bar modes, and small
 * dp and paging calculations. Two private helpers tie these together. findActivity unwraps a
 * Context to the Activity behind it, which decides whether a start needs a new task or can return
 * a result. runOnMain moves work onto the main thread so dialogs and previews can be opened from
 * any thread. PictureSelector loads images through the nested Glide engine, which skips loads for
 * finishing or destroyed activities.
 */
package com.dorratec.deeperAIxz.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.dorratec.deeperAIxz.base.BaseListPresenter;
import com.dorratec.deeperAIxz.widgets.pop.ConfirmCancelCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @description: 页面跳转、弹窗、图片选择/预览、状态栏等工具方法
 */
public class ActivityUtility {

    /**
     * Bound to the main looper; runOnMain uses it to post work arriving from other threads.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    ///region 弹窗

    /**
     * 显示弹窗，可在任意线程调用（切到主线程显示）
     */
    public static void showDialog(Context context, BasePopupView popupView) {
        runOnMain(() -> new XPopup.Builder(context).asCustom(popupView).show());
    }

    /**
     * 确认/取消弹窗，可在任意线程调用
     */
    public static void showDialog(Context context, String content, ConfirmCancelListener listener) {
        runOnMain(() -> new XPopup.Builder(context).asCustom(new ConfirmCancelCenterPopup(context, content, listener)).show());
    }
    ///endregion

    ///region 页面跳转

    public static void switchTo(Context context, Class<?> cls) {
        switchTo(context, cls, (Params) null);
    }

    /**
     * 跳转并带参数；每个值按它的类型放入 Intent（String、int、long、boolean、Serializable ...）
     */
    public static void switchTo(Context context, Class<?> cls, Params params) {
        Intent intent = new Intent(context, cls);
        putExtras(intent, params);
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK, so the flag is added only when no Activity is found.
        if (findActivity(context) == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * startActivityForResult，结果回到 activity 的 onActivityResult
     */
    public static void switchTo(Activity activity, Class<?> cls, int requestCode) {
        activity.startActivityForResult(new Intent(activity, cls), requestCode);
    }

    /**
     * 带参数的 startActivityForResult，context 须为 Activity（或包着 Activity 的 Context）
     */
    public static void switchTo(Context context, Class<?> cls, Params params, int requestCode) {
        Activity activity = findActivity(context);
        // Without an Activity there is nothing to receive a result, so this falls back to a plain
        // start with the new-task flag and drops requestCode.
        if (activity == null) {
            switchTo(context, cls, params);
            return;
        }
        Intent intent = new Intent(activity, cls);
        putExtras(intent, params);
        activity.startActivityForResult(intent, requestCode);
    }

    private static void putExtras(Intent intent, Params params) {
        if (params == null) {
            return;
        }
        for (Map.Entry<String, Object> entry : params.getParams().entrySet()) {
            String key = entry.getKey();
            Object value = entry.getValue();
            // Null values are skipped, so their keys are absent from the Intent.
            if (value == null) {
                continue;
            }
            if (value instanceof String) {
                intent.putExtra(key, (String) value);
            } else if (value instanceof Long) {
                intent.putExtra(key, (long) (Long) value);
            } else if (value instanceof Boolean) {
                intent.putExtra(key, (boolean) (Boolean) value);
            } else if (value instanceof Serializable) {
                intent.putExtra(key, (Serializable) value);
            }
        }
    }
    ///endregion

    ///region 图片选择与预览（PictureSelector，结果 requestCode 188，用 PictureSelector.obtainSelectorList 读取）

    /**
     * 相册选图，显示拍照入口
     */
    public static void switchToImg(Activity activity, int maxSelectNum, List<LocalMedia> selectList) {
        switchToImg(activity, true, maxSelectNum, selectList);
    }

    /**
     * 相册选图；isDisplayCamera：列表首格是否显示拍照入口
     */
    public static void switchToImg(Activity activity, int maxSelectNum, List<LocalMedia> selectList, boolean isDisplayCamera) {
        switchToImg(activity, isDisplayCamera, maxSelectNum, selectList);
    }

    /**
     * 相册选图；isDisplayCamera：列表首格是否显示拍照入口；已选的 selectList 会预先勾选
     */
    public static void switchToImg(Activity activity, boolean isDisplayCamera, int maxSelectNum, List<LocalMedia> selectList) {
        PictureSelector.create(activity)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.getInstance())
                .setMaxSelectNum(maxSelectNum)
                .isDisplayCamera(isDisplayCamera)
                .setSelectedData(selectList == null ? new ArrayList<>() : new ArrayList<>(selectList))
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 直接打开相机；isImage：true 拍照，false 录像。结果同样以 requestCode 188 返回
     */
    public static void openCamera(Activity activity, boolean isImage) {
        PictureSelector.create(activity)
                .openCamera(isImage ? SelectMimeType.ofImage() : SelectMimeType.ofVideo())
                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 查看大图（不显示删除），可在任意线程调用
     */
    public static void switchToImgDetail(Context context, int position, List<LocalMedia> list) {
        Activity activity = findActivity(context);
        // When no Activity is behind the context, the preview simply does not open.
        if (activity != null) {
            switchToImgDetail(activity, false, position, list);
        }
    }

    /**
     * 查看大图；isDisplayDelete：是否显示删除按钮。可在任意线程调用（如 WebView 的 JS 回调）
     */
    public static void switchToImgDetail(Activity activity, boolean isDisplayDelete, int position, List<LocalMedia> list) {
        // A null or empty list opens nothing.
        if (list == null || list.isEmpty()) {
            return;
        }
        // The list is copied on the calling thread before posting, so the preview shows it as it
        // was at the call even if the caller changes it later.
        ArrayList<LocalMedia> previewList = new ArrayList<>(list);
        runOnMain(() -> PictureSelector.create(activity)
                .openPreview()
                .setImageEngine(GlideEngine.getInstance())
                .startActivityPreview(position, isDisplayDelete, previewList));
    }
    ///endregion

    ///region 状态栏

    /**
     * 沉浸式：状态栏透明，内容延伸到状态栏下，状态栏文字深色
     */
    public static void hideSysStatusColor(Activity activity) {
        Window window = activity.getWindow();
        // setStatusBarColor only takes effect with FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set and
        // translucent status cleared, which is why both flags are set before the transparent
        // colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 全屏：隐藏状态栏（启动页）
     */
    public static void hintStatus(Activity activity) {
        Window window = activity.getWindow();
        // FLAG_FULLSCREEN hides the bar at the window level, and the view flags also lay content
        // out as if the bar were hidden, so nothing shifts when it appears.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }
    ///endregion

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel for positive values: 10 dp at
        // density 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 下一页页码（从 1 开始，每页 16 条）：已加载 0 条为 1，16 条为 2
     */
    public static int calculatePaging(int loadedCount) {
        // Integer division maps a partly filled last page to the next page number: PAGE_SIZE + 3
        // items loaded gives 2, the same result as PAGE_SIZE items.
        return loadedCount / BaseListPresenter.PAGE_SIZE + 1;
    }

    static Activity findActivity(Context context) {
        // Walks the getBaseContext chain, so an Activity wrapped in another ContextWrapper is
        // still found. The Application or a plain base context ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    static void runOnMain(Runnable runnable) {
        // Runs inline when already on the main thread, so callers there see the work done before
        // this returns; from other threads the work is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    /**
     * PictureSelector 的图片加载引擎（Glide）
     */
    private static class GlideEngine implements ImageEngine {

        /**
         * A single shared, stateless engine instance is handed to every PictureSelector call.
         */
        private static final GlideEngine INSTANCE = new GlideEngine();

        static GlideEngine getInstance() {
            return INSTANCE;
        }

        private static boolean canLoad(Context context) {
            Activity activity = findActivity(context);
            // Non-Activity contexts are always allowed. A finishing or destroyed Activity is
            // skipped because Glide refuses to start loads for a destroyed Activity.
            return activity == null || (!activity.isFinishing() && !activity.isDestroyed());
        }

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            Glide.with(context).load(url).into(imageView);
        }

        @Override
        public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
            if (!canLoad(context)) return;
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }

        @Override
        public void loadAlbumCover(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            // Album covers are decoded as bitmaps at 180 × 180 and centre-cropped; grid cells
            // below use 200 × 200.
            Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().into(imageView);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            if (!canLoad(context)) return;
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }

        @Override
        public void pauseRequests(Context context) {
            if (!canLoad(context)) return;
            // Pause and resume use the same guard, so neither has any effect for a finishing or
            // destroyed Activity.
            Glide.with(context).pauseRequests();
        }

        @Override
        public void resumeRequests(Context context) {
            if (!canLoad(context)) return;
            Glide.with(context).resumeRequests();
        }
    }
}
