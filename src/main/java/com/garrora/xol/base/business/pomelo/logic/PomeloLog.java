/*
 * Formats and writes connection logs for the pomelo link. The builder methods turn connection
 * facts into JSON strings, most of them shaped {"event_name":...,"event_content":{...}} by
 * getLogContent. Callers pass those strings to logPomeloBaseContent or logPomeloEventContent,
 * which send them to the full-link logger under business type 8 with a first and a second log
 * type.
 */
package com.garrora.xol.base.business.pomelo.logic;

import android.text.TextUtils;

import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

public class PomeloLog {
    private static final String TAG = "PomeloLog";

    public static final int SUCCESS = 3100;
    public static final int ERR = 3101;
    public static final int TIME_OUT = 3102;

    private static final String GET_CON_NAME = "get_con";//get 连接base 服务连接
    private static final String ENTER_CON_NAME = "enter_con";//聊天服连接
    private static final String KICK_NAME = "kick";//在别处登录
    private static final String HEART_NAME = "heart";//心跳
    private static final String DISCONECT_NAME = "disconect";
    private static final String CON_STATE_NAME = "constate";//连接状态

    private static final String RECOVER_NAME = "recover";

    /**
     * SECOND_BASE is used as both the first and the second log type for base logs; SECOND_EVENT
     * marks every event log as the second type.
     */
    private static final String SECOND_BASE = "1";
    private static final String SECOND_EVENT = "2";

    private static final String SEND_NAME = "send";
    private static final String RECEIVE_NAME = "receive";


    public static final String BASE_SERVICE_GATE = "gate";
    public static final String BASE_SERVICE_CHAT = "chat";


    //首次连接base gate 服务
    public static final String FIRST_CON = "1";
    public static final String FIRST_SEND = "3";
    public static final String FIRST_RECEIVE = "4";

    public static final String FIRST_D_SEND = "5";
    public static final String FIRST_D_RECEIVE = "6";

    //基础行为日志
    public static void logPomeloBaseContent(String content) {
        // Both log types are fixed to SECOND_BASE here, so a base entry is told apart only by its
        // content string; the same content is echoed to the debug log.
        FullLinkLogManager.logger().setBusinessType(8)
                .setFirstLogType(SECOND_BASE)
                .setSecondLogType(SECOND_BASE)
                .setContent(content)
                .log();
        LogUtil.d(TAG, content);
    }

    //事件日志
    public static void logPomeloEventContent(String content, String first) {
        // The caller picks the first log type; the second is fixed to SECOND_EVENT, which groups
        // these entries apart from base logs.
        FullLinkLogManager.logger()
                .setBusinessType(8)
                .setFirstLogType(first)
                .setSecondLogType(SECOND_EVENT)
                .setContent(content)
                .log();
        LogUtil.d(TAG, content);
    }

    //事件日志
    public static void logPomeloEventContent(String content, String first, String traceId) {
        // A null or empty traceId falls back to the untraced overload, which also writes the debug
        // log; the traced path below sends only to the full-link logger.
        if (TextUtils.isEmpty(traceId)) {
            logPomeloEventContent(content, first);
            return;
        }
        FullLinkLogManager.logger()
                .setBusinessType(8)
                .setFirstLogType(first)
                .setSecondLogType(SECOND_EVENT)
                .setContent(content)
                .setTraceId(traceId)
                .log();
    }

    /**
     * Builds a flat JSON object without the event_name wrapper. The role argument is stored under
     * "rtype", while "role" is always written as 1; e.g. role 2 and port 80 give
     * ...,"port":80,"rtype":2,...,"role":1. If Gson throws JsonIOException, a plain text message
     * is returned instead of JSON.
     */
    public static String getPomeloBaseLogContent(String time, int tryCount, String host, int port, int role, String rid) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("server_t", time);
            jsonObject.addProperty("retrytime", tryCount);
            jsonObject.addProperty("host", host);
            jsonObject.addProperty("port", port);
            jsonObject.addProperty("rtype", role);
            jsonObject.addProperty("rid", rid);
            jsonObject.addProperty("role", 1);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return "pomelo base info exception" + e.getMessage();
        }
        return jsonObject.toString();
    }

    //{"event_name":"get_con","event_content":{"url":"xxx","result":0 }}
    public static String getPomeloConLogContent(String url, int result) {
        JsonObject jsonObject = new JsonObject();
        // Only 200 is mapped to 0, so a success logs as result 0; every other code, e.g. 404 or
        // -1, is logged unchanged.
        if (result == 200) {//连接成功
            result = 0;
        }

        try {
            jsonObject.addProperty("url", url);
            jsonObject.addProperty("result", result);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return "pomelo getCon info exception" + e.getMessage();
        }
        return getLogContent(GET_CON_NAME, jsonObject);
    }

    //{"event_name":"enter_con","event_content":{"url":"xxx","result":0 }}
    public static String getPomeloEnterLogContent(String url, int result) {
        JsonObject jsonObject = new JsonObject();
        if (result == 200) {//连接成功
            result = 0;
        }

        try {
            jsonObject.addProperty("url", url);
            jsonObject.addProperty("result", result);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return "pomelo enter info exception" + e.getMessage();
        }
        return getLogContent(ENTER_CON_NAME, jsonObject);
    }

    //{“event_name”:“kick”}
    public static String getKickLogContent() {

        return getLogContent(KICK_NAME, null);
    }

    //{“event_name”:"constate","event_content":{"code":200}}
    public static String getPomeloStateContent(int stateCode) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("code", stateCode);
        } catch (JsonIOException e) {
            e.printStackTrace();
            return "pomelo state exception" + e.getMessage();
        }
        return getLogContent(CON_STATE_NAME, jsonObject);
    }

    //{“event_name”:"recover"}
    public static String getPomeloRecoverContent() {

        return getLogContent(RECOVER_NAME, null);
    }

    //{“event_name”:"disconect"}
    public static String getPomeloDisContent() {

        return getLogContent(DISCONECT_NAME, null);
    }

    //{"event_name":"send","event_content":{"request":"body","agent":{"id":"1","type":"3"}}}
    public static String getPomeloSend(JsonObject eventContent) {
        // Send and D-send share the event name "send", and receive and D-receive share "receive",
        // so the two flavours differ only in the eventContent the caller supplies; nothing here
        // checks its fields.
        return getLogContent(SEND_NAME, eventContent);
    }

    //{"event_name":"receive","event_content":{"route":"msg","type":"D","receive":"body","sid":"xxx"}}
    public static String getPomeloReceiver(JsonObject eventContent) {
        return getLogContent(RECEIVE_NAME, eventContent);
    }

    //{"event_name":"send","event_content":{ "request":"body"}}
    public static String getPomeloDSend(JsonObject eventContent) {
        return getLogContent(SEND_NAME, eventContent);
    }

    //{"event_name":"receive","event_content":{"route":"msg","type":"D","receive":"body"}}
    public static String getPomeloDReceive(JsonObject eventContent) {
        return getLogContent(RECEIVE_NAME, eventContent);
    }

    /**
     * Shared wrapper for every event builder: it sets event_name, attaches eventContent as a
     * nested object only when it is non-null, and serialises the result with Gson's toString into
     * one compact line.
     */
    private static String getLogContent(String eventName, JsonObject eventContent) {
        JsonObject jsonObject = new JsonObject();
        try {
            jsonObject.addProperty("event_name", eventName);
            if (null != eventContent) {
                jsonObject.add("event_content", eventContent);
            }
        } catch (JsonIOException e) {
            // On failure the return value is plain text prefixed with "exception", not JSON, so
            // the log content is not always parseable JSON.
            return "exception" + e.getMessage();
        }
        return jsonObject.toString();
    }

}
