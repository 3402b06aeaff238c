/*
 * Shared string names for the JSON messages exchanged between courseware H5 pages in a WebView and
 * the client. The COMMAND key names the field that tells messages apart. The other constants are
 * the values that field or its event type may hold, grouped by prefix into COMMAND_* and
 * NOTIFYTYPE_* names, along with the PARAM and ID keys and page-loading actions. Values are
 * compared as exact strings, so their spelling and case must match what the page uses.
 */
package com.garrora.xol.online.courseware.webview.api;

public class CourseJsConstant {

    /**
     * 课件和客户端通信时用来区分命令用的
     */
    public static final String COMMAND = "command";
    /**
     * H5 页面动作状态命令
     */
    public static final String COMMAND_COURSEWARE_ACTION_STATUS = "cwActionStatus";
    /**
     * H5 页面需要输出日志命令
     */
    public static final String COMMAND_COURSEWARE_H5_LOG = "reportCwH5Log";
    /**
     * Kept all lowercase, unlike the camelCase of most values here; changing the case would stop
     * it matching.
     */
    public static final String COMMAND_TYPE_ON_VIDEO_LOADED = "videoloaded";

    /**
     * H5 页面加载状态
     */
    public static final String COMMAND_COURSEWARE_LOAD_STATUS = "cwLoadStatus";

    /**
     * Event type names: media playback, courseware load, loading progress, page changes and
     * rendering, catalogue and status changes, first-page setup and errors.
     */
    public static final String COMMAND_TYPE_ON_EVENT_MEDIAPLAY = "mediaPlay";
    public static final String COMMAND_TYPE_ON_EVENT_COURSEWARELOAD = "coursewareLoad";

    public static final String COMMAND_TYPE_ON_EVENT_LOADINGPROGRESS = "loadingProgress";
    public static final String COMMAND_TYPE_ON_EVENT_CURRENTPAGECHANGE = "currentPageChange";
    public static final String COMMAND_TYPE_ON_EVENT_PAGERENDERED = "pageRendered";
    public static final String COMMAND_TYPE_ON_EVENT_PAGERENDERED_INDEX = "pageChanged";
    public static final String COMMAND_TYPE_ON_EVENT_CATALOGUECHANGE = "catalogueChange";
    public static final String COMMAND_TYPE_ON_EVENT_STATUSCHANGE = "statusChange";
    public static final String COMMAND_TYPE_ON_FIRSTPAGE_INITIAL = "firstPageOnInitial";
    public static final String COMMAND_TYPE_ON_EVENT_ERROR = "error";

    public static final String COMMAND_TYPE_ON_EVENT_SDK_INIT_PROGRESS = "SDKInitProgress";//SDK状态改变
    /**
     * 申请互动权限成功之后返回通知课件触发互动
     */
    public static final String COMMAND_TYPE_ON_EVENT_GAME_AUTHOR = "gameAuthorizeSuccess";

    /**
     * Its value cancelAuthorizeSuccess adds a Success suffix to NOTIFYTYPE_AUTHORI_CANCLE's
     * cancelAuthorize, as gameAuthorizeSuccess does for authorization.
     */
    public static final String COMMAND_TYPE_ON_EVENT_CANCEL = "cancelAuthorizeSuccess";

    public static final String COMMAND_TYPE_ON_EVENT = "onEvent";

    public static final String COMMAND_TYPE_PAGE_REAL_SIZE = "pageSize";

    /**
     * 课件页面滚动发生变化
     */
    public static final String COMMAND_TYPE_PAGE_SCROLL_CHANGED = "pageScrollChanged";

    /**
     * 课件是否跟随滑动
     */
    public static final String NOTIFYTYPE_SCROLL_MESSAGE = "handlePageScroll";

    public static final String NOTIFYTYPE_MESSAGE = "handleRoomItsMessage";

    /**
     * 重新加载互动组件
     */
    public static final String NOTIFYTYPE_RELOADITS = "reloadIts";

    public static final String NOTIFYTYPE_AUTHORIZEPLAY = "authorizePlay";

    public static final String NOTIFYTYPE_AUTHORI_CANCLE = "cancelAuthorize";
    /**
     * 重连后的发消息
     */
    public static final String NOTIFYTYPE_RECONNECT = "handleReconnected";

    public static final String NOTIFYTYPE_GETITSINFO = "getItsStatusInfo";

    public static final String NOTIFYTYPE_RESIZECW = "resizeCW";

    public static final String COMMAND_TYPE_SENDROOMITSMESSAGE = "sendRoomItsMessage";

    public static final String COMMAND_TYPE_STOREDATA = "storeData";
    public static final String COMMAND_TYPE_CHECK_RESOURCE = "checkResource";
    public static final String COMMAND_TYPE_JIAOYANYUN_CHANGE_PAGE_COMPLETE = "changePageComplete";
    public static final String COMMAND_TYPE_GETSTOREDDATABYKEY = "getStoredDataByKey";
    public static final String COMMAND_TYPE_GETALLSTOREDDATA = "getAllStoredData";
    public static final String COMMAND_TYPE_GETINITPARAM = "getInitParam";
    public static final String COMMAND_TYPE_ITSINFO = "itsStatusInfo";
    /**
     * These two values use snake_case, so they must be sent exactly as written rather than in the
     * camelCase of their neighbours.
     */
    public static final String COMMAND_TYPE_ON_EVENT_SYNC_SEND = "answer_sync_send";
    public static final String COMMAND_TYPE_ON_EVENT_GAME_OVER = "game_over";
    public static final String COMMAND_TYPE_WRITE_LOG = "writeLog";


    /**
     * 返回互动接口 所带参数
     */
    public static final String PARAM = "param";
    public static final String ID = "id";
    /**
     * Paired values for entering and leaving the rest state.
     */
    public static final String ENTER_REST_STATE = "enterRestState";
    public static final String CANCEL_REST_STATE = "cancelRestState";
    /**
     * Page-loading actions: load a page, preload one ahead, or switch split-screen courseware to
     * whiteboard content.
     */
    public static final String LOAD_PAGE = "loadAPage"; //加载一页内容
    public static final String PRE_LOAD_PAGE = "preloadAPage"; //前置加载一页内容
    public static final String PAGE_TO_BLANK = "pageToBlank";  ////切屏课件，切换白板内容

    /**
     * Listed apart from the COMMAND_TYPE block above but uses the same prefix and camelCase style.
     */
    public static final String COMMAND_TYPE_SET_DATA_POINT ="setDataPoint";

}
