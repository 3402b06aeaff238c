/*
 * Resume-progress record that getLastPlayTime parses from JSON: video, resource and student ids,
 * an int offset and a long current time.
 */
package com.garrora.xol.online.playback.common.model;

public class PlayProgressModel {
    public String videoId;
    public String resourceId;
    public String stuId;
    public int offset;
    public long currentTime;
}
