/*
 * String names shared by both sides of the courseware web-view bridge, kept as constants so the
 * native code and the page agree on spelling. The RECEIVE_ values are matched exactly in the
 * switch in CourseWareHandler.handler, so each one must equal the name the page calls and must
 * differ from the others. None of the SEND_ values is used in the code shown here.
 */
package com.garrora.xol.online.courseware.webview.jsbridge;

public class Constant {

    public static final String SEND_MESSAGE = "handleRoomItsMessage";  //把用户数据布置给 webviwe

    public static final String SEND_RECONNECT = "handleReconnected";  //掉线重连成功后 发送消息 通知课件更新状态

    public static final String SEND_RESIZECW = "resizeCW";  //调整课件尺寸


    //接收课件的心跳
    public static final String RECEIVE_HEARTBEAT = "heartBeat";

    //课件的初始化参数
    public static final String RECEIVE_BRIDGE_GET_INIT_PARAM = "getInitParam";

    //获取最新的课件消息
    public static final String RECEIVE_BRIDGE_GET_ITS_MESSAGE = "getLatestItsMessage";


    //课件页码改变
    public static final String RECEIVE_BRIDGE_ON_CURRENT_CHANGE = "onCurrentPageChange";

    //课件上报数据
    public static final String RECEIVE_BRIDGE_REPORT_MESSAGE = "reportItsMessage";

    //查询课件 一些资源文件
    public static final String RECEIVE_BRIDGE_CHECK_RESOURCE = "checkResource";

    //课件目录
    public static final String RECEIVE_BRIDGE_ONCHANGE = "onCatalogueChange";

    //课件错误
    public static final String RECEIVE_BRIDGE_ON_ERROR = "onError";

    //课件的加载进度
    public static final String RECEIVE_BRIDGE_ON_LOADING_PROGRESS = "onLoadingProgress";

    //课件状态
    public static final String RECEIVE_BRIDGE_ON_STATE_CHANGE = "onStatusChange";

    //课件日志文件
    public static final String RECEIVE_BRIDGE_LOG = "writeLog";

    /**
     * The page asks for all stored state. The handler keeps this call's callback and answers it
     * later through setState.
     */
    public static final String RECEIVE_GETALLSTOREDDATA = "getAllStoredData";


    /** 接收课件发送过来的，获取storedData，根据Key值获取某个页面的数据 ***/
    public static final String RECEIVE_GETSTOREDDATABYKEY = "getStoredDataByKey";

    //接收课件发送过来的 课件加载数据的统计
    public static final String RECEIVE_ONCOURSEWARELOAD = "onCoursewareLoad";

    /**
     * Media loading statistics, which are sent to video or audio tracking according to the
     * payload's "type" field.
     */
    public static final String RECEIVE_ONMEDIAPLAY = "onMediaPlay";

    /**
     * The handler only logs this call and sends nothing on.
     */
    public static final String RECEIVE_SENDROOMITSMESSAGE = "sendRoomItsMessage";

    /**
     * 课件重新加载
     */
    public static final String SEND_RELOADITS = "reloadIts";
}
