/*
 * Callbacks for touch gestures on the player: press, single and double taps, vertical swipes
 * reported as brightness or volume percentages, horizontal seeks with an end signal, and
 * long-press show or hide. Two boolean queries gate long press or fast-forward and report
 * interactive mode, and getView supplies a View.
 */
package com.garrora.xol.online.playback.common.video.interfaces;

import android.view.View;

public interface IGestureTouch {
    /**
     * 点击屏幕
     */
    void onGestureDown();
    /**
     * 单击事件
     */
    void onSingleTap();

    /**
     * 双击事件
     */
    void onDoubleTap();

    /**
     * 上下滑动改变屏幕亮度
     */
    void onGestureBrightness(float percent);

    /**
     * 上下滑动改变声音大小
     */
    void onGestureVolume(float percent);

    /**
     * 左右滑动
     */
    void onGestureHorizontal(float seekTime);

    /**
     * 手势结束
     */
    void onGestureHorizontalEnded();

    /**
     * 长按
     */
    void onPressDownShow(boolean isShow);

    /**
     * 是否可以长按或者快进
     */
    boolean isCanPressDown();

    /**
     * 是否进入互动模式
     */
    boolean isInteractStatusNow();

    View getView();



}
