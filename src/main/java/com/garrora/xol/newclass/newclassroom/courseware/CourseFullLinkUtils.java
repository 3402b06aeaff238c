/*
 * Builds courseware log events and hands them to the FullLinkLogManager logger, always with
 * business type 7 and a first and second log-type pair. Most helpers fill a map holding event_name
 * and, when anything was collected, an event_content object, then pass it to one of the
 * setFullLinkLog overloads. The JSON-driven helpers at the end add the two properties directly on
 * the logger instead. A static trace id set through setTraceId is read by both
 * setFullLinkLogByTraceId overloads, while the load-start, load-status and page-action helpers
 * take the trace id from their own arguments or data.
 */
package com.garrora.xol.newclass.newclassroom.courseware;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.newclassroom.courseware.model.SourceModel;
import com.garrora.xol.newclass.newclassroom.courseware.model.report.CourseWareListLinkModel;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 课件全链路日志上报
 */
public class CourseFullLinkUtils {

    private static final String TAG = CourseFullLinkUtils.class.getSimpleName();
    /**
     * setLoadFullLinkTag treats only CODE_SUCCESS as success; any other code, CODE_ERROR included,
     * makes it attach error_msg.
     */
    public static final int CODE_SUCCESS = 1001;
    public static final int CODE_ERROR = 1000;

//    业务名称	 Business type：7
    /**
     * 一级日志名称	First log type
     */
    public static final String FIRST_LOG_TYPE = "1";
    /**
     * Values passed to setFirstLogType: FIRST_LOG_TYPE_LOAD goes with the download reports and
     * FIRST_LOG_TYPE_LIVE with the jsbridge report, and the JSON helpers below pass the same
     * literals directly.
     */
    public static final String FIRST_LOG_TYPE_LOAD = "2";
    public static final String FIRST_LOG_TYPE_LIVE = "3";

    /**
     * 二级日志名称	Second log type
     */
    public static final String SECOND_LOG_TYPE = "2";

    /**
     * 上课主流程事件
     */
    public static final String LIVE_PACKAGE_REQUEST = "live_package_request";//请求课件包地址
    public static final String LIVE_PUBLIC_PACKAGE_REQUEST = "live_public_package_request";//请求公共课件包地址
    public static final String LIVE_CHECK_RESULT = "live_check_result";//包路径及MD5值的验证结果
    public static final String CW_LOAD_FAILED = "cw_load_failed";//加载webview加载失败
    public static final String CW_LOAD_ONLINE_SUCCESS = "cw_load_online_success";//服务端引用模式-加载webview成功
    public static final String CW_LOAD_OFFLINE_SUCCESS = "cw_load_offline_success";//分发模式-加载webview成功
    public static final String CW_PRELOAD_BEGIN = "cw_preload_begin";//开始预加载webview
    public static final String CW_LOAD_START_ONLINE = "cw_load_start_online";//课件加载_服务端引用模式 _开始加载(上课时触发)
    public static final String CW_LOAD_START_FAILED = "cw_load_start_failed";//课件加载_服务端引用模式_加载失败(上课时触发)
    public static final String CW_LOAD_START_OFFINE = "cw_load_start_offine";//课件加载_分发模式_开始加载(上课时触发)
    public static final String LOCAL_SERVER_ERROR = "local_server_error";//本地服务加载失败(只有分发模式才有)
    //    show_error_view	展示兜底页面(课件加载失败)	仅分发模式上报
    //    error_msg	错误文案	仅分发模式上报
    //    code	错误类型 (1:加载超时 2:本地服务地址错误 3:加载错误)
    //    userTapRetry	首次-用户点击重试	1:显示兜底页面,2:点了重试按钮, 3:点了退出按钮
    //    客户端
    public static final String SHOW_ERROR_VIEW = "show_error_view";//分发模式-客户端
    public static final String USER_TAP_RETRY = "user_tap_retry";//分发模式下
    //    JS_SDK
    public static final String SDK_LOAD = "sdk_load";//src错误,js_sdk
    /**
     * 下载相关
     */
    public static final String DOWNLOAD_RECORD_UPDATE = "download_record_update";//点马上下载或点击重试后入口更新
    public static final String ZIP_INFO_ERROR = "zip_info_error";//zip下载信息错误
    /**
     * 服务端下发 数据上报
     */
    public static final String RECEIVE_CW_RESET = "receive_cw_reset";//收到下发重置课件数据
    public static final String LOAD_START = "load_start";//开始加载课件zip包
    public static final String DOWNLOAD_ZIP_LIST = "download_zip_list";//下载资源列表数据上报
    public static final String ZIP_DOWNLOAD_COMPLETE = "zip_download_complete";//zip下载完成
    public static final String SDK_COPY = "sdk_common_package";//拷贝SDK到课件目录
    public static final String LOCAL_SERVER_START = "local_server_start";//开始启动本地服务
    public static final String PACKAGE_DELETE = "package_delete";//清理不需要的课件包

    public static final String JSBRIDGE_NATIVE_TO_WEB = "jsbridge_native_to_web";  //jsbridge 通道原生到web 主流程日志上传,展示课件内容，关闭课件内容，课件动作，互动记录动作
    /**
     * Read by both setFullLinkLogByTraceId overloads when they log, so setTraceId must run before
     * those calls for the intended id to be attached; until then they carry the initial value, and
     * the last value set is used.
     */
    private static String TRACE_ID = "";
    public static final String JSBRIDGE_WEB_TO_NATIVE = "jsbridge_web_to_native";
    public static void setTraceId(String traceId) {
        TRACE_ID = traceId;
    }
    /**
     * Java picks this overload when the argument's static type is ArrayMap, as in the map-based
     * helpers here; it sends the map as content with no trace id.
     */
    public static void setFullLinkLog(ArrayMap result, String first, String second) {
        FullLinkLogManager.logger()
                .setBusinessType(7)
                .setFirstLogType(first)
                .setSecondLogType(second)
                .setContent(result)
                .log();
    }

    /**
     * Same as the ArrayMap overload above but with setTraceId(TRACE_ID). Because it is private,
     * outside callers reach the trace-id path only through the Object overload.
     */
    private static void setFullLinkLogByTraceId(ArrayMap result, String first, String second) {
        FullLinkLogManager.logger()
                .setBusinessType(7)
                .setFirstLogType(first)
                .setSecondLogType(second)
                .setTraceId(TRACE_ID)
                .setContent(result)
                .log();
    }

    /**
     * Accepts any content, such as a CourseWareListLinkModel or a JSON string, and leaves its
     * serialization to the logger.
     */
    public static void setFullLinkLog(Object result, String first, String second) {
        FullLinkLogManager.logger()
                .setBusinessType(7)
                .setFirstLogType(first)
                .setSecondLogType(second)
                .setContent(result)
                .log();
    }

    public static void setFullLinkLogByTraceId(Object result, String first, String second) {
        FullLinkLogManager.logger()
                .setBusinessType(7)
                .setFirstLogType(first)
                .setSecondLogType(second)
                .setTraceId(TRACE_ID)
                .setContent(result)
                .log();
    }
    /**
     * 全链路上传 课件数据
     */

    public static void setFullLinkLog(int code, String msg,String firstLog,String secondLog, String type, String cwId) {
        // error_msg is added only for a non-empty msg, the code only when it is not -1, and cw_id
        // only for a non-empty cwId. Example: code 3, empty msg, type CW_LOAD_FAILED and cwId "a1"
        // give event_content {error_code: 3, cw_id: "a1"}.
        ArrayMap<String, Object> dataMap = new ArrayMap<>();
        dataMap.put("event_name", type);
        JsonObject contentObj = new JsonObject();
        LogUtil.d(TAG, "setFullLinkLog " + " code " + code + " errorMsg " + msg + " type " + type);
        try {
            if (!TextUtils.isEmpty(msg))
                contentObj.addProperty("error_msg", msg);
            if (code != -1) {
                // Failure events carry the number under error_code, and every other type under
                // code; unlike the five-argument overload, LOCAL_SERVER_ERROR falls into the code
                // branch here.
                if(type.equals(CW_LOAD_START_FAILED) || type.equals(CW_LOAD_FAILED)){
                    contentObj.addProperty("error_code",code);
                }else {
                    contentObj.addProperty("code",code);
                }
            }
            if (!TextUtils.isEmpty(cwId)) {
                contentObj.addProperty("cw_id", cwId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // event_content is left out when nothing was added; code -1 with empty msg and cwId
        // produces an event with event_name only.
        if(contentObj.size()>0)
            dataMap.put("event_content", contentObj);

        setFullLinkLog(dataMap,firstLog,secondLog);
    }
    /**
     * Same content rules as the overload above, without cw_id.
     */
    public static void setFullLinkLog(int code, String msg,String firstLog,String secondLog, String type) {

        ArrayMap<String, Object> dataMap = new ArrayMap<>();
        dataMap.put("event_name", type);
        JsonObject contentObj = new JsonObject();
        LogUtil.d(TAG, "setFullLinkLog " + " code " + code + " errorMsg " + msg + " type " + type);
        try {
            if (!TextUtils.isEmpty(msg))
                contentObj.addProperty("error_msg", msg);
            if (code != -1) {
                // Here LOCAL_SERVER_ERROR also takes the error_code key, so code 2 with that type
                // logs {error_code: 2}.
                if(type.equals(CW_LOAD_START_FAILED) || type.equals(CW_LOAD_FAILED) || type.equals(LOCAL_SERVER_ERROR)){
                    contentObj.addProperty("error_code",code);
                }else {
                    contentObj.addProperty("code",code);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(contentObj.size()>0)
            dataMap.put("event_content", contentObj);
        setFullLinkLog(dataMap,firstLog,secondLog);
    }

    /**
     * Reports the server path, the local folder and the url list for a package; each of the three
     * is added only when present, and the debug line prints the array even when it is null.
     */
    public static void setFullLinkLog( String serverPath,String folderPath,JsonArray array,String firstLog,String secondLog,String type) {
        ArrayMap<String, Object> dataMap = new ArrayMap<>();
        dataMap.put("event_name", type);
        JsonObject contentObj = new JsonObject();
        LogUtil.d(TAG, "setFullLinkLog " + " server_path " + serverPath + " folder_path " + folderPath + " type " + type +" urls "+array);
        try {
            if (!TextUtils.isEmpty(serverPath))
                contentObj.addProperty("server_path", serverPath);
            if(!TextUtils.isEmpty(folderPath))
                contentObj.addProperty("folder_path", folderPath);
            if(array!=null)
                contentObj.add("urls", array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if(contentObj.size()>0)
            dataMap.put("event_content", contentObj);
        setFullLinkLog(dataMap,firstLog,secondLog);
    }
    /**
     * Always sent with FIRST_LOG_TYPE_LOAD and SECOND_LOG_TYPE, and event_content is always
     * present because code is written unconditionally. Example: code 1000 with msg "timeout" gives
     * {code: 1000, error_msg: "timeout"}, while code 1001 gives {code: 1001} and the msg is
     * dropped.
     */
    public static void setLoadFullLinkTag(int code, String msg, String type) {
        ArrayMap<String, Object> dataMap = new ArrayMap<>();
        dataMap.put("event_name", type);
        JsonObject contentObj = new JsonObject();
        try {
            contentObj.addProperty("code", code);
            if (code != CODE_SUCCESS) {
                contentObj.addProperty("error_msg", msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        dataMap.put("event_content", contentObj);

        setFullLinkLog(dataMap, FIRST_LOG_TYPE_LOAD, SECOND_LOG_TYPE);
        LogUtil.d(TAG, "下载资源接口数据上报 " + dataMap.toString() + " type " + type + " code " + code + " msg " + msg);
    }
    /**
     * Sends only event_name, with no event_content key, under the log types the caller passes.
     */
    public static void setLoadFullLinkTag(String firstLogType, String secondLogType, String type) {
        ArrayMap<String, Object> dataMap = new ArrayMap<>();
        dataMap.put("event_name", type);
        setFullLinkLog(dataMap, firstLogType, secondLogType);
        LogUtil.d(TAG, "课件基本事件上报 " + dataMap.toString() + " type " + type);
    }

    /**
     * Same as the method above but sent through the trace-id path, so the current static TRACE_ID
     * is attached.
     */
    public static void setLoadFullLinkTagByTraceId(String firstLogType, String secondLogType, String type) {
        ArrayMap<String, Object> dataMap = new ArrayMap<>();
        dataMap.put("event_name", type);
        setFullLinkLogByTraceId(dataMap, firstLogType, secondLogType);
        LogUtil.d(TAG, "课件基本事件上报 " + dataMap.toString() + " type " + type);
    }
    /**
     * 下载资源列表数据上报
     * @param sourceModelList
     */
    public static void setLoadCourseSource(ArrayList<SourceModel> sourceModelList) {
        // A null or empty list sends nothing and only writes a debug line.
        if (sourceModelList == null || sourceModelList.size() == 0) {
            LogUtil.d(TAG, "下载资源列表数据上报 "+" 列表为null or 长度为0 ");
            return;
        } else {
            // The whole list is wrapped as DOWNLOAD_ZIP_LIST content; its static type sends it
            // through the Object overload.
            CourseWareListLinkModel model = new CourseWareListLinkModel(DOWNLOAD_ZIP_LIST, new CourseWareListLinkModel.EventContent(sourceModelList));

            setFullLinkLog(model, FIRST_LOG_TYPE_LOAD, SECOND_LOG_TYPE);
            // The report has already gone out by this point. A ConcurrentModificationException
            // from toString, raised if the list changes while it is being iterated, only skips
            // this debug line.
            try {
                LogUtil.d(TAG, "下载资源列表数据上报 " + model.toString());
            } catch (ConcurrentModificationException e) {

            }
        }
    }
    /**
     * jsbridge日志上传
     * @param eventType
     * @param eventContent
     */
    public static void setJsLogFullLinkTag(String eventType, JSONObject eventContent) {
        // Uses org.json rather than Gson, and sends the finished object in string form, so the
        // logger receives text rather than a map.
        JSONObject jsPortLog = new JSONObject();
        try {
            // A null or empty eventType becomes an empty event_name, and a null eventContent is
            // written as an empty string rather than being left out.
            jsPortLog.put("event_name", TextUtils.isEmpty(eventType) ? "" : eventType);
            if (eventContent != null) {
                jsPortLog.put("event_content", eventContent);
            } else {
                jsPortLog.put("event_content", "");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only cwReady carries the shared TRACE_ID; TextUtils.equals also keeps a null eventType
        // from throwing.
        if (TextUtils.equals(eventType, "cwReady")) {
            setFullLinkLogByTraceId(jsPortLog.toString(), FIRST_LOG_TYPE_LIVE, SECOND_LOG_TYPE);
        } else {
            setFullLinkLog(jsPortLog.toString(), FIRST_LOG_TYPE_LIVE, SECOND_LOG_TYPE);
        }
        LogUtil.d(TAG, "课件日志上报数据 " + jsPortLog.toString());
    }

    /**
     * cw_load_start 兜底事件广播
     * @param eventName
     * @param traceId
     * @param data
     */
    public static void setCwLoadStartFullLinkLog(String eventName, String traceId, JSONObject data) {
        // The trace id comes from the argument, not from the static field. optString returns an
        // empty string for a missing key, so all three fields are present whenever data is
        // non-null; with null data an empty content object is still logged.
        JsonObject eventContent = new JsonObject();
        if (data != null) {
            try {
                eventContent.addProperty("coursewareId", data.optString("coursewareId"));
                eventContent.addProperty("iframeUrl", data.optString("iframeUrl"));
                eventContent.addProperty("coursewareType", data.optString("coursewareType"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The literals match FIRST_LOG_TYPE_LOAD and SECOND_LOG_TYPE, and both properties are
        // added on the logger rather than through an ArrayMap.
        FullLinkLogManager.logger().setBusinessType(7)
                .setFirstLogType("2")
                .setSecondLogType("2")
                .setTraceId(traceId)
                .addContentProperty("event_name", eventName)
                .addContentProperty("event_content", eventContent)
                .log();
    }

    /**
     *  h5数据上报
     * @param data
     */
    public static void setReportCwH5Log(JSONObject data) {
        JsonObject eventContent = new JsonObject();
        String eventName = "";
        try {
            // event_content arrives as a JSON string inside the nested data object and is parsed
            // again with Gson. If the nested object is missing, or the parsed value is not a JSON
            // object, the exception is printed and the defaults are kept, so an event may be sent
            // with an empty name or empty content.
            eventName = data.getJSONObject("data").optString("event_name");
            eventContent = (JsonObject) new JsonParser().parse(data.getJSONObject("data").optString("event_content"));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // H5 reports carry no trace id.
        FullLinkLogManager.logger().setBusinessType(7)
                .setFirstLogType("3")
                .setSecondLogType("2")
                .addContentProperty("event_name", eventName)
                .addContentProperty("event_content", eventContent)
                .log();
    }


    /**
     * 课件加载状态上报，code 为 1001 时为加载成功，否则为加载失败
     */
    public static void setCwLoadStatusFullLinkLog(JSONObject data) {
        JsonObject eventContent = new JsonObject();
        String eventName = "";
        // Both reads are outside the try, so data must not be null here.
        String code = data.optString("code");
        String traceId = data.optString("traceId");
        try {
            // Compares against the string "1001", the same value as CODE_SUCCESS; a missing code
            // reads as empty and is reported as cw_load_fail. The whole payload, traceId and code
            // included, is copied into event_content.
            eventName = code.equals("1001")?"cw_load_success":"cw_load_fail";
            eventContent = (JsonObject) new JsonParser().parse(data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        FullLinkLogManager.logger().setBusinessType(7)
                .setFirstLogType("3")
                .setSecondLogType("2")
                .setTraceId(traceId)
                .addContentProperty("event_name", eventName)
                .addContentProperty("event_content", eventContent)
                .log();
    }

    /**
     * 页面相关日志上报
     * @param data
     */
    public static void setCwActionStatusFullLinkLog(JSONObject data) {
        JsonObject eventContent = new JsonObject();
        // Read outside the try, so data must not be null. The event is always named
        // cw_page_changed, and the full data object becomes event_content.
        String traceId = data.optString("traceId");
        try {
            eventContent = (JsonObject) new JsonParser().parse(data.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        FullLinkLogManager.logger().setBusinessType(7)
                .setFirstLogType("3")
                .setSecondLogType("2")
                .setTraceId(traceId)
                .addContentProperty("event_name", "cw_page_changed")
                .addContentProperty("event_content", eventContent)
                .log();
    }
}
