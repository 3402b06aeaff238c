/*
 * Groups int and string constants for play states, content types, control message types, play
 * actions and statuses. Values repeat across groups, so a number only has meaning once its group
 * is known from context.
 */
package com.garrora.xol.peiqi.controller.dispatch;

public class SourcesConstant {

    /**
     * 播放状态
     */
    public static final int STATE_UNKNOWN = 0;
    public static final int STATE_PLAY = 1;
    public static final int STATE_NOT_PLAY = 2;
    /**
     * These reuse 0 and 1, the same numbers as STATE_UNKNOWN and STATE_PLAY, so a stored action
     * must not be compared against the STATE_ group.
     */
    public static final int STATE_ACTION_PLAY = 0;
    public static final int STATE_ACTION_PAUSE = 1;


    /**
     * The CUR_TYPE_ values match the TYPE_ values below one for one (0, 1, 2), so either group
     * compares equal to the other.
     */
    public static final int CUR_TYPE_VIDEO = 0;
    public static final int CUR_TYPE_ITS = 1;
    public static final int CUR_TYPE_GAME = 2;

    //以下三种类型对应的文件播放

    // 视频/单流轮播资源
    public static final int TYPE_VIDEO = 0;
    // ITS课件
    public static final int TYPE_ITS = 1;
    // 静舞课件
    public static final int TYPE_GAME = 2;

    public static final String TYPE_PLAY_CTR = "playCtr";
    public static final String TYPE_RES_CTR = "compose";


    //恢复播放
    public static final String TYPE_PLAY_ACTION_RESUME = "resume";
    //拉流状态同步
    public static final String TYPE_PLAY_ACTION_SYNC = "sync";
    //seek,拉流状态同步
    public static final String TYPE_PLAY_ACTION_FORCE_SYNC = "force_sync";
    public final static String TYPE_PLAY_ACTION_SEEK_AND_RESUME = "seekAndResume";


    public static final int PLAY_STATE_FROM_INTERACTION_PLAY = 0;
    public static final int PLAY_STATE_FROM_INTERACTION_PAUSE = 1;
    public static final int PLAY_STATE_FROM_INTERACTION_PAUSE_2 = 2;
    /**
     * -1 sits outside the 0 to 2 range of the other three, so it can never collide with a real
     * value.
     */
    public static final int PLAY_STATE_FROM_INTERACTION_DEFAULT = -1;


    public static final int CUR_STATUS_NO_START = 0;//未开始
    public static final int CUR_STATUS_PLAYING = 1;//进行中
    public static final int CUR_STATUS_PAUSE = 2;//暂停
}
