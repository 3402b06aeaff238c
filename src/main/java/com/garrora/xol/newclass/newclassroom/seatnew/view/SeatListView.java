/*
 * Horizontal seat strip that the user cannot drag. Move events are not dispatched, so the strip
 * scrolls only through scrollToPrevPage and scrollToNextPage, which aim pageStepCount items past
 * the visible edge. After each scroll that ends idle and after each adapter change, checkPageState
 * reports to the OnPageStateChangeListener how many items lie before the first and after the last
 * visible one. The adapter observer is unregistered before each registration, so it is never
 * registered twice.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;

@SuppressWarnings("NullableProblems")
public class SeatListView extends RecyclerView {

    private LinearLayoutManager layoutManager;
    private OnPageStateChangeListener onPageStateChangeListener;
    /**
     * Number of items a page call aims past the first or last visible item.
     */
    private int pageStepCount = 2;

    public SeatListView(Context context) {
        this(context, null);
    }

    public SeatListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeatListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    /**
     * 拖动事件不分发，列表不随手指滑动
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Down and up events still pass through, so taps on seats work while drags are dropped.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void setupView() {
        layoutManager = new TryExceptionLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        addOnScrollListener(new OnScrollListener() {
            // Last state given to onScrollStateChanged, which lets onScrolled tell idle scrolls
            // apart from drags and flings.
            private int currentState = RecyclerView.SCROLL_STATE_IDLE;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                currentState = newState;
                // A fling or settle is reported once, when it comes to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkPageState();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // onScrolled also fires while idle, for example after a layout pass or an instant
                // scroll, and no state change follows those, so they are reported here.
                if (currentState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkPageState();
                }
            }
        });
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // This runs before super.setAdapter, so the observer is removed from the old adapter.
        unregisterAdapterDataObserver();
        super.setAdapter(adapter);
        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(observer);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Unregistering first prevents a second registration when the adapter was set while
        // detached, since Android's Observable throws IllegalStateException on a duplicate.
        unregisterAdapterDataObserver();
        if (getAdapter() != null) {
            getAdapter().registerAdapterDataObserver(observer);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterAdapterDataObserver();
    }

    private void unregisterAdapterDataObserver() {
        if (getAdapter() == null) {
            return;
        }
        // Unregistering an observer that is not registered throws IllegalStateException, which is
        // caught here. This happens, for example, on attach after a detach has already removed the
        // observer.
        try {
            getAdapter().unregisterAdapterDataObserver(observer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkPageState() {
        if (layoutManager == null) return;
        // With no laid-out children there is nothing to report yet.
        if (layoutManager.getChildCount() < 1) return;
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        // Example: with 10 items and items 2 to 5 visible, previousCount is 2 and nextCount is
        // 10-1-5 = 4. A NO_POSITION (-1) result is clamped to 0.
        int previousCount = Math.max(firstVisibleItem, 0);
        int nextCount = Math.max(0, getTotalCount() - 1 - lastVisibleItem);
        if (onPageStateChangeListener != null) {
            onPageStateChangeListener.onChange(previousCount, nextCount);
        }
    }

    @SuppressWarnings("ConstantConditions")
    private int getTotalCount() {
        // Returns -1 when there is no adapter, which makes nextCount in checkPageState clamp to 0.
        return getAdapter() != null ? getAdapter().getItemCount() : -1;
    }

    public void setPageStep(int pageStepCount) {
        this.pageStepCount = pageStepCount;
    }

    public void scrollToPrevPage() {
        if (layoutManager == null) return;
        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
        // Example: with item 3 first visible and a step of 2, the target is item 1.
        // smoothScrollToPosition scrolls until the target is visible, and targets below 0 are
        // clamped to item 0.
        smoothScrollToPosition(Math.max(0, firstVisibleItem - pageStepCount));
    }

    public void scrollToNextPage() {
        if (layoutManager == null) return;
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
        int totalCount = getTotalCount();
        // An empty or missing adapter gives no target.
        if (totalCount <= 0) return;
        // Example: with item 5 last visible, a step of 2 and 7 items, the target is min(6, 7) = 6.
        smoothScrollToPosition(Math.min(totalCount - 1, lastVisibleItem + pageStepCount));
    }

    public int getFirstVisiblePosition() {
        // Returns 0 when there is no layout manager, and NO_POSITION (-1) when nothing is visible.
        if (layoutManager == null) return 0;
        return layoutManager.findFirstVisibleItemPosition();
    }

    public View getPositionView(int position) {
        if (layoutManager == null) return null;
        // Returns null when the position has no laid-out view, such as when it is off screen.
        return layoutManager.findViewByPosition(position);
    }

    public void setOnPageStateChangeListener(OnPageStateChangeListener onPageStateChangeListener) {
        this.onPageStateChangeListener = onPageStateChangeListener;
    }

    /**
     * Every kind of adapter change reports the page counts again.
     */
    private final RecyclerView.AdapterDataObserver observer = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            checkPageState();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);
            checkPageState();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
            checkPageState();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);
            checkPageState();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);
            checkPageState();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
            checkPageState();
        }
    };

    /**
     * Receives the number of items before the first visible one and after the last visible one.
     */
    public interface OnPageStateChangeListener {
        void onChange(int previousCount, int nextCount);
    }
}
