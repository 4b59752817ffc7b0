/*
 * Grid adapter for picked media that shows up to maxNum thumbnails as square cells, plus one
 * trailing "add" tile when there is room. getItemCount decides how many cells exist.
 * onBindViewHolder then treats the cell at index equal to the data size as the add tile and every
 * other cell as a media thumbnail with an optional delete button. A delete tap notifies the
 * listener, removes the item and refreshes, which regrows the add tile.
 */
package com.dorratec.deeperAIxz.widgets;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.databinding.ItemEditNineImageBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.util.GlideUtils;

/**
 * Binding happens entirely in onBindViewHolder, which does not call super, so bindData below is
 * left empty.
 */
public class CommonImageAdapter extends BaseRecyclerAdapter<LocalMedia> {

    /**
     * When true, the cell at index getDataSet().size() is drawn as the add tile rather than looked
     * up as an item.
     */
    public boolean isAdded = true;
    /**
     * Controls both whether delete buttons show and whether getItemCount reserves the extra add
     * slot.
     */
    public boolean isDel = true;
    private boolean isVideo = false;

    public interface ImageItemClickListener {
        public void onDeleteClicked(int pos);
    }

    private ImageItemClickListener onDelete;

    /**
     * Side length in pixels of each square cell, fixed once in the constructor from the window
     * width.
     */
    private int itemImageWidth = 0;
    private int maxNum = 9;

    public void setOnDelete(ImageItemClickListener onDelete) {
        this.onDelete = onDelete;
    }

    /**
     * The context must be an Activity, because it is cast to read the window width.
     */
    public CommonImageAdapter(Context context) {
        super(context, null);
        int windowWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        // Three cells share the width left after 48dp of spacing; e.g. a 1080px window with 48dp
        // at 144px gives (1080-144)/3 = 312px per cell.
        itemImageWidth = (windowWidth - ActivityUtility.dip2px(context, 48.0F)) / 3;
    }

    public CommonImageAdapter(Context context, int maxNum) {
        super(context, null);
        int windowWidth = ((Activity) context).getWindowManager().getDefaultDisplay().getWidth();
        itemImageWidth = (windowWidth - ActivityUtility.dip2px(context, 48.0F)) / 3;
        // Caps how many media items can be held before the add tile disappears.
        this.maxNum = maxNum;
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup viewGroup) {
        return ItemEditNineImageBinding.inflate(LayoutInflater.from(getmContext()),viewGroup,false);
    }
    @Override
    public void bindData(RecyclerViewHolder recyclerViewHolder, int position, LocalMedia localMedia) {

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, final int position) {
        FrameLayout FL_NineImageFrame=(FrameLayout) holder.getView(R.id.fl_nine_image_frame);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) FL_NineImageFrame.getLayoutParams();
        layoutParams.height = itemImageWidth;
        layoutParams.width = itemImageWidth;
        FL_NineImageFrame.setLayoutParams(layoutParams);

        ImageView IV_NineImageDelete=holder.getImageView(R.id.iv_edit_nine_image_delete);
        // The lambda captures the position from bind time; the listener is called before
        // removeItem, so the item is still in the data set during the callback.
        IV_NineImageDelete.setOnClickListener(view -> {
            isAdded = true;
            if (onDelete != null) onDelete.onDeleteClicked(position);
            removeItem(position);
            postChange();
        });

        ImageView IV_NineImage =holder.getImageView(R.id.iv_edit_nine_image);
        // Index size is one past the last item, so this branch draws the add tile instead of
        // calling getItem.
        if (isAdded && position == getDataSet().size()) {
            IV_NineImageDelete.setVisibility(View.GONE);
            IV_NineImage.setImageResource(R.mipmap.ic_add_image_logo);
            IV_NineImage.setScaleType(ImageView.ScaleType.FIT_XY);
        } else {
            LocalMedia localMedia = getItem(position);
            IV_NineImageDelete.setVisibility(isDel ? View.VISIBLE : View.GONE);
            IV_NineImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
            GlideUtils.loadNineImage(getmContext(), IV_NineImage, localMedia.getRealPath());
        }
    }

    @Override
    public int getItemCount() {
        // In delete mode one slot is reserved for the add tile; e.g. with maxNum 9, four images
        // give 5 cells, and nine images give exactly 9 with no add tile.
        if (isDel){
            if (isVideo){
                return 1;
            }
            // An empty list still shows one cell, the add tile.
            if (getDataSet().size() == 0) {
                return 1;
            }
            if (getDataSet().size() < maxNum) {
                return getDataSet().size() + 1;
            } else if (getDataSet().size() == maxNum) {
                return maxNum;
            }
            return 0;
        }else {
            // Without delete mode only real items are counted, and a null data set yields zero
            // cells.
            return getDataSet() != null ? getDataSet().size() : 0;
        }
    }

}
