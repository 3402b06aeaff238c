/*
 * String constants that name command types, grouped by area: common, whiteboard, teacher side,
 * student side, stream operations, normal live and floating window. When tracing a command, search
 * by its string value, because a constant's name and value sometimes differ.
 */
package com.cytato.livecore.model;

/**
 * 描述：动作类型
 */

public final class Command {

    //通用
    public static final String TIMER = "timer";//定时器
    public static final String FORCE_EXIT = "forceexit";//强制退出登录
    public static final String ONLINE_COUNT = "onlinecount";//在线用户数据
    public static final String PING_STREAM_TALKER = "pingStreamTalker";

    //白板
    public static final String ONLINE_DOC = "onlineDoc";//onlineDoc = addDoc + refreshDoc
    public static final String REMOVE_DOC = "removeDoc";
    public static final String OPEN_DOC = "openDoc";//打开文档
    public static final String SCROLL_PAGE = "scrollPage";//文档滚动
    public static final String GO_TO_DOC_PAGE = "gotoDocPage";//指定页面
    /**
     * Name and value differ: this constant holds "updateDocGeometry".
     */
    public static final String UPDATE_DOC_VIEW = "updateDocGeometry";//调整文档位置
    public static final String SET_SCRIBBLE_COLOR = "setScribbleColor";//修改涂鸦
    /**
     * Name and value differ: DOC_GESTURE holds "mouseEvent".
     */
    public static final String DOC_GESTURE = "mouseEvent";

    //教师端
    public static final String START_CLASS = "startclass";//开始上课
    public static final String END_CLASS = "endclass";//结束上课
    public static final String HANDUP = "handup";//举手
    public static final String AWARD = "award";//奖杯
    public static final String SIGN = "signIn";//点名
    public static final String STREAM_TALKER = "streamtalker";
    /**
     * Name and value differ: this constant holds "updateAVDocControl".
     */
    public static final String UPDATE_MEDIA_STATE = "updateAVDocControl";
    public static final String DICE = "dice";//随机骰子
    public static final String ZEGO_PUBLISH_STREAM = "zego_publishStream";//即构流信息同步

    //学生端
    public static final String ONLINE_TEST = "onlineTest";//课堂测验
    public static final String RESPONDER = "responder";

    public static final String JOIN = "join";//join
    public static final String JOIN_ACK = "joinAck";//join ack
    public static final String LEAVE = "leave";
    public static final String MUTE_AUDIO = "muteAudio";//静音音频

    //流操作
    public static final String ADD_STREAM = "addStream";//推流&拉流
    public static final String REMOVE_STREAM = "removeStream";
    public static final String CHANGE_STREAM = "changeStream";//add & remove

    public static final String MUTE_VIDEO = "muteVideo";//关摄像头
    public static final String AUTHORIZE = "authorize";//推流权限
    public static final String AUTHORIZE_ACK = "authorizeAck";//推流权限返回
    /**
     * The values mix casing styles (this one is all lowercase, USER_STATE is camel case), so copy
     * them exactly.
     */
    public static final String REQ_SYNC_STATE = "reqsyncstate";
    public static final String TEACHER_STATE = "teacherstate";
    public static final String USER_STATE = "userState";
    public static final String REPUSH_STREAM = "repushStream";//重推流

    public static final String UPDATE_STREAM_DEVICE_STATUS = "updateStreamDeviceStatus";
    public static final String ENABLE_TALK = "enableTalk";

    //普通直播
    public static final String AUTHORIZE_STREAM = "authorizeStream";
    public static final String SYNC = "sync";//同步

    //小窗口翻转位置
    public static final String FLOAT_VIEW_CHANGED = "floatPreviewGeometryChanged";
    //小窗口Float-Preview互转
    public static final String FLOAT_TO_PREVIE = "changeFloatToPreview";
}
