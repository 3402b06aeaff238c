/*
 * Runs one fling step on a WheelView each time the timer fires. It moves the view's total scroll
 * by a hundredth of a velocity that shrinks by 20 per tick. On a wheel that does not loop, it
 * stops at the ends. Each moving tick posts message 1000, and the last tick cancels the future and
 * posts 2000.
 */
package com.elbevio.jazhanghui.activity.common.widget.pickerview.timer;

import com.elbevio.jazhanghui.activity.common.widget.pickerview.view.WheelView;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private float mCurrentVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView mWheelView, float mFirstVelocityY) {
        this.mWheelView = mWheelView;
        this.mFirstVelocityY = mFirstVelocityY;
        // Integer.MAX_VALUE marks the velocity as not yet taken from mFirstVelocityY, and the
        // first run replaces it.
        this.mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (this.mCurrentVelocityY == ((float) Integer.MAX_VALUE)) {
            // The start speed is capped at 2000 either way, so a fling of -3500 begins at -2000.
            if (Math.abs(this.mFirstVelocityY) > 2000.0f) {
                if (this.mFirstVelocityY > 0.0f) {
                    this.mCurrentVelocityY = 2000.0f;
                } else {
                    this.mCurrentVelocityY = -2000.0f;
                }
            } else {
                this.mCurrentVelocityY = this.mFirstVelocityY;
            }
        }
        if (Math.abs(this.mCurrentVelocityY) < 0.0f || Math.abs(this.mCurrentVelocityY) > 20.0f) {
            // The step is the velocity over 100, truncated to int, so 2000 moves 20 and 150 moves
            // 1.
            int currentVelocityY = (int) (this.mCurrentVelocityY / 100.0f);
            this.mWheelView.setTotalScrollY(this.mWheelView.getTotalScrollY() - ((float) currentVelocityY));
            if (!this.mWheelView.isLoop()) {
                float itemHeight = this.mWheelView.getItemHeight();
                // The bounds are relative to initPosition: with initPosition 2, 10 items and
                // height 50, the range is -100 to 350.
                float minScrollY = (-this.mWheelView.getInitPosition()) * itemHeight;
                float maxScrollY = (((float) (this.mWheelView.getItemsCount() - 1)) - ((float) this.mWheelView.getInitPosition())) * itemHeight;
                // allow a quarter item of overscroll before bouncing back
                double overscroll = ((double) itemHeight) * 0.25d;
                // Within a quarter item of an end, the bound becomes the position before this
                // step, so the check below restores it and sets the speed to 40 or -40. The decay
                // then cuts that to 20, and the next run stops.
                if (((double) this.mWheelView.getTotalScrollY()) - overscroll < ((double) minScrollY)) {
                    minScrollY = ((float) this.mWheelView.getTotalScrollY()) + ((float) currentVelocityY);
                } else if (((double) this.mWheelView.getTotalScrollY()) + overscroll > ((double) maxScrollY)) {
                    maxScrollY = ((float) this.mWheelView.getTotalScrollY()) + ((float) currentVelocityY);
                }
                if (((float) this.mWheelView.getTotalScrollY()) <= minScrollY) {
                    this.mCurrentVelocityY = 40.0f;
                    this.mWheelView.setTotalScrollY((int) minScrollY);
                } else if (((float) this.mWheelView.getTotalScrollY()) >= maxScrollY) {
                    this.mWheelView.setTotalScrollY((int) maxScrollY);
                    this.mCurrentVelocityY = -40.0f;
                }
            }
            if (this.mCurrentVelocityY < 0.0f) {
                this.mCurrentVelocityY += 20.0f;
            } else {
                this.mCurrentVelocityY -= 20.0f;
            }
            this.mWheelView.getHandler().sendEmptyMessage(1000);
            return;
        }
        this.mWheelView.cancelFuture();
        this.mWheelView.getHandler().sendEmptyMessage(2000);
    }
}
