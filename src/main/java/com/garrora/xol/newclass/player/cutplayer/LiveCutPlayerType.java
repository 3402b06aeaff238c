/*
 * Holds the six type strings that LiveCutPlayerView.setPlayerType accepts; each value equals its
 * constant name and selects a playback or live, course or teacher crop rectangle for pad or phone.
 */
package com.garrora.xol.newclass.player.cutplayer;

public class LiveCutPlayerType {
    /**
     * 回放课件区
     */
    public static final String PLAYBACK_COURSE = "PLAYBACK_COURSE";
    /**
     * 回放老师区
     */
    public static final String PLAYBACK_TEACHER = "PLAYBACK_TEACHER";
    /**
     * 平板大课件
     */
    public static final String LIVE_COURSE = "LIVE_COURSE";
    /**
     * 平板小老师区
     */
    public static final String LIVE_TEACHER = "LIVE_TEACHER";
    /**
     * 手机课件
     */
    public static final String LIVE_COURSE_PHONE = "LIVE_COURSE_PHONE";
    /**
     * 手机老师
     */
    public static final String LIVE_TEACHER_PHONE = "LIVE_TEACHER_PHONE";
}
