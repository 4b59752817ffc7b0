/*
 * Shows one drawing work, first from the work passed in the intent and then from a detail request
 * by its id. The image is painted at once from the passed work, and the loaded detail then
 * replaces the field and fills in the prompt. After the detail arrives, the buttons set the image
 * as wallpaper, save it to the gallery, or open the create screen with the work to make a similar
 * one. Tapping the image opens a one-item viewer, and a long prompt collapses to two lines behind
 * a toggle.
 */
package com.dorratec.deeperAIxz.ui.drawimage.detail;

import android.os.Bundle;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ActivityDrawImageDetailBinding;
import com.dorratec.deeperAIxz.ui.drawimage.create.DrawImageCreateActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.ImageUtils;
import com.dorratec.deeperAIxz.util.Params;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.WallpaperUtils;

import java.util.Collections;

public class DrawImageDetailActivity extends BaseActivity<DrawImageDetailPresenter> implements DrawImageDetailContract.View {

    private ActivityDrawImageDetailBinding ui;
    private AiDrawWorksContentBean drawWorksContentBean;
    /**
     * 是否展开提示词
     */
    private boolean isExpand = false;

    @Override
    public DrawImageDetailPresenter getPresenter() {
        return new DrawImageDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        ui = ActivityDrawImageDetailBinding.inflate(getLayoutInflater());
        return ui;
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("生成同款");
        initToolbar(ui.title.commonToolbar);
        // The intent has to carry a serializable work under "param_bean"; if it does not, the next
        // line throws on the null bean.
        drawWorksContentBean = (AiDrawWorksContentBean)getIntent().getSerializableExtra("param_bean");
        GlideUtils.loadRadiusImage(mContext, drawWorksContentBean.getImg(), ui.imgPic, 24);
        mPresenter.loadDetail(mContext, drawWorksContentBean.getId());
        // 查看图片
        ui.imgPic.setOnClickListener(v -> {
            LocalMedia media = new LocalMedia();
            media.setPath(drawWorksContentBean.getImg());
            media.setCompressPath(drawWorksContentBean.getImg());
            ActivityUtility.switchToImgDetail(mContext, 0, Collections.singletonList(media));
        });
    }


    @Override
    public void showError(String error) {
        ToastUtils.showShort(error);
    }

    @Override
    public void loadDetailSuccess(AiDrawWorksContentBean bean) {
        // The action listeners are set here, after the detail arrives, so they act on the loaded
        // work; the image-tap listener also reads this field, so it sees the replacement too.
        drawWorksContentBean = bean;
        ui.tvPromptContent.setText(drawWorksContentBean.getPrompt());
        // Line count is only known after layout, so the check is posted to run once the text has
        // been measured. A prompt of three or more lines is cut to two and the toggle is shown;
        // shorter prompts get no toggle.
        ui.tvPromptContent.post(() -> {
            if (ui.tvPromptContent.getLineCount() >= 3){
                ui.tvExpand.setVisibility(View.VISIBLE);
                ui.tvPromptContent.setMaxLines(2);
                ui.tvExpand.setOnClickListener(v -> setExpand());
            }
        });
        // 设置壁纸
        ui.tvSbz.setOnClickListener(v -> WallpaperUtils.setWallpaper(this, drawWorksContentBean.getImg()));
        // 下载图片
        ui.tvDown.setOnClickListener(v -> ImageUtils.saveImageToGallery(mContext, drawWorksContentBean.getImg()));
        // 生成同款
        ui.tvSctk.setOnClickListener(v -> {
            Params params = new Params("param_bean", drawWorksContentBean);
            ActivityUtility.switchTo(mContext, DrawImageCreateActivity.class, params);
        });
    }

    private void setExpand(){
        // Each tap flips between 10 lines and 2, so a prompt longer than 10 lines stays clipped
        // even when expanded.
        isExpand = !isExpand;
        ui.tvExpand.setText(isExpand ? "收起" : "展开");
        ui.tvPromptContent.setMaxLines(isExpand ? 10 : 2);
    }


}
