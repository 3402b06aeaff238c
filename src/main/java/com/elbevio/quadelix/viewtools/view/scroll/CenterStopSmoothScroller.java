/*
 * Scrolls a RecyclerView smoothly so that a target child ends up centered in the list rather than
 * just made visible. When the scroller finds the target, onTargetFound measures how far the
 * child's center is from the parent's center along the scrolling axis, then hands that distance
 * and a deceleration time to the scroll action.
 */
package com.elbevio.quadelix.viewtools.view.scroll;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * CenterStopSmoothScroller
 *
 * @projectName XesQuadeLix
 * @description: 选择平滑滑动到中间的控件
 */
public class CenterStopSmoothScroller extends LinearSmoothScroller {

    public CenterStopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected void onTargetFound(View targetView, RecyclerView.State state, Action action) {

        // The helper is picked from the same layout manager that is passed in, so the distance is
        // measured along the axis the manager scrolls.
        int dx = distanceToCenter(getLayoutManager(), targetView, getOrientationHelper(getLayoutManager()));
        //TODO 需要根据实际需求与测试，确定最理想的滑动速度
        final int time = calculateTimeForDeceleration(dx);
        // When the target is already centered, dx is 0 and the computed time is 0, so no update is
        // made to the action.
        if (time > 0) {
            //如果是垂直方向
            if (getLayoutManager().canScrollVertically()) {
                // A positive dx moves the content toward its start. For a vertical scroll dx is
                // applied as dy.
                action.update(0, dx, time, mDecelerateInterpolator);
            } else {
                action.update(dx, 0, time, mDecelerateInterpolator);
            }
        }
    }

    /**
     * 计算要滚动的距离
     */
    private int distanceToCenter(RecyclerView.LayoutManager layoutManager, View view,
                                 OrientationHelper helper) {
        // Child center minus parent center. For example, a child starting at 700 and measuring 200
        // has its center at 800; with padding clipped, a start of 0 and a total space of 1000, the
        // parent center is 500, so dx is 300. Without clip-to-padding, the parent center is half
        // of the full end.
        return helper.getDecoratedStart(view) + helper.getDecoratedMeasurement(view) / 2 -
                (layoutManager.getClipToPadding() ? (helper.getStartAfterPadding() + helper.getTotalSpace() / 2) : helper.getEnd() / 2);
    }

    /**
     * 创建方向助手
     */
    private OrientationHelper getOrientationHelper(RecyclerView.LayoutManager manager) {
        // Vertical is checked first, so a manager that scrolls both ways gets a vertical helper.
        if (manager.canScrollVertically()) {
            return OrientationHelper.createVerticalHelper(manager);
        }
        if (manager.canScrollHorizontally()) {
            return OrientationHelper.createHorizontalHelper(manager);
        }
        // Reached only when the manager can scroll in neither direction.
        return null;
    }
}
