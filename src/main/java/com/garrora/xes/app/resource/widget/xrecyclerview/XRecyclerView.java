package com.garrora.xes.app.resource.widget.xrecyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with pull-to-refresh at the top, extra header views, and a load-more footer. The
 * caller's adapter is wrapped: position 0 is the refresh header, then the added headers, the
 * caller's items and last the footer. When the list is scrolled to its end and comes to rest,
 * onLoadMore is called once; loadMoreComplete or setNoMore ends that round.
 */
public class XRecyclerView extends RecyclerView {

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Follows the scroll offset as an alpha from 0 (top) to 255 (setLimitHeight() px or more down),
     * e.g. for a title bar that fades in.
     */
    public interface ScrollAlphaChangeListener {
        void onAlphaChange(int alpha);

        void onHeaderMoving();

        int setLimitHeight();
    }

    private static final float DRAG_RATE = 3f;
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    private static final int TYPE_HEADER_BASE = 10002;

    private final List<LoadingListener> loadingListeners = new ArrayList<>();
    private final List<View> headerViews = new ArrayList<>();
    private ArrowRefreshHeader refreshHeader;
    private View footView;
    private WrapAdapter wrapAdapter;
    private Adapter<?> innerAdapter;
    private ScrollAlphaChangeListener scrollAlphaChangeListener;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private boolean isNoMore;
    private float lastY = -1;
    private int scrolledY;

    private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            if (wrapAdapter != null) {
                wrapAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeChanged(positionStart + wrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            wrapAdapter.notifyItemRangeChanged(positionStart + wrapAdapter.getHeadersCount(), itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeInserted(positionStart + wrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            wrapAdapter.notifyItemRangeRemoved(positionStart + wrapAdapter.getHeadersCount(), itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            int headers = wrapAdapter.getHeadersCount();
            for (int i = 0; i < itemCount; i++) {
                wrapAdapter.notifyItemMoved(fromPosition + headers + i, toPosition + headers + i);
            }
        }
    };

    public XRecyclerView(Context context) {
        this(context, null);
    }

    public XRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new ArrowRefreshHeader(context);
        LoadingMoreFooter footer = new LoadingMoreFooter(context);
        footer.setVisibility(GONE);
        footView = footer;
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListeners.clear();
        if (listener != null) {
            loadingListeners.add(listener);
        }
    }

    public void addLoadingListener(LoadingListener listener) {
        if (listener != null && !loadingListeners.contains(listener)) {
            loadingListeners.add(listener);
        }
    }

    public void setScrollAlphaChangeListener(ScrollAlphaChangeListener listener) {
        scrollAlphaChangeListener = listener;
    }

    public boolean isPullRefreshEnabled() {
        return pullRefreshEnabled;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        if (!enabled) {
            setFooterState(LoadingMoreFooter.STATE_COMPLETE);
        }
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        if (wrapAdapter != null) {
            wrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The added header views, without the refresh header that is shown before them.
     */
    public List<View> getmHeaderViews() {
        return headerViews;
    }

    public View getFootView() {
        return footView;
    }

    /**
     * Replaces the footer. A LoadingMoreFooter gets the loading states; any other view is shown
     * while more can be loaded and hidden at the end.
     */
    public void setFootView(@NonNull View view) {
        footView = view;
        if (wrapAdapter != null) {
            super.setAdapter(wrapAdapter);
        }
    }

    public void setFootViewText(String loading, String noMore) {
        if (footView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) footView).setLoadingHint(loading);
            ((LoadingMoreFooter) footView).setNoMoreHint(noMore);
        }
    }

    public void setLoadingMoreProgressStyle(int style) {
        if (footView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) footView).setProgressStyle(style);
        }
    }

    private void setFooterState(int state) {
        if (footView instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) footView).setState(state);
        } else if (footView != null) {
            footView.setVisibility(state == LoadingMoreFooter.STATE_COMPLETE ? GONE : VISIBLE);
        }
    }

    /**
     * Ends the current load-more round; the next scroll to the end may load again.
     */
    public void loadMoreComplete() {
        isLoadingData = false;
        setFooterState(LoadingMoreFooter.STATE_COMPLETE);
    }

    /**
     * true shows the end-of-list footer and stops further loads; false allows loading again.
     */
    public void setNoMore(boolean noMore) {
        isLoadingData = false;
        isNoMore = noMore;
        setFooterState(noMore ? LoadingMoreFooter.STATE_NOMORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public boolean isNoMore() {
        return isNoMore;
    }

    /**
     * Starts a refresh from code: opens the header and calls onRefresh.
     */
    public void refresh() {
        if (pullRefreshEnabled && !loadingListeners.isEmpty()) {
            refreshHeader.startRefreshing();
            for (LoadingListener listener : new ArrayList<>(loadingListeners)) {
                listener.onRefresh();
            }
        }
    }

    public void refreshComplete() {
        refreshHeader.refreshComplete();
        setNoMore(false);
    }

    public void reset() {
        setNoMore(false);
        loadMoreComplete();
        refreshComplete();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (innerAdapter != null) {
            innerAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        innerAdapter = adapter;
        if (adapter == null) {
            wrapAdapter = null;
            super.setAdapter(null);
            return;
        }
        wrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(wrapAdapter);
        adapter.registerAdapterDataObserver(dataObserver);
    }

    /**
     * The caller's adapter, not the wrapper.
     */
    @Override
    public Adapter getAdapter() {
        return innerAdapter;
    }

    @Override
    public void setLayoutManager(LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (wrapAdapter != null && !wrapAdapter.isItem(position)) {
                        return grid.getSpanCount();
                    }
                    int inner = wrapAdapter == null ? position : position - wrapAdapter.getHeadersCount();
                    return old == null ? 1 : old.getSpanSize(inner);
                }
            });
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || loadingListeners.isEmpty() || isLoadingData || !loadingMoreEnabled
                || isNoMore || refreshHeader.getState() >= ArrowRefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || wrapAdapter == null) {
            return;
        }
        int lastVisible = findLastVisibleItemPosition(layoutManager);
        if (layoutManager.getChildCount() > 0 && lastVisible >= wrapAdapter.getItemCount() - 1
                && wrapAdapter.getItemCount() > wrapAdapter.getHeadersCount() + 1) {
            isLoadingData = true;
            setFooterState(LoadingMoreFooter.STATE_LOADING);
            for (LoadingListener listener : new ArrayList<>(loadingListeners)) {
                listener.onLoadMore();
            }
        }
    }

    private static int findLastVisibleItemPosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int[] into = ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null);
            int max = into[0];
            for (int value : into) {
                max = Math.max(max, value);
            }
            return max;
        }
        return layoutManager.getItemCount() - 1;
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        scrolledY = Math.max(0, scrolledY + dy);
        if (scrollAlphaChangeListener != null) {
            int limit = scrollAlphaChangeListener.setLimitHeight();
            int alpha = limit <= 0 ? 255 : Math.min(255, scrolledY * 255 / limit);
            scrollAlphaChangeListener.onAlphaChange(alpha);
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
                if (pullRefreshEnabled && isOnTop() && !loadingListeners.isEmpty()
                        && refreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                    refreshHeader.onMove(deltaY / DRAG_RATE);
                    if (scrollAlphaChangeListener != null) {
                        scrollAlphaChangeListener.onHeaderMoving();
                    }
                    if (refreshHeader.getVisibleHeight() > 0) {
                        return false;
                    }
                }
                break;
            default:
                lastY = -1;
                if (pullRefreshEnabled && isOnTop() && refreshHeader.releaseAction()) {
                    for (LoadingListener listener : new ArrayList<>(loadingListeners)) {
                        listener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private boolean isOnTop() {
        ViewParent parent = refreshHeader.getParent();
        return parent != null;
    }

    /**
     * Puts the refresh header, added headers and footer around the caller's items.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        int getHeadersCount() {
            return 1 + headerViews.size();
        }

        private int footerCount() {
            return loadingMoreEnabled && footView != null ? 1 : 0;
        }

        boolean isItem(int position) {
            return position >= getHeadersCount() && position < getHeadersCount() + adapter.getItemCount();
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + adapter.getItemCount() + footerCount();
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            int headerIndex = position - 1;
            if (headerIndex < headerViews.size()) {
                return TYPE_HEADER_BASE + headerIndex;
            }
            int itemIndex = position - getHeadersCount();
            if (itemIndex < adapter.getItemCount()) {
                int type = adapter.getItemViewType(itemIndex);
                if (type >= TYPE_REFRESH_HEADER && type < TYPE_HEADER_BASE + headerViews.size()) {
                    throw new IllegalStateException("XRecyclerView reserves view types 10000 and up");
                }
                return type;
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            return isItem(position) ? adapter.getItemId(position - getHeadersCount()) : NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (viewType == TYPE_REFRESH_HEADER) {
                view = refreshHeader;
            } else if (viewType == TYPE_FOOTER) {
                view = footView;
            } else if (viewType >= TYPE_HEADER_BASE && viewType < TYPE_HEADER_BASE + headerViews.size()) {
                view = headerViews.get(viewType - TYPE_HEADER_BASE);
            } else {
                return adapter.onCreateViewHolder(parent, viewType);
            }
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            if (!(view.getLayoutParams() instanceof RecyclerView.LayoutParams)) {
                int height = view.getLayoutParams() == null ? ViewGroup.LayoutParams.WRAP_CONTENT : view.getLayoutParams().height;
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            }
            return new SimpleViewHolder(view);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - getHeadersCount());
            }
            if (!isItem(position) && holder.itemView.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
                ((StaggeredGridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).setFullSpan(true);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - getHeadersCount(), payloads);
            } else {
                onBindViewHolder(holder, position);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!(holder instanceof SimpleViewHolder)) {
                adapter.onViewRecycled(holder);
            }
        }
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(View itemView) {
            super(itemView);
        }
    }
}
