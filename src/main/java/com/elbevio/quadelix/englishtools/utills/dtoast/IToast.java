package com.elbevio.quadelix.englishtools.utills.dtoast;

import android.view.View;

import androidx.annotation.IntRange;
import androidx.annotation.StyleRes;

public interface IToast {
    /**
     * 设置要显示的View
     *
     * @param view
     * @return
     */
    IToast setView(View view);

    /**
     * 设置Toast显示位置
     *
     * @param gravity  中心，顶部，底部，左，右等
     * @param xOffset
     * @param yOffset
     * @return
     */
    IToast setGravity(int gravity, int xOffset, int yOffset);

    /**
     * Overload without offsets, for callers that only set the gravity.
     */
    IToast setGravity(int gravity);

    /**
     * 设置这个Toast显示时间的优先级
     * 可防止后面弹出来的Toast把前面的Toast给打断
     *
     * @param priority
     * @return
     */
    IToast setPriority(@IntRange(from = 0, to = Integer.MAX_VALUE) int priority);

    /**
     * Takes DURATION_SHORT or DURATION_LONG.
     */
    IToast setDuration(@DToast.Duration int duration);

    /**
     * anim is a style resource id for the window animation.
     */
    IToast setAnimation(@StyleRes int anim);

    void show();

    void cancel();
}
