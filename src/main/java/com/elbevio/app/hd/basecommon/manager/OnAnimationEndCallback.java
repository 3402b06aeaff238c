/*
 * Single callback invoked once an animation has finished.
 */
package com.elbevio.app.hd.basecommon.manager;

/**
 * 描述： 动画执行完毕接口
 */

public interface OnAnimationEndCallback {
    void onFinished();

}
