/*
 * Result of getIDAndShift: segment id and position in its source video.
 */
package com.garrora.vod_play.playback.ai;

/**
 * 全场到小班课的转换关系
 */

public class TotalTimeToSingleShift {

    public String id;
    public long shiftTime;
}
