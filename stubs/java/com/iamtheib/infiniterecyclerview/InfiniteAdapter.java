// Stand-in for com.iamtheib.infiniterecyclerview.InfiniteAdapter (not served here): an endless
// list adapter with a loading row at the end while more may load, and a load-more callback when
// the last visible row comes within getVisibleThreshold() of the end.
package com.iamtheib.infiniterecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class InfiniteAdapter<VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** View type of the loading row; subclasses' own types never reach this value. */
    protected static final int VIEW_TYPE_LOADING = Integer.MAX_VALUE;

    private boolean mShouldLoadMore = true;
    private boolean mIsLoading = false;
    private OnLoadMoreListener mLoadMoreListener;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (!(layoutManager instanceof LinearLayoutManager)) {
                return;
            }
            int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
            if (lastVisible == RecyclerView.NO_POSITION) {
                return;
            }
            if (!mIsLoading && mShouldLoadMore && mLoadMoreListener != null
                    && getItemCount() <= lastVisible + getVisibleThreshold()) {
                mIsLoading = true;
                mLoadMoreListener.onLoadMore();
            }
        }
    };

    public InfiniteAdapter() {
    }

    public abstract RecyclerView.ViewHolder getLoadingViewHolder(ViewGroup parent);

    public abstract int getCount();

    public abstract int getViewType(int position);

    public abstract VH onCreateView(ViewGroup parent, int viewType);

    public abstract int getVisibleThreshold();

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }

    /** Shows or hides the loading row; false also stops further load-more calls. */
    public void setShouldLoadMore(boolean shouldLoadMore) {
        mShouldLoadMore = shouldLoadMore;
    }

    /** Reports a loaded page and allows the next load-more call. */
    public void moreDataLoaded(int positionStart, int itemCount) {
        mIsLoading = false;
        if (itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        }
    }

    private boolean isLoadingRow(int position) {
        return mShouldLoadMore && position == getCount();
    }

    /** An empty list has no loading row (and so asks for no more) until its first page is in. */
    @Override
    public int getItemCount() {
        return mShouldLoadMore && getCount() > 0 ? getCount() + 1 : getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return isLoadingRow(position) ? VIEW_TYPE_LOADING : getViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_LOADING) {
            return getLoadingViewHolder(parent);
        }
        return onCreateView(parent, viewType);
    }

    /** Subclasses bind their rows and then call this. */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.removeOnScrollListener(mScrollListener);
        super.onDetachedFromRecyclerView(recyclerView);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }
}
