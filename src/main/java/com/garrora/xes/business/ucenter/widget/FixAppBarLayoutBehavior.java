/*
 * Attached to an AppBarLayout inside a CoordinatorLayout, it lets the standard behaviour handle
 * each nested scroll and pre-scroll first, then checks whether a fling can still move the bar.
 * Both callbacks pass the vertical amount to one shared check, which reads the offset the
 * superclass has just updated.
 */
package com.garrora.xes.business.ucenter.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.appbar.AppBarLayout;

/**
 * FixAppBarLayoutBehavior
 * <p>
 * 重写 AppBarLayout.Behavior，在惯性滚动且 AppBarLayout 已到达边界时，
 * 停止触发滚动的子 View 的嵌套滚动。
 */
public class FixAppBarLayoutBehavior extends AppBarLayout.Behavior {
    public FixAppBarLayoutBehavior() {
        super();
    }

    public FixAppBarLayoutBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onNestedScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout abl,
                               final View target, final int dxConsumed, final int dyConsumed,
                               final int dxUnconsumed, final int dyUnconsumed,
                               final int type) {
        // The superclass runs first, so getTopAndBottomOffset in the check reflects this scroll
        // step.
        super.onNestedScroll(coordinatorLayout, abl, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type);
        // For post-scroll, only dyUnconsumed is tested: the part the scrolling child could not
        // use.
        stopNestedScrollIfNeeded(dyUnconsumed, abl, target, type);
    }

    @Override
    public void onNestedPreScroll(final CoordinatorLayout coordinatorLayout, final AppBarLayout child,
                                  final View target, final int dx, final int dy, final int[] consumed,
                                  final int type) {
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
        // Pre-scroll tests the full dy before the child consumes any of it.
        stopNestedScrollIfNeeded(dy, child, target, type);
    }

    /**
     * 当 AppBarLayout 已经处于完全展开（offset == 0）且 dy < 0，
     * 或处于完全收缩（offset == -totalScrollRange）且 dy > 0 时，
     * 调用 ViewCompat.stopNestedScroll() 停掉子 View 的嵌套滚动。
     *
     * @param dy          期望滚动的距离
     * @param appBarLayout AppBarLayout
     * @param target      触发滚动的子 View（通常是 RecyclerView）
     * @param type        类型，TYPE_NON_TOUCH 表示惯性滚动
     */
    private void stopNestedScrollIfNeeded(final int dy, final AppBarLayout appBarLayout,
                                          final View target, final int type) {
        // Touch-driven scrolls are never stopped here; only fling (non-touch) steps are cut.
        if (type == ViewCompat.TYPE_NON_TOUCH) {
            // Offset is 0 when fully expanded and -getTotalScrollRange() when fully collapsed, for
            // example -300 for a range of 300.
            final int curOffset = getTopAndBottomOffset();
            if (dy < 0 && curOffset == 0) {
                // AppBarLayout 已完全展开 → 停止
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            } else if (dy > 0 && curOffset == -appBarLayout.getTotalScrollRange()) {
                // AppBarLayout 已完全收缩 → 停止
                ViewCompat.stopNestedScroll(target, ViewCompat.TYPE_NON_TOUCH);
            }
        }
    }

}
