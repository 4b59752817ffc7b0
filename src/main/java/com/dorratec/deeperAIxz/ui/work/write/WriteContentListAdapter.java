/*
 * Shows a writing record's title and time, with a delete icon on each row. Tapping the icon opens
 * a confirmation popup. On confirm, the row's position goes to the ItemDelete listener, which
 * performs the actual deletion.
 */
package com.dorratec.deeperAIxz.ui.work.write;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.dorratec.deeperAIxz.R;
import com.dorratec.deeperAIxz.base.BaseRecyclerAdapter;
import com.dorratec.deeperAIxz.base.RecyclerViewHolder;
import com.dorratec.deeperAIxz.bean.WriteWorksContentBean;
import com.dorratec.deeperAIxz.databinding.ItemWriteWorksContentBinding;
import com.dorratec.deeperAIxz.util.ActivityUtility;
import com.dorratec.deeperAIxz.widgets.pop.DeleteCenterPopup;
import com.dorratec.deeperAIxz.widgets.pop.listener.ConfirmCancelListener;

public class WriteContentListAdapter extends BaseRecyclerAdapter<WriteWorksContentBean> {
    /**
     * Optional. While unset, confirming a delete does nothing.
     */
    private ItemDelete itemDelete;

    public WriteContentListAdapter(Context context) {
        super(context, null);
    }

    @Override
    public ViewBinding getItemBinding(ViewGroup parent) {
        return ItemWriteWorksContentBinding.inflate(LayoutInflater.from(getmContext()), parent, false);
    }

    @Override
    public void bindData(RecyclerViewHolder holder, int position, WriteWorksContentBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_time, item.getQuizTime());
        // The lambda captures the position this row was bound with, and that value is what the
        // listener receives.
        holder.setClickListener(R.id.img_delete, v -> {
            ActivityUtility.showDialog(getmContext(), new DeleteCenterPopup(getmContext(), "确认删除该内容吗?之后你将无法恢复它们", new ConfirmCancelListener() {
                @Override
                public void onConfirm() {
                    if(itemDelete!=null){
                        itemDelete.onDelete(position);
                    }
                }

                @Override
                public void onCancel() {

                }
            }));
        });
    }

    public void setItemDelete(ItemDelete itemDelete) {
        this.itemDelete = itemDelete;
    }

    /**
     * Set by the owning screen to carry out deletion. It receives the position passed to bindData.
     */
    public interface ItemDelete {
        void onDelete(int position);
    }
}
