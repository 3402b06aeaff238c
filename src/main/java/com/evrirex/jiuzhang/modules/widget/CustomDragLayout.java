/*
 * Hosts one floating first child that the user drags with a ViewDragHelper, and picks its resting
 * spot when the drag is released. Touch events flow from onInterceptTouchEvent and onTouchEvent
 * into the helper, whose callback clamps each move and chooses the release target; computeScroll
 * then drives the settle animation frame by frame. mViewLeft and mViewTop are the shared record of
 * the child's position: onLayout places the child there, so code that changes them calls
 * requestLayout, and the listener is told each new position.
 */
package com.evrirex.jiuzhang.modules.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.customview.widget.ViewDragHelper;

import com.evrirex.ubiqask.sdk.R;

/**
 * Only the first child can be dragged; it snaps to the left or right edge on release. All other
 * children are laid out across the whole layout.
 */
public class CustomDragLayout extends ConstraintLayout {
    private ViewDragHelper viewDragHelper;
    private boolean isDragEnable = true;

    /**
     * Position that onLayout gives the first child; it is set by initPosition, the first layout,
     * each release, updateViewPosition, resetViewPosition and setDraggedMarginBottom.
     */
    private int mViewLeft = 0;
    private int mViewTop = 0;
    /**
     * A value of -1 means no position is saved; updateViewPosition stores the position it replaces
     * so that resetViewPosition can restore it.
     */
    private int mLastLeft = -1;
    private int mLastTop = -1;

    /**
     * The top margin lowers the upper drag bound, letting the child go that far above the top
     * padding; the bottom margin keeps the child that far above the bottom padding and also sets
     * its default spot.
     */
    private int mDraggedMarginTop = 0;
    private int mDraggedMarginBottom = 0;
    /**
     * Strips along the child's top and right edges, in pixels, where touches are not treated as
     * dragging the child.
     */
    private float mTouchSpaceTop = 0;
    private float mTouchSpaceRight = 0;

    /**
     * Child width is cached at the first release and reused by every later snap.
     */
    private int childWidth = 0;
    /**
     * While this is false, the next layout puts the child at its bottom-right default instead of
     * at mViewLeft and mViewTop.
     */
    private boolean isInited = false;

    private int mDragState = ViewDragHelper.STATE_IDLE;

    public CustomDragLayout(Context context) {
        this(context, null);
    }

    public CustomDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        initViewDragHelper();
    }

    private void init(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.CustomDragView);
            mDraggedMarginTop = (int) a.getDimension(R.styleable.CustomDragView_draggedMarginTop, 0);
            mDraggedMarginBottom = (int) a.getDimension(R.styleable.CustomDragView_draggedMarginBottom, 0);
            mTouchSpaceTop = (int) a.getDimension(R.styleable.CustomDragView_touchSpaceTop, 0);
            mTouchSpaceRight = (int) a.getDimension(R.styleable.CustomDragView_touchSpaceRight, 0);
            a.recycle();
        }
    }

    public void initPosition(int left, int top) {
        mViewLeft = left;
        mViewTop = top;
        isInited = true;
    }

    private void initViewDragHelper() {
        viewDragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(@NonNull View child, int pointerId) {
                return isDragEnable && child == getChildAt(0);
            }

            @Override
            public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
                int leftBound = getPaddingLeft();
                // E.g. with width 1080, child 200 and no padding, left is held to 0..880.
                int rightBound = getWidth() - child.getWidth() - getPaddingRight();
                return Math.min(Math.max(left, leftBound), rightBound);
            }

            @Override
            public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
                int topBound = getPaddingTop() - mDraggedMarginTop;
                int bottomBound = getHeight() - child.getHeight() - getPaddingBottom() - mDraggedMarginBottom;
                return Math.min(Math.max(top, topBound), bottomBound);
            }

            @Override
            public int getViewHorizontalDragRange(@NonNull View child) {
                // A positive range lets ViewDragHelper capture a child that consumes clicks
                // itself, once the touch passes the slop.
                return getWidth() - child.getWidth();
            }

            @Override
            public int getViewVerticalDragRange(@NonNull View child) {
                return getHeight() - child.getHeight();
            }

            @Override
            public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
                if (!isDragEnable) return;
                mViewLeft = releasedChild.getLeft();
                mViewTop = releasedChild.getTop();

                if (childWidth == 0) {
                    childWidth = releasedChild.getWidth();
                }
                // The snap is decided by the child's centre: with width 1080 and child 200 the
                // threshold is 540 - 100 = 440, so a release at left 500 settles at 880 and one at
                // 300 settles at 0. Padding and fling velocity are not considered.
                if (mViewLeft > getWidth() / 2 - childWidth / 2) {
                    viewDragHelper.settleCapturedViewAt(getWidth() - childWidth, mViewTop);
                    // mViewLeft takes the target at once, so a layout during the animation already
                    // puts the child at its final spot, and the listener below gets that final
                    // position.
                    mViewLeft = getWidth() - childWidth;
                } else {
                    viewDragHelper.settleCapturedViewAt(0, mViewTop);
                    mViewLeft = 0;
                }
                onPositionChanged();
                invalidate();
            }

            @Override
            public void onViewDragStateChanged(int state) {
                super.onViewDragStateChanged(state);
                mDragState = state;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return viewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        viewDragHelper.processTouchEvent(event);
        // Consumes the event only while the helper is dragging or settling and the touch lies
        // inside the child minus its excluded strips.
        boolean touched = isMoving() && isDraggingAllowed(event);
        return touched;
    }

    private boolean isMoving() {
        return mDragState == ViewDragHelper.STATE_DRAGGING || mDragState == ViewDragHelper.STATE_SETTLING;
    }

    private boolean isDraggingAllowed(MotionEvent event) {
        final int[] viewPosition = new int[2];
        final View draggingView = getChildAt(0);
        viewPosition[0] = draggingView.getLeft();
        viewPosition[1] = draggingView.getTop();
        final int viewMarginLeft = viewPosition[0];
        final int viewMarginRight = viewPosition[0] + draggingView.getWidth();
        final int viewMarginTop = viewPosition[1];
        final int viewMarginBottom = viewPosition[1] + draggingView.getHeight();
        final float touchX = event.getX();
        final float touchY = event.getY();

        // Child bounds and event coordinates are both relative to this layout; e.g. a 200x200
        // child at (880, 1500) with touchSpaceTop 40 and touchSpaceRight 30 accepts x in 880..1050
        // and y in 1540..1700.
        return touchX >= viewMarginLeft && touchX <= viewMarginRight - mTouchSpaceRight
                && touchY >= viewMarginTop + mTouchSpaceTop && touchY <= viewMarginBottom;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            if (i == 0) {
                View childView = getChildAt(0);
                if (isInited) {
                    childView.layout(mViewLeft, mViewTop, mViewLeft + childView.getMeasuredWidth(), mViewTop + childView.getMeasuredHeight());
                } else {
                    // The default spot has the right edge flush with the layout and the bottom
                    // mDraggedMarginBottom above the layout's bottom.
                    mViewLeft = getWidth() - childView.getMeasuredWidth();
                    mViewTop = getHeight() - childView.getMeasuredHeight() - mDraggedMarginBottom;
                    childView.layout(mViewLeft, mViewTop, getWidth(), getHeight() - mDraggedMarginBottom);
                    isInited = true;
                }
                // Runs on every layout pass, so the listener is also called when nothing moved.
                onPositionChanged();
            } else {
                View childView = getChildAt(i);
                // Other children fill the whole layout; super.onLayout is not called, so their
                // ConstraintLayout constraints do not affect where they are placed.
                childView.layout(0, 0, right - left, bottom - top);
            }
        }
    }

    @Override
    public void computeScroll() {
        // continueSettling advances the release animation by one step; invalidating schedules the
        // next frame until it returns false.
        if (viewDragHelper.continueSettling(true)) {
            invalidate();
        }
    }

    /**
     * 切换视图位置
     *
     * @param left 目标位置left
     * @param top  目标位置top
     */
    public void updateViewPosition(int left, int top) {
        // Only the first call after a reset saves a position, so several updates in a row still
        // restore to the original one.
        if (mLastLeft == -1 || mLastTop == -1) {
            mLastLeft = mViewLeft;
            mLastTop = mViewTop;
        }
        mViewLeft = left;
        mViewTop = top;

        requestLayout();
    }

    public void resetViewPosition() {
        // Does nothing unless updateViewPosition has saved a position.
        if (mLastLeft != -1 && mLastTop != -1) {
            mViewLeft = mLastLeft;
            mViewTop = mLastTop;

            mLastLeft = -1;
            mLastTop = -1;

            requestLayout();
        }
    }

    public void setDragEnable(boolean enable) {
        isDragEnable = enable;
        // Only an active drag is aborted; a settle animation that is already running is left to
        // finish.
        if (!enable && mDragState == ViewDragHelper.STATE_DRAGGING) {
            viewDragHelper.abort();
        }
    }

    public boolean isDragEnable() {
        return isDragEnable;
    }

    public void setDraggedMarginTop(int mDraggedMarginTop) {
        // Takes effect at the next drag clamp; the current position is not re-checked.
        this.mDraggedMarginTop = mDraggedMarginTop;
    }

    public void setDraggedMarginBottom(int margin) {
        mDraggedMarginBottom = margin;
        View childView = getChildAt(0);

        int childViewBottom = childView.getBottom();
        int marginBottom = getHeight() - mDraggedMarginBottom;
        // Moves the child up only if its bottom would fall below the new limit; e.g. height 1920
        // and margin 300 give a limit of 1620, so a child bottom at 1700 moves to top 1920 -
        // childHeight - 300. This needs a first child to exist.
        if (marginBottom < childViewBottom) {
            mViewTop = getHeight() - getChildAt(0).getMeasuredHeight() - mDraggedMarginBottom;
            requestLayout();
        }
    }

    public void setTouchSpaceTop(float touchSpaceTop) {
        this.mTouchSpaceTop = touchSpaceTop;
    }

    public Pair<Integer, Integer> getCurrentPosition() {
        // While the child is settling, this is already the target position, not the animated one.
        return new Pair<>(mViewLeft, mViewTop);
    }

    private onPositionChangeListener mListener;

    private void onPositionChanged() {
        if (mListener != null) {
            mListener.onPositionChanged(mViewLeft, mViewTop);
        }
    }

    public void setListener(onPositionChangeListener mListener) {
        this.mListener = mListener;
    }

    public interface onPositionChangeListener {
        void onPositionChanged(int left, int top);
    }

}
