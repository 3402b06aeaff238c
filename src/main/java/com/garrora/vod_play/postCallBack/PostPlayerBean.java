/*
 * Data carrier turned into JSON for player event reports: actionType holds one of the string
 * constants naming the event, and data holds the details. PostPlayerData starts with defaults of
 * 360 definition, 1x speed and none for network and init data, so these fields carry a value even
 * when never set.
 */
package com.garrora.vod_play.postCallBack;

public class PostPlayerBean {

    public static final String INIT_ACTION_TYPE = "init";
    public static final String PREPARED_ACTION_TYPE = "prepared";
    public static final String PLAY_ACTION_TYPE = "play";
    public static final String CHANGEDEFINE_ACTION_TYPE = "changeDefine";
    public static final String CHANGELINE_ACTION_TYPE = "changeLine";
    public static final String CHANGESPEED_ACTION_TYPE = "changeSpeed";
    public static final String CHANGENET_ACTION_TYPE = "changeNet";
    public static final String COMPLETE_ACTION_TYPE = "complete";
    public static final String SEEK_ACTION_TYPE = "seek";
    public static final String ERROR_ACTION_TYPE = "error";
    public static final String PLAY_ERROR_ACTION_TYPE = "playError";
    public static final String STOP_ACTION_TYPE = "stop";
    public static final String FIRSTFRAME_ACTION_TYPE = "firstFrame";
    public static final String STARTBUFFER_ACTION_TYPE = "startBuffer";
    public static final String ENDBUFFERACTION_TYPE = "endBuffer";
    public static final String RELEASE_ACTION_TYPE = "release";

    public String actionType;
    public PostPlayerData data;


    public static class PostPlayerData {
        public String definitions = "360";//清晰度
        public String initData = "none";
        public String playSpeed = "1x";//播放速度
        public String changeLineName;//切换前线路
        public String changeLineUrl;//切换后线路url
        public String networkType = "none";//网络类型
        public long videoDuration;//视频总时长
        public long currentTime;//当前播放时间
        public long seek;//拖动，上一个播放点
        /**
         * Maps an index to a label: 0 gives 1080, 1 gives 720, and any other value, negatives
         * included, falls back to 360.
         */
        public void setDefinitions(int definitions){
            if(definitions==0){
                this.definitions="1080";
            }else if(definitions==1){
                this.definitions="720";
            }else {
                this.definitions="360";
            }
        }
    }




}
