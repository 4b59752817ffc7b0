/*
 * Binds each work to a grid cell whose badge and picture follow the work's state. A checkStatus of
 * 2 wins over everything and shows the violation badge. Otherwise SUCCEEDED shows the work's own
 * image with no badge, FAILED shows a failure badge, and every other status shows an in-progress
 * badge. All the cases except SUCCEEDED load the same local default picture.
 */
package com.dorratec.deeperAIxz.ui.drawimage.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.AiDrawWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ItemWorksLibraryListBinding;
import com.dorratec.deeperAIxz.util.GlideUtils;

public class DrawImageListAdapter extends BaseRecyclerAdapter<AiDrawWorksContentBean> {


    public DrawImageListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(@NonNull ViewGroup parent) {
        return ItemWorksLibraryListBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, AiDrawWorksContentBean item) {
        // 作品违规
        if (item.getCheckStatus() == 2) {
            holder.setText(R.id.tv_running, "作品违规");
            holder.getTextView(R.id.tv_running).setVisibility(View.VISIBLE);
            GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_work_library_default, holder.getImageView(R.id.img_pic));
            // The early return makes the violation check win over the drawing status, so a flagged
            // work never shows its image.
            return;
        }
        // 排除审核状态，判断绘制是否成功
        if (item.getStatus().equals("SUCCEEDED")) {
            // Each branch sets the badge's visibility explicitly, so a recycled holder never keeps
            // the previous item's badge.
            holder.getTextView(R.id.tv_running).setVisibility(View.GONE);
            GlideUtils.loadImage(getmContext(), item.getImg(), holder.getImageView(R.id.img_pic));
        }else {
            if (item.getStatus().equals("FAILED")) {
                holder.setText(R.id.tv_running, "生成失败");
                holder.getTextView(R.id.tv_running).setVisibility(View.VISIBLE);
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_work_library_default, holder.getImageView(R.id.img_pic));
            }else {
                // Any status other than SUCCEEDED and FAILED lands here, including a null-free but
                // unknown value.
                holder.setText(R.id.tv_running, "绘制中...");
                holder.getTextView(R.id.tv_running).setVisibility(View.VISIBLE);
                GlideUtils.loadLocalImage(getmContext(), R.mipmap.icon_work_library_default, holder.getImageView(R.id.img_pic));
            }

        }

    }

}
