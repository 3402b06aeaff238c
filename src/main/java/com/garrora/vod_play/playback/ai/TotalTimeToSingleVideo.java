/*
 * One entry of DataHelper's timeline: the segment's overall start, its length and its offset in
 * the source video.
 */
package com.garrora.vod_play.playback.ai;

/**
 * 用于 切割人去录播的数据结构
 */

public class TotalTimeToSingleVideo {
    // 视频 id
    public String videoId;

    public long durationFromStart;

    public long currentDuration;

    public long cutDurationFromStart;
}
