/*
 * Stand-in for XRecyclerView's com.jcodecraeer.xrecyclerview.XRecyclerView (the library is not
 * served here). A RecyclerView whose adapter is wrapped with a refresh header row at position 0
 * and, while load-more is enabled, a load-more footer row at the end. The inner adapter binds
 * data index position-1; holder layout positions include the header, so click handlers use
 * position-1.
 * refresh() shows the header and calls LoadingListener.onRefresh() at once (when pull-refresh is
 * enabled). A pull down at the top past the header's height does the same on release.
 * onLoadMore() fires when the last data row is visible after a scroll, unless a load or refresh
 * is running, there is no more, or load-more is disabled. The progress style numbers are accepted
 * and ignored: both rows use a plain ProgressBar.
 * The header and the footer are single views; each holder made for them wraps the view in a new
 * box, so a new holder can be made while an old one is still attached.
 */
package com.jcodecraeer.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.List;

public class XRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = -10001;
    private static final int TYPE_FOOTER = -10002;

    private ArrowRefreshHeader refreshHeader;
    private LoadingMoreFooter footView;
    private WrapAdapter wrapAdapter;
    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float lastY = -1;

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new ArrowRefreshHeader(context);
        footView = new LoadingMoreFooter(context);
    }

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return refreshHeader;
    }

    public View getFootView() {
        return footView;
    }

    /**
     * The style is dropped in this stub, unlike XRecyclerView, which passes it on to the refresh
     * header's progress indicator.
     */
    public void setRefreshProgressStyle(int style) {
    }

    /**
     * The style is dropped here as well, where XRecyclerView passes it on to the load-more
     * footer's progress indicator.
     */
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        refreshHeader.setArrowImageView(resId);
    }

    public void setFootViewText(String loading, String noMore) {
        footView.setHints(loading, noMore);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        if (loadingMoreEnabled == enabled) {
            return;
        }
        loadingMoreEnabled = enabled;
        if (!enabled) {
            footView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /** Shows the refresh header and asks the listener for the first page, synchronously. */
    public void refresh() {
        if (pullRefreshEnabled && loadingListener != null) {
            refreshHeader.setState(ArrowRefreshHeader.STATE_REFRESHING);
            isLoadingData = false;
            loadingListener.onRefresh();
        }
    }

    public void refreshComplete() {
        if (refreshHeader.getState() == ArrowRefreshHeader.STATE_REFRESHING || refreshHeader.getVisibleHeight() > 0) {
            refreshHeader.setState(ArrowRefreshHeader.STATE_DONE);
        }
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        footView.setState(isNoMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        footView.setState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        wrapAdapter = adapter == null ? null : new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (wrapAdapter != null) {
            setFullRowSpans(layout);
        }
    }

    /** In a grid the header and the footer take a whole row. */
    private void setFullRowSpans(LayoutManager layoutManager) {
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
            gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return wrapAdapter != null && (wrapAdapter.isHeader(position) || wrapAdapter.isFooter(position)) ? gridManager.getSpanCount() : 1;
                }
            });
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dy > 0) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    private void checkLoadMore() {
        LayoutManager layoutManager = getLayoutManager();
        if (loadingListener == null || !loadingMoreEnabled || isLoadingData || isNoMore || wrapAdapter == null
                || layoutManager == null || wrapAdapter.adapter.getItemCount() == 0
                || refreshHeader.getState() == ArrowRefreshHeader.STATE_REFRESHING) {
            return;
        }
        int lastVisible = -1;
        if (layoutManager instanceof LinearLayoutManager) {
            lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                lastVisible = Math.max(lastVisible, position);
            }
        }
        // The last data row sits just before the footer.
        if (lastVisible >= wrapAdapter.getItemCount() - 2) {
            isLoadingData = true;
            footView.setState(LoadingMoreFooter.STATE_LOADING);
            loadingListener.onLoadMore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnabled && loadingListener != null && isOnTop()
                        && refreshHeader.getState() != ArrowRefreshHeader.STATE_REFRESHING) {
                    refreshHeader.onMove(deltaY / 2);
                    if (refreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (pullRefreshEnabled && loadingListener != null && refreshHeader.getVisibleHeight() > 0
                        && refreshHeader.getState() != ArrowRefreshHeader.STATE_REFRESHING) {
                    if (refreshHeader.releaseAction()) {
                        isLoadingData = false;
                        loadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /** The header row is laid out only while the list is scrolled to its top. */
    private boolean isOnTop() {
        return refreshHeader.getParent() != null && refreshHeader.getParent().getParent() == this;
    }

    /** A holder whose row is a new box holding the header or footer view, moved out of its old box. */
    private ViewHolder boxHolder(View row) {
        if (row.getParent() != null) {
            ((ViewGroup) row.getParent()).removeView(row);
        }
        FrameLayout box = new FrameLayout(getContext());
        box.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        box.addView(row);
        return new SimpleViewHolder(box);
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Puts the header before and the footer after the app's adapter, and passes changes on. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private class WrapAdapter extends Adapter<ViewHolder> {
        final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
            adapter.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount) {
                    notifyItemRangeChanged(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                    notifyItemRangeChanged(positionStart + 1, itemCount, payload);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    notifyItemRangeInserted(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    notifyItemRangeRemoved(positionStart + 1, itemCount);
                }

                @Override
                public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                    notifyDataSetChanged();
                }
            });
        }

        boolean isHeader(int position) {
            return position == 0;
        }

        boolean isFooter(int position) {
            return loadingMoreEnabled && position == getItemCount() - 1;
        }

        @Override
        public int getItemCount() {
            return adapter.getItemCount() + (loadingMoreEnabled ? 2 : 1);
        }

        @Override
        public int getItemViewType(int position) {
            if (isHeader(position)) {
                return TYPE_REFRESH_HEADER;
            }
            if (isFooter(position)) {
                return TYPE_FOOTER;
            }
            return adapter.getItemViewType(position - 1);
        }

        @Override
        public long getItemId(int position) {
            if (isHeader(position) || isFooter(position)) {
                return NO_ID;
            }
            return adapter.getItemId(position - 1);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // XRecyclerView gives its holder the header view itself; this stub puts the view in a
            // fresh FrameLayout each time, so the header's parent is that box and isOnTop has to
            // look one level further up.
            if (viewType == TYPE_REFRESH_HEADER) {
                return boxHolder(refreshHeader);
            }
            if (viewType == TYPE_FOOTER) {
                return boxHolder(footView);
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (!isHeader(position) && !isFooter(position)) {
                adapter.onBindViewHolder(holder, position - 1);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (!isHeader(position) && !isFooter(position)) {
                adapter.onBindViewHolder(holder, position - 1, payloads);
            }
        }

        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            setFullRowSpans(recyclerView.getLayoutManager());
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (holder instanceof SimpleViewHolder) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                if (params instanceof StaggeredGridLayoutManager.LayoutParams) {
                    ((StaggeredGridLayoutManager.LayoutParams) params).setFullSpan(true);
                }
            } else {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }
}
