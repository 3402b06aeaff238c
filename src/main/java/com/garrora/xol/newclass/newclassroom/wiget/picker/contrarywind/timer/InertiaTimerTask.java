/*
 * Runs the inertia of a fling on a WheelView, one timer tick at a time. On the first tick the
 * start speed is clamped to ±2000. Each tick moves the wheel's total scroll by a hundredth of the
 * speed and brings the speed 20 closer to zero. Without looping, the wheel is held at its first
 * and last item. Once the speed is within ±20, the task cancels itself through the wheel and posts
 * message 2000 in place of the usual 1000.
 */
package com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.timer;

import com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 惯性滚动
 */

public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;// 第一个速度Y
    /**
     * Integer.MAX_VALUE marks that the first tick has not yet run.
     */
    private float mCurrentVelocityY = Integer.MAX_VALUE;// 当前速度Y
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
    }

    @Override
    public final void run() {
        // Clamping example: 3500 becomes 2000, -2500 becomes -2000, and 800 stays 800.
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            // 闭区间[-2000, 2000]
            if (Math.abs(mFirstVelocityY) > 2000F)
                mCurrentVelocityY = mFirstVelocityY > 0.F ? 2000F : -2000F;
            else
                mCurrentVelocityY = mFirstVelocityY;
        }
        // 闭区间[0, 20]
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20F) {
            // This is the only way the task ends itself.
            mWheelView.cancelFuture();
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        // intValue = 2000 / 100 = 20
        int intValue = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - intValue);
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            // 闭区间 -[0, init * item]
            float top = (float) (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (float) (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            // Within a quarter item of an edge, that edge is set to the scroll value before this
            // step. This makes the check below clamp there.
            if ((double) mWheelView.getTotalScrollY() - itemHeight * 0.25D < top)
                top = mWheelView.getTotalScrollY() + intValue;
            else if ((double) mWheelView.getTotalScrollY() + itemHeight * 0.25D > bottom)
                bottom = mWheelView.getTotalScrollY() + intValue;

            // When the wheel passes an edge, it is pinned there and the speed is set to ±40. After
            // the 20 decay below, that leaves ±20, so the next tick stops the task.
            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        if (mCurrentVelocityY < 0.0F)
            mCurrentVelocityY += 20F;
        else
            mCurrentVelocityY -= 20F;
        // Message 1000 is posted after every step that does not stop the task.
        mWheelView.getHandler().sendEmptyMessage(1000);
    }

}
