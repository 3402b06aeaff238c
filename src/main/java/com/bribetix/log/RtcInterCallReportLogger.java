/*
 * Turns records of public-method calls and callbacks into JSON log messages and passes them to
 * SendLogMsg. Every event enters through handleReportEvent, which holds mLock and dispatches on
 * the event code. EVENT_INIT stores the identity fields, EVENT_START enables reporting and flushes
 * beans cached before it, and EVENT_STOP wipes identity, caches and the flag. While reporting is
 * enabled, invoke and callback beans are sent at once; otherwise they wait in separate caches.
 * Each message combines the common fields with a funcArr entry per bean, numbered from a running
 * counter for that kind.
 */
package com.bribetix.log;

import android.os.Build;
import android.text.TextUtils;

import com.bribetix.jni.NativeInitializer;
import com.bribetix.utils.OmniLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RtcInterCallReportLogger extends BaseReportLogger {

    /**
     * 初始化id串
     */
    public static final int EVENT_INIT = 1;
    /**
     * 开始上报
     */
    public static final int EVENT_START = 2;
    /**
     * 停止上报
     */
    public static final int EVENT_STOP = 3;
    /**
     * 公开方法调用
     */
    public static final int EVENT_NORMAL_INVOKE = 4;
    /**
     * 回调方法调用
     */
    public static final int EVENT_NORMAL_CALLBACK = 5;
    /**
     * 设置新的会话id
     */
    public static final int EVENT_SESSION = 6;
    /**
     * 设置用户角色
     */
    public static final int EVENT_ROLE = 7;

    // 消息上报时必带参数
    private String mAppId;
    /**
     * Set by EVENT_INIT and reset by EVENT_STOP. Until init, mAppId and mChannelName are null, and
     * org.json drops keys whose value is null, so those keys are absent from early messages.
     */
    private String mChannelName;
    private long mUid;
    private int mRole;
    // 会话Id，停止上报时清空
    private String mSessionId = "";

    /**
     * Sent as connId and supplied as the fifth EVENT_INIT argument.
     */
    private String mConnectId = "";

    /**
     * Guards every field below, because all state changes and sends run inside handleReportEvent
     * while holding this lock.
     */
    private final Object mLock = new Object();

    /**
     * Beans received while reporting is off. Invokes and callbacks are kept apart so each list is
     * flushed as its own message type.
     */
    private final List<EventBean> mCacheBeans = new ArrayList<>();
    private final List<EventBean> mCacheCallBackBeans = new ArrayList<>();

    /**
     * Scratch list that is filled and cleared around each invoke send, so it is empty between
     * calls.
     */
    private final List<EventBean> mReportEventBeanList = new ArrayList<>();

    // 记录数据索引下标，用于区分同一个方法的多次调用
    private int mInvokeIndex;
    /**
     * Next idx for callback entries, just as mInvokeIndex is for invoke entries. Neither counter
     * is reset by EVENT_STOP, so numbering continues across stop and start.
     */
    private int mCallBackIndex;

    /**
     * log 功能启用标志
     */
    private boolean mIsCanReport;

    /**
     * Adds the fields shared by every message to jsonObj. Returns false after logging if any put
     * throws, and the caller then drops the message. uid is written as a string, but uRole stays a
     * number.
     */
    @Override
    protected boolean buildCommonJsonContent(JSONObject jsonObj) {
        try {
            jsonObj.put("time", getFormatDateStr());
            // 应用id
            jsonObj.put("appId", mAppId);
            // 用户id
            jsonObj.put("uid", String.valueOf(mUid));
            // Channel name
            jsonObj.put("roomStr", mChannelName);
            // 此次会话sessionid
            jsonObj.put("sid", mSessionId);
            // 前端与服务端链接标识
            jsonObj.put("connId", mConnectId);
            // 前端系统版本号 ,直接获取,并转换为字符串
            jsonObj.put("uosv", String.valueOf(Build.VERSION.SDK_INT));
            // 前端硬件标识
            jsonObj.put("userDevInfo", "Android_" + Build.MODEL);
            // 用户角色
            jsonObj.put("uRole", mRole);
            // 前端sdk 版本号
            jsonObj.put("sdkPublicVer", "CoreRTC_Android_V3.9.166");
            // 底层库版本号
            jsonObj.put("sdkSignalVer", NativeInitializer.getIntance().getVersion());
            // 日志结构版本号
            jsonObj.put("logVersion", "2.0.3");

            return true;
        } catch (Exception e) {
            OmniLog.e3("LOG_WATCH",mChannelName,"Failed to build the json content. exception: " + e.getLocalizedMessage());
            return false;
        }
    }

    /**
     * Serializes all callers on mLock. An event code outside 1 to 7 matches no case and is
     * ignored.
     */
    public void handleReportEvent(int event, Object... message){
        synchronized (mLock) {
            receiveMessage(event, message);
        }
    }

    private void receiveMessage(int event, Object... message){
        switch (event){
            case EVENT_INIT:
                handleMsgInitialize(message);
                break;
            case EVENT_START:
                handleMsgStartReport();
                break;
            case EVENT_STOP:
                handleMsgStopReport();
                break;
            case EVENT_NORMAL_INVOKE:
                handleMsgReportInvokeEvent(message);
                break;
            case EVENT_NORMAL_CALLBACK:
                handleMsgReportCallbackEvent(message);
                break;
            case EVENT_SESSION:
                handleMsgSetSessionId(message);
                break;
            case EVENT_ROLE:
                handleMsgSetRole(message);
                break;
        }
    }

    /**
     * Expects [appId String, channel String, uid Long, role Integer, connectId String]. A shorter
     * array, or a boxed type that differs (such as an Integer for uid), throws out of
     * handleReportEvent.
     */
    private void handleMsgInitialize(Object... message){
        mAppId = (String) message[0];
        mChannelName = (String) message[1];
        mUid = (long) message[2];
        mRole = (int) message[3];
        mConnectId = (String) message[4];
        OmniLog.i3("LOG_WATCH",mChannelName,"The log reporter object has been initialized.");
    }

    /**
     * The flag is set before the flush so later events skip the cache. All cached invokes are sent
     * before any cached callback, even when a callback arrived first.
     */
    private void handleMsgStartReport(){
        OmniLog.i3("LOG_WATCH",mChannelName,"The log reporter object has been started.");
        mIsCanReport = true;
        if (mCacheBeans.size() > 0) {
            handleLogEvent(mCacheBeans);
            mCacheBeans.clear();
        }
        if (mCacheCallBackBeans.size() > 0) {
            handleLogCallBackEvent(mCacheCallBackBeans);
            mCacheCallBackBeans.clear();
        }
    }

    /**
     * Leaves mInvokeIndex and mCallBackIndex untouched. Beans cached but not yet sent are
     * discarded.
     */
    private void handleMsgStopReport(){
        OmniLog.i3("LOG_WATCH",mChannelName,"The log reporter object has been stopped.");
        mAppId = "";
        mChannelName = "";
        mUid = 0;
        mRole = 0;
        mConnectId = "";
        mSessionId = "";
        mIsCanReport = false;
        mCacheBeans.clear();
        mCacheCallBackBeans.clear();
        mReportEventBeanList.clear();
    }

    /**
     * message[0] must be an EventBean. Without start it is only cached, so nothing is sent until
     * EVENT_START.
     */
    private void handleMsgReportInvokeEvent(Object... message){
        EventBean bean = (EventBean) message[0];
        if (mIsCanReport) {
            handleLogEvent(bean);
        } else {
            mCacheBeans.add(bean);
        }
    }

    private void handleMsgReportCallbackEvent(Object... message){
        EventBean bean = (EventBean) message[0];
        if (mIsCanReport) {
            handleLogCallBackEvent(bean);
        } else {
            mCacheCallBackBeans.add(bean);
        }
    }

    /**
     * A null id is ignored and the previous id is kept, but an empty string is accepted and
     * replaces it.
     */
    private void handleMsgSetSessionId(Object... message){
        if (message[0] == null){
            return;
        }
        mSessionId = (String) message[0];
        OmniLog.i3("LOG_WATCH",mChannelName,"Receive sessionId: " + mSessionId + "    logTag: SESSION_WATCH");
    }

    /**
     * message[0] must be a non-null Integer, because unboxing null throws.
     */
    private void handleMsgSetRole(Object... message){
        int role = (int) message[0];
        OmniLog.i3("LOG_WATCH",mChannelName,"Receive role: " + role);
        mRole = role;
    }

    /**
     * Sends a message with one entry whose idx is the current counter, then advances the counter
     * by one.
     */
    private void handleLogCallBackEvent(EventBean bean) {
        List<EventBean> report = new ArrayList<>();
        report.add(bean);
        buildJsonLogMessageAndSend(report, mCallBackIndex, true);
        mCallBackIndex++;
    }

    /**
     * Sends the whole list as one message. If mCallBackIndex is 4 and three beans are passed, the
     * entries get idx 4, 5 and 6, and the counter becomes 7. Empty or null lists send nothing.
     */
    private void handleLogCallBackEvent(List<EventBean> mLogBeanList) {
        if (mLogBeanList != null && mLogBeanList.size() > 0) {
            buildJsonLogMessageAndSend(mLogBeanList, mCallBackIndex, true);
            mCallBackIndex += mLogBeanList.size();
        }
    }

    private void handleLogEvent(EventBean bean) {
        mReportEventBeanList.add(bean);
        buildJsonLogMessageAndSend(mReportEventBeanList, mInvokeIndex, false);
        mInvokeIndex++;
        mReportEventBeanList.clear();
    }

    private void handleLogEvent(List<EventBean> mLogBeanList) {
        if (mLogBeanList != null && mLogBeanList.size() > 0) {
            mReportEventBeanList.addAll(mLogBeanList);
            buildJsonLogMessageAndSend(mLogBeanList, mInvokeIndex, false);
            mInvokeIndex += mLogBeanList.size();
            mReportEventBeanList.clear();
        }
    }


    /**
     * If the event name, common fields or funcArr cannot be added, it returns without sending.
     * logIndex is a local copy, so the caller advances its own counter separately.
     */
    private void buildJsonLogMessageAndSend(final List<EventBean> info, int logIndex,
                                            boolean isCallBack) {
        // 最外层json
        JSONObject jsonObj = new JSONObject();
        String event;
        try {

            event = isCallBack ? "user_callback_logs" : "user_func_logs";
            jsonObj.put("event", event);
        } catch (JSONException e) {
            return;
        }

        if (!buildCommonJsonContent(jsonObj)) {
            return;
        }

        JSONArray mJsonBody;
        try {
            mJsonBody = new JSONArray();
            jsonObj.put("funcArr", mJsonBody);
        } catch (JSONException e) {
            return;
        }

        // 遍历内部的json
        for (EventBean bean : info) {
            // Entries that fail to build are logged and left out, but they still use up an index,
            // so the idx values in funcArr can have gaps.
            buildEventBeanToJson(bean, logIndex, mJsonBody);
            logIndex++;
        }

        // The text starts with the event name ahead of the JSON, for example "event=user_func_logs
        // {...}".
        String eventContent = "event=" + event + " " + jsonObj;

        ReportLogMsg msg = new ReportLogMsg();
        msg.logType = 16;
        msg.logMsg = eventContent;
        msg.msgType = 0;
        SendLogMsg(msg);
    }


    /**
     * func joins the prefix and the name, with a missing prefix treated as empty. A null
     * methodName becomes the text "null". params joins args with commas and no spaces, so {1, "a",
     * null} gives "1,a,null", and null args give "". Any exception is logged and the bean is not
     * added.
     */
    private void buildEventBeanToJson(EventBean bean, int index, JSONArray jsonBody) {
        try {
            JSONObject objFirst = new JSONObject();
            Map<String, Object> objFirstMap = new HashMap<>();

            // 若前缀为空,则填入空字符串
            objFirstMap.put("func", (TextUtils.isEmpty(bean.methodPrefixName) ? "" : bean.methodPrefixName) + bean.methodName);

            objFirstMap.put("ts", getFormatDateStr(bean.timestamp));
            objFirstMap.put("idx", index);

            // 保存入参
            Object[] objArg = bean.args;
            StringBuilder sb = new StringBuilder();
            if (null != objArg) {
                int i = 0;
                for (Object item : objArg) {
                    if (i == 0) {
                        sb.append(item);
                    } else {
                        sb.append(",").append(item);
                    }
                    i++;
                }
            }
            objFirstMap.put("params", sb.toString());

            transJsonObjMapToJson(objFirst, objFirstMap);
            jsonBody.put(objFirst);

        } catch (Exception e) {
            OmniLog.e3("LOG_WATCH",mChannelName,"Failed to build the json event content. exception: " + e.getLocalizedMessage());
        }
    }

    /**
     * Only the prefix, name, args and timestamp fields reach the JSON. callResult appears only in
     * toString.
     */
    public static class EventBean {

        public String methodPrefixName;
        public String methodName;
        public Object[] args;
        public long timestamp;
        public Object callResult;

        @Override
        public String toString() {
            return "EventBean{" +
                    "methodPrefixName='" + methodPrefixName + '\'' +
                    ", methodName='" + methodName + '\'' +
                    ", args=" + Arrays.toString(args) +
                    ", timestamp=" + timestamp +
                    ", callResult=" + callResult +
                    '}';
        }
    }

}
