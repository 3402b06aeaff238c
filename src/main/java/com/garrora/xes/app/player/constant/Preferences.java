/*
 * Wraps PreferenceUtil with fixed keys for player settings: audio list position, play mode, text
 * display mode, balloon background switch, a group title and course play speed. Each getter passes
 * its own default, 0, an empty string or 1.0f, and casts the result to the type its setter stores.
 */
package com.garrora.xes.app.player.constant;

import android.content.Context;

import com.garrora.xes.app.common.utils.PreferenceUtil;

public class Preferences {

    private static Context context;

    /**
     * The context goes into a static field, so all instances share the one passed most recently;
     * no method here reads it.
     */
    public Preferences(Context context) {
        Preferences.context = context;
    }

    //筛选播放
    private static final String PLAY_POSITION = "play_position";
    private static final String PLAY_MODE = "play_mode";
    private static final String TEXT_SHOW_MODE = "text_mode";
    private static final String SHOW_BALLOON_BG = "show_balloon";
    private static final String AUDIO_GROUP_TITLE = "audio_group_title";
    //倍速播放
    private static final String PLAY_SPEED = "play_speed";

    //倍速播放
    public static final String VIDEO_PLAY_SPEED = "video_play_speed";

    /**
     * 获取音频播放位置
     */
    public int getPlayPosition() {

        // The int cast matches savePlayPosition, which stores an int under the same key.
        return (int) PreferenceUtil.get(PLAY_POSITION, 0);

    }

    /**
     * 保存音频播放列表位置
     */
    public void savePlayPosition(int position) {

        PreferenceUtil.put(PLAY_POSITION, position);

    }


    /**
     * 获取音频播放模式
     */
    public int getPlayMode() {
        return (int) PreferenceUtil.get(PLAY_MODE, 0);
    }

    /**
     * 保存音频播放模式
     */
    public void savePlayMode(int mode) {
        PreferenceUtil.put(PLAY_MODE, mode);
    }

    /**
     * 获取文本句模式
     */
    public int getTextShowMode() {
        return (int) PreferenceUtil.get(TEXT_SHOW_MODE, 0);
    }

    /**
     * 保存文本句模式
     */
    public void saveTextShowMode(int mode) {
        PreferenceUtil.put(TEXT_SHOW_MODE, mode);
    }

    /**
     * 保存开关气泡背景
     */
    public void saveSwitchBallon(int isSwitchBallon) {
        // The switch is stored as an int rather than a boolean and read back by getSwitchBallon
        // with 0 as default.
        PreferenceUtil.put(SHOW_BALLOON_BG, isSwitchBallon);
    }

    /**
     * 获取开关气泡背景
     */
    public int getSwitchBallon() {
        return (int) PreferenceUtil.get(SHOW_BALLOON_BG, 0);
    }

    /**
     * 保存左边已经关闭音频思考题列表标题
     */
    public void saveAudioGroupTitle(String title) {
        PreferenceUtil.put(AUDIO_GROUP_TITLE, title);
    }

    /**
     * 获取左边已经关闭音频思考题列表标题
     */
    public String getAudioGroupTitle() {
        return (String) PreferenceUtil.get(AUDIO_GROUP_TITLE, "");
    }

    //==================================================
    //=======================课程播放=====================
    //==================================================
    public void savePlaySpeed(float speed) {
        PreferenceUtil.put(PLAY_SPEED, speed);
    }

    public float getPlaySpeed() {
        // Falls back to 1.0f, normal speed, when nothing was saved; the float cast matches
        // savePlaySpeed.
        return (float) PreferenceUtil.get(PLAY_SPEED, 1.0f);
    }
}
