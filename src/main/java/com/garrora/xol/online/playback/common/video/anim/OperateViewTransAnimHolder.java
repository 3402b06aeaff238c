/*
 * Shows and hides the bottom control bar, plus an optional second view bound with
 * bindSpeedRewindView, using plain visibility changes. showAnim makes them visible and schedules
 * mFadeOut to hide them after three seconds. hideAnim hides them unless they are already hidden or
 * needHide is false, and dealAnimView toggles between the two based on isShow. The constructor
 * also observes a LiveDataBus channel; a "start" status hides the views at once, again after 500
 * ms and again after 3.2 s.
 */
package com.garrora.xol.online.playback.common.video.anim;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.online.playback.common.video.view.BasePlaybackControlView;

/**
 * 底部工具条的隐藏和显示
 */
public class OperateViewTransAnimHolder {

    private View mTopView; //顶部控制栏
    private View mBottomView; //底部控制栏
    private boolean isShow = true;
    private final int showTime = 3000;//底部菜单显示时间
    public static final String TAG = "OperateViewTransAnimHolder";

    private boolean needHide = true;  //是否需要隐藏

    private View mSpeedRewindView;

    public void setNeedHide(boolean needHide) {
        this.needHide = needHide;
    }

    public void bindSpeedRewindView(View speedView) {
        mSpeedRewindView = speedView;
    }

    /**
     * The bar is hidden at once and again after 500 ms, but isShow and the pending mFadeOut are
     * left as they are. A later dealAnimView therefore still treats the bar as shown and calls
     * hideAnim.
     */
    public void hideBottomView() {
        mBottomView.setVisibility(View.GONE);
        if (mSpeedRewindView != null)
            mSpeedRewindView.setVisibility(View.GONE);
        mBottomView.postDelayed(new Runnable() {
            @Override
            public void run() {
                mBottomView.setVisibility(View.GONE);
                if (mSpeedRewindView != null)
                    mSpeedRewindView.setVisibility(View.GONE);
            }
        },500);

    }

    public OperateViewTransAnimHolder(View topView, View bottomView) {
        this.mTopView = topView;
        this.mBottomView = bottomView;

        // topView's context must be a LifecycleOwner, and the observer is bound to its lifecycle.
        // Null and any status other than "start" are ignored.
        LiveDataBus.get().<String>with("playback_interact_start_end", String.class).observe((LifecycleOwner) topView.getContext(),
                status -> {
                    if (status == null)
                        return;
                    if (status.equals("start")) {
                        hideBottomView();
                        if (mTopView != null) {
                            mTopView.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mBottomView.setVisibility(View.GONE);
                                    if (mSpeedRewindView != null)
                                        mSpeedRewindView.setVisibility(View.GONE);
                                }
                            },200+3000);
                        }
                    }
                });
    }

    public void dealAnimView() {
        if (isShow) {
            hideAnim();
        } else {
            showAnim();
        }
    }

    public void showAnim() {
        if (isInteract)
            return;
        if (mBottomView instanceof BasePlaybackControlView) {
            ((BasePlaybackControlView) mBottomView).setCanTouch(true);
        }

        isShow = true;
        // Removing the pending fade-out before posting it again restarts the timer on each show,
        // so shows at 0 s and 2 s hide the bar at 5 s.
        mBottomView.removeCallbacks(mFadeOut);
        mBottomView.setVisibility(View.VISIBLE);
        if (mSpeedRewindView != null)
            mSpeedRewindView.setVisibility(View.VISIBLE);
        mBottomView.postDelayed(mFadeOut, showTime);
    }

    public void hideAnim() {
        if (!isShow)
            return;
        // While needHide is false, neither the fade-out nor dealAnimView hides the bar, and isShow
        // stays true.
        if (!needHide)
            return;
        if (mBottomView instanceof BasePlaybackControlView) {
            ((BasePlaybackControlView) mBottomView).setCanTouch(false);
        }
        mBottomView.setVisibility(View.GONE);
        if (mSpeedRewindView != null)
            mSpeedRewindView.setVisibility(View.GONE);

        isShow = false;
    }

    /**
     * 取消隐藏播放工具条任务
     */
    public void cancelFadeOutTime() {
        mBottomView.removeCallbacks(mFadeOut);
    }
    /**
     * Passing false also turns hiding off, so the bar stays up until needHide is set to true
     * again.
     */
    public void cancelFadeOutTime(boolean needHide) {
        this.needHide = needHide;
        mBottomView.removeCallbacks(mFadeOut);
    }

    /**
     * 延时隐藏播放工具条
     */
    protected final Runnable mFadeOut = () -> {
        // The delayed hide goes through hideAnim, so isShow and needHide still decide whether
        // anything happens.
        hideAnim();
    };

    private boolean isInteract = false;

}
