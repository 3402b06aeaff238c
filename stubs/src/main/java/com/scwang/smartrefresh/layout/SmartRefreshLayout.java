// Stand-in for SmartRefreshLayout 1.1.x, which no registry serves: a plain ViewGroup that holds one
// content child with an optional header and footer (RefreshHeader / RefreshFooter views, from the layout
// XML or set in code). It does not follow the finger: autoRefresh() opens the header and calls the
// refresh listeners, a RecyclerView in the content scrolled to its end starts a load-more, and
// finishRefresh / finishLoadMore close them again. The header shows above the content while it is open,
// the footer below it. XML attributes are not read.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private final RefreshKernel mKernel = new RefreshKernel() {
    };
    private View mContent;
    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private RecyclerView mWatchedList;
    private RefreshState mState = RefreshState.None;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore;
    private boolean mManualLoadMore; // setEnableLoadMore was called: a footer or listener no longer turns load-more on
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mEnableFooterFollowWhenNoMoreData;
    private boolean mDisableContentWhenRefresh;
    private boolean mDisableContentWhenLoading;
    private boolean mNoMoreData;
    private int mHeaderHeight = -1; // px; -1: the header's own height
    private int mFooterHeight = -1;
    private int mHeaderInitHeight = -1;
    private int mFooterInitHeight = -1;
    private int[] mPrimaryColors;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && mEnableAutoLoadMore && !recyclerView.canScrollVertically(1)) startLoadMore();
        }
    };

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    // ---- children ----

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
                mEnableLoadMore |= !mManualLoadMore;
            } else if (mContent == null) {
                mContent = child;
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRefreshHeader == null && sHeaderCreator != null) setRefreshHeader(sHeaderCreator.createRefreshHeader(getContext(), this));
        if (mRefreshFooter == null && sFooterCreator != null) setRefreshFooter(sFooterCreator.createRefreshFooter(getContext(), this));
        RecyclerView list = findList(mContent);
        if (list != null && list != mWatchedList) {
            if (mWatchedList != null) mWatchedList.removeOnScrollListener(mScrollListener);
            mWatchedList = list;
            list.addOnScrollListener(mScrollListener);
        }
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView list = findList(group.getChildAt(i));
                if (list != null) return list;
            }
        }
        return null;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        return setRefreshHeader(header, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /** The header view gets this width and height (px or a LayoutParams constant). */
    public SmartRefreshLayout setRefreshHeader(RefreshHeader header, int width, int height) {
        if (mRefreshHeader != null) removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        mHeaderInitHeight = -1;
        addEdge(header, width, height);
        return this;
    }

    private void setRefreshFooter(RefreshFooter footer) {
        if (mRefreshFooter != null) removeView(mRefreshFooter.getView());
        mRefreshFooter = footer;
        mFooterInitHeight = -1;
        mEnableLoadMore |= !mManualLoadMore;
        addEdge(footer, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        footer.setNoMoreData(mNoMoreData);
    }

    private void addEdge(RefreshInternal edge, int width, int height) {
        View view = edge.getView();
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        addView(view, new LayoutParams(width, height));
        if (mPrimaryColors != null) edge.setPrimaryColors(mPrimaryColors);
    }

    // ---- settings ----

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Whether a list in the content scrolled to its end starts a load-more. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /** Whether the open header pushes the content down (true) or lies over it. */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        requestLayout();
        return this;
    }

    /** Whether the footer stays shown under the content once there is no more data. */
    public SmartRefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        mEnableFooterFollowWhenNoMoreData = enabled;
        requestLayout();
        return this;
    }

    /** Whether the content takes no touches while refreshing. */
    public SmartRefreshLayout setDisableContentWhenRefresh(boolean disable) {
        mDisableContentWhenRefresh = disable;
        return this;
    }

    /** Whether the content takes no touches while loading more. */
    public SmartRefreshLayout setDisableContentWhenLoading(boolean disable) {
        mDisableContentWhenLoading = disable;
        return this;
    }

    /** Header height in dp, instead of the header's own. */
    public SmartRefreshLayout setHeaderHeight(float heightDp) {
        mHeaderHeight = DensityUtil.dp2px(heightDp);
        requestLayout();
        return this;
    }

    /** Footer height in dp, instead of the footer's own. */
    public SmartRefreshLayout setFooterHeight(float heightDp) {
        mFooterHeight = DensityUtil.dp2px(heightDp);
        requestLayout();
        return this;
    }

    /** Colours (resource ids) handed to the header and footer, now and when set later. */
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) colors[i] = ContextCompat.getColor(getContext(), primaryColorId[i]);
        mPrimaryColors = colors;
        if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(colors);
        if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(colors);
        return this;
    }

    // ---- listeners ----

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore |= !mManualLoadMore && listener != null;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    // ---- state ----

    public RefreshState getState() {
        return mState;
    }

    /** Opens the header and calls the refresh listeners, when refresh is enabled and nothing is under way. */
    public boolean autoRefresh() {
        if (mState != RefreshState.None || !mEnableRefresh) return false;
        setState(RefreshState.PullDownToRefresh);
        setState(RefreshState.ReleaseToRefresh);
        setState(RefreshState.RefreshReleased);
        int height = edgeHeight(mRefreshHeader);
        if (mRefreshHeader != null) mRefreshHeader.onReleased(this, height, getMeasuredHeight());
        moveHeader(height);
        setState(RefreshState.Refreshing);
        if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onRefresh(this);
        if (mRefreshHeader != null) mRefreshHeader.onStartAnimator(this, height, getMeasuredHeight());
        return true;
    }

    private void startLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData) return;
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onLoadMore(this);
        if (mRefreshFooter != null) mRefreshFooter.onStartAnimator(this, edgeHeight(mRefreshFooter), getMeasuredHeight());
    }

    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends a refresh after delayed ms; it also clears no-more-data. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, Boolean.FALSE);
    }

    /**
     * Ends a refresh after delayed ms; the header closes after the time its onFinish asks for. Then
     * noMoreData, unless null, is set (false only when a refresh was under way).
     */
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success, final Boolean noMoreData) {
        Runnable finish = () -> {
            boolean refreshing = mState == RefreshState.Refreshing;
            if (refreshing) {
                setState(RefreshState.RefreshFinish);
                closeAfter(mRefreshHeader != null ? mRefreshHeader.onFinish(this, success) : 0, RefreshState.RefreshFinish);
            }
            if (noMoreData != null && (refreshing || noMoreData)) setNoMoreData(noMoreData);
        };
        if (delayed > 0) postDelayed(finish, delayed);
        else finish.run();
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        return finishLoading(false);
    }

    /** Ends a load-more and sets no-more-data. */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoading(true);
    }

    private SmartRefreshLayout finishLoading(boolean noMoreData) {
        if (mState == RefreshState.Loading) {
            setState(RefreshState.LoadFinish);
            int delay = mRefreshFooter != null ? mRefreshFooter.onFinish(this, true) : 0;
            closeAfter(delay, RefreshState.LoadFinish);
        }
        if (noMoreData) setNoMoreData(true);
        return this;
    }

    private void closeAfter(int delay, final RefreshState finishing) {
        Runnable close = () -> {
            if (mState != finishing) return;
            if (finishing == RefreshState.RefreshFinish) moveHeader(0);
            setState(RefreshState.None);
        };
        if (delay > 0) postDelayed(close, delay);
        else close.run();
    }

    /** With no more data, scrolling to the end loads nothing and the footer says so. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) mRefreshFooter.setNoMoreData(noMoreData);
        requestLayout();
        return this;
    }

    public SmartRefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) return;
        mState = state;
        if (mRefreshHeader != null) mRefreshHeader.onStateChanged(this, old, state);
        if (mRefreshFooter != null) mRefreshFooter.onStateChanged(this, old, state);
        if (mMultiPurposeListener != null) mMultiPurposeListener.onStateChanged(this, old, state);
        requestLayout();
    }

    private void moveHeader(int offset) {
        if (mRefreshHeader == null) return;
        int height = edgeHeight(mRefreshHeader);
        float percent = height == 0 ? 0f : 1f * offset / height;
        mRefreshHeader.onMoving(false, percent, offset, height, getMeasuredHeight());
        if (mMultiPurposeListener != null) mMultiPurposeListener.onHeaderMoving(mRefreshHeader, false, percent, offset, height, getMeasuredHeight());
    }

    private static int edgeHeight(RefreshInternal edge) {
        return edge == null ? 0 : edge.getView().getMeasuredHeight();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mDisableContentWhenRefresh && (mState == RefreshState.Refreshing || mState == RefreshState.RefreshFinish)
                || mDisableContentWhenLoading && (mState == RefreshState.Loading || mState == RefreshState.LoadFinish)) {
            return true; // the content takes no touches while it reloads
        }
        return super.dispatchTouchEvent(ev);
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            width = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            height = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        int innerWidth = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
        if (mRefreshHeader != null) {
            int h = measureEdge(mRefreshHeader.getView(), mHeaderHeight, innerWidth);
            if (h != mHeaderInitHeight) mRefreshHeader.onInitialized(mKernel, mHeaderInitHeight = h, getMeasuredHeight());
        }
        if (mRefreshFooter != null) {
            int h = measureEdge(mRefreshFooter.getView(), mFooterHeight, innerWidth);
            if (h != mFooterInitHeight) mRefreshFooter.onInitialized(mKernel, mFooterInitHeight = h, getMeasuredHeight());
        }
    }

    /** Height: the one set on the layout, else the view's LayoutParams height, else its own. */
    private static int measureEdge(View view, int fixedHeight, int widthSpec) {
        if (fixedHeight < 0) fixedHeight = view.getLayoutParams().height;
        view.measure(widthSpec, fixedHeight >= 0 ? MeasureSpec.makeMeasureSpec(fixedHeight, MeasureSpec.EXACTLY)
                : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return view.getMeasuredHeight();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = r - l - getPaddingRight();
        int bottom = b - t - getPaddingBottom();
        boolean headerOpen = mState == RefreshState.RefreshReleased || mState == RefreshState.Refreshing || mState == RefreshState.RefreshFinish;
        boolean footerOpen = mState == RefreshState.Loading || mState == RefreshState.LoadFinish || mNoMoreData && mEnableFooterFollowWhenNoMoreData;
        int headerShown = headerOpen ? edgeHeight(mRefreshHeader) : 0;
        int footerShown = footerOpen ? edgeHeight(mRefreshFooter) : 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int contentLeft = left + lp.leftMargin;
            int contentTop = top + lp.topMargin + (mEnableHeaderTranslationContent ? headerShown : 0) - footerShown;
            mContent.layout(contentLeft, contentTop, contentLeft + mContent.getMeasuredWidth(), contentTop + mContent.getMeasuredHeight());
        }
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.layout(left, top + headerShown - header.getMeasuredHeight(), right, top + headerShown);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            footer.layout(left, bottom - footerShown, right, bottom - footerShown + footer.getMeasuredHeight());
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
