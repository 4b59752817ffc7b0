/*
 * Lists recommended video works as rows, each with a rounded thumbnail and a title. Tapping a row
 * opens the video detail screen for that work, passing the bean along with a flag and request code
 * 278.
 */
package com.dorratec.deeperAIxz.ui.drawvideo.create;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ItemVideoRecommendBinding;
import com.dorratec.deeperAIxz.ui.drawvideo.detail.DrawVideoDetailActivity;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.GlideUtils;
import com.dorratec.deeperAIxz.util.Params;

public class AiVideoRecommendAdapter extends BaseRecyclerAdapter<AiDrawWorksContentBean> {
    public AiVideoRecommendAdapter(Context mContext) {
        // Passes null as the initial data list to the base adapter.
        super(mContext, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemVideoRecommendBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiDrawWorksContentBean bean) {
        // Loads the thumbnail with a corner radius of 80.
        GlideUtils.loadRadiusImage(getmContext(), bean.getImg(), holder.getImageView(R.id.img_pic), 80);
        holder.setText(R.id.tv_title,bean.getTitle());
        holder.setClickListener(R.id.ly_recommend, (v) -> {
            // The bean goes under "param_bean" and "isGuangChang" is set to false; the screen is
            // started with request code 278.
            Params params =new Params("param_bean",bean);
            params.put("isGuangChang",false);
            ActivityUtility.switchTo(getmContext(), DrawVideoDetailActivity.class,params,278);
        });
    }
}
