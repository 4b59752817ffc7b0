/*
 * Shows one AI-drawn image work fetched by id and offers actions on it. On start it reads a long
 * id from the "param_bean" extra and asks the presenter to load it. The presenter calls back
 * loadDetailSuccess, which stores the bean and wires the listeners for preview, wallpaper, share,
 * save, parameter popup and delete. Wallpaper, share and save go ahead only when the work's status
 * is "SUCCEEDED". Delete asks for confirmation, calls the presenter, and on success returns
 * RESULT_OK and finishes.
 */
package com.dorratec.deeperAIxz.ui.drawimage.workdetail;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.AiDrawWorksParamsBean;
import com.dorratec.deeperAIxz.base.BaseActivity;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ActivityImageWorkDetailBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.ImageUtils;
import com.dorratec.deeperAIxz.util.ToastUtils;
import com.dorratec.deeperAIxz.util.WallpaperUtils;
import com.dorratec.deeperAIxz.widgets.pop.drawimage.DrawImageInfoBottomPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageWorkDetailActivity extends BaseActivity<ImageWorkDetailPresenter> implements ImageWorkDetailContract.View {
    /**
     * Assigned as a side effect of getLayout; every other use relies on that having run first.
     */
    private ActivityImageWorkDetailBinding ui;
    /**
     * Null until loadDetailSuccess runs; the click listeners read it at click time, and they are
     * registered only after it is set.
     */
    private AiDrawWorksContentBean drawWorksContentBean;

    @Override
    public ImageWorkDetailPresenter getPresenter() {
        return new ImageWorkDetailPresenter(this);
    }

    @Override
    public ViewBinding getLayout() {
        return ui = ActivityImageWorkDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initEventAndData(Bundle savedInstanceState) {
        ui.title.titleName.setText("详情");
        initToolbar(ui.title.commonToolbar);
        // Falls back to -1 when the extra is absent, and that value is still sent to the
        // presenter.
        long id = getIntent().getLongExtra("param_bean", -1);
        mPresenter.loadDetail(mContext, id);
    }

    @Override
    public void showError(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void loadDetailSuccess(AiDrawWorksContentBean drawWorksContentBean) {
        this.drawWorksContentBean = drawWorksContentBean;
        GlideUtils.loadRadiusImage(mContext, this.drawWorksContentBean.getImg(), ui.imgPic, 24);
        // Opens the image viewer at index 0 with a one-item list; both the path and the compress
        // path are the image URL.
        ui.imgPic.setOnClickListener(v -> {
            LocalMedia media=new LocalMedia();
            media.setPath(this.drawWorksContentBean.getImg());
            media.setCompressPath(this.drawWorksContentBean.getImg());
            ActivityUtility.switchToImgDetail(mContext,0, Collections.singletonList(media));
        });
        //设为壁纸
        ui.imgSbz.setOnClickListener(v -> {
            // Only a status of exactly "SUCCEEDED" allows the wallpaper; any other status shows
            // the failure toast.
            if (this.drawWorksContentBean.getStatus().equals("SUCCEEDED"))
                WallpaperUtils.setWallpaper(this,this.drawWorksContentBean.getImg());
            else
                showError("作品生成失败，无法使用");
        });
        //分享
        ui.imgShare.setOnClickListener(v -> {
            if (this.drawWorksContentBean.getStatus().equals("SUCCEEDED")) {
                UMImage image = new UMImage(mContext, this.drawWorksContentBean.getImg());
                new ShareAction(this).withMedia(image).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setCallback(null).open();
            }else
                showError("作品生成失败，无法分享");
        });
        //下载
        ui.imgDown.setOnClickListener(v -> {
            if (this.drawWorksContentBean.getStatus().equals("SUCCEEDED"))
                ImageUtils.saveImageToGallery(mContext,this.drawWorksContentBean.getImg());
            else
                showError("作品生成失败，无法保存");
        });
        //参数
        ui.imgInfo.setOnClickListener(v -> {
            // Rebuilt on every click. Size, style and prompt rows appear only when the nested body
            // was parsed, and the presenter leaves it null when params is empty or fails to parse.
            // The check-opinion row needs checkStatus 2 and a non-empty opinion, so the popup can
            // open with an empty list.
            List<AiDrawWorksParamsBean> beans = new ArrayList<>();
            if (this.drawWorksContentBean.getBodyBean()!=null){
                beans.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_size_tip),
                        this.drawWorksContentBean.getBodyBean().getSize()));
                beans.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_style_tip), this.drawWorksContentBean.getBodyBean().getStyleName()));
                beans.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_prompt_tip), this.drawWorksContentBean.getBodyBean().getPrompt(),false,true));
            }
            if (this.drawWorksContentBean.getCheckStatus() == 2 && !TextUtils.isEmpty(this.drawWorksContentBean.getCheckOpinion()))
                beans.add(new AiDrawWorksParamsBean(getString(R.string.ai_draw_check_option_tip), this.drawWorksContentBean.getCheckOpinion(),false,true));
            ActivityUtility.showDialog(mContext, new DrawImageInfoBottomPopup(mContext, beans));
        });
        ui.imgDelete.setOnClickListener(v -> ActivityUtility.showDialog(mContext, "确定删除该作品吗？", new ConfirmCancelListener() {
            @Override
            public void onConfirm() {
                // Uses the outer-class reference because plain this here is the anonymous
                // listener.
                mPresenter.delete(mContext, ImageWorkDetailActivity.this.drawWorksContentBean.getId());
            }

            @Override
            public void onCancel() {

            }
        }));
    }

    @Override
    public void deleteSuccess() {
        showError("删除成功");
        // RESULT_OK tells the caller that the work was removed, so it can refresh its own list.
        setResult(RESULT_OK);
        finish();
    }
}
