package com.dorratec.deeperAIxz.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over a list of T; each row is the root of the binding getItemBinding returns.
 * Item clicks report the holder's layout position: inside an XRecyclerView that is one ahead of
 * the data index (its refresh header is position 0), in a plain RecyclerView it is the index.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View itemView, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View itemView, int position);
    }

    private final Context mContext;
    private final List<T> mData = new ArrayList<>();
    private OnItemClickListener mClickListener;
    private OnItemLongClickListener mLongClickListener;

    public BaseRecyclerAdapter(Context context, List<T> data) {
        mContext = context;
        if (data != null) {
            mData.addAll(data);
        }
    }

    public abstract ViewBinding getItemBinding(ViewGroup parent);

    /**
     * Adapters with several view types override this one.
     */
    public ViewBinding getItemBinding(ViewGroup parent, int viewType) {
        return getItemBinding(parent);
    }

    /**
     * position is the data index of item.
     */
    public abstract void bindData(RecyclerViewHolder holder, int position, T item);

    @NonNull
    @Override
    public RecyclerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerViewHolder holder = new RecyclerViewHolder(getItemBinding(parent, viewType).getRoot());
        holder.itemView.setOnClickListener(v -> {
            if (mClickListener != null) {
                mClickListener.onItemClick(v, holder.getLayoutPosition());
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            if (mLongClickListener != null) {
                mLongClickListener.onItemLongClick(v, holder.getLayoutPosition());
                return true;
            }
            return false;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolder holder, int position) {
        bindData(holder, position, getItem(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public Context getmContext() {
        return mContext;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    /**
     * The adapter's own list; changes to it show after postChange.
     */
    public List<T> getDataSet() {
        return mData;
    }

    /**
     * Replaces the content with the items of list.
     */
    public void update(List<T> list) {
        mData.clear();
        if (list != null) {
            mData.addAll(list);
        }
    }

    /**
     * Appends the items of list.
     */
    public void add(List<T> list) {
        if (list != null) {
            mData.addAll(list);
        }
    }

    public void remove(int position) {
        mData.remove(position);
    }

    public void removeItem(int position) {
        remove(position);
    }

    public void clear() {
        mData.clear();
    }

    public void postChange() {
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mLongClickListener = listener;
    }
}
