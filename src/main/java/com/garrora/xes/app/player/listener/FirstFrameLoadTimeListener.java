/*
 * Single callback reporting how long the first video frame took to load.
 */
package com.garrora.xes.app.player.listener;

/**
 * desc:  显示第一帧视频加载时间
 */

public interface FirstFrameLoadTimeListener {
    void firtFrameLoadTime(long time);
}
