/*
 * Sends network API log entries to the full-link log pipeline. allTrackNetEvent wraps a NetApi
 * under event_name "client_req" and passes it to baseNet. baseNet tags the entry with business
 * type 6, first type "1" and the second type it is given. Exceptions are printed and swallowed, so
 * a logging failure does not reach the calling interceptor.
 */
package com.garrora.xol.base.business.http;

import com.garrora.xol.base.business.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.xol.base.business.utility.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点-网络API日志
 */
public class AllTrackNetLog {

    private static final String TAG = "AllTrackNetLog";

    /**
     * 埋点Event
     * 大类名称：网络API日志
     */
    private static final String FIRST_TAG = "1";

    /**
     * 埋点type
     * 2:小类名称 = 客户端请求
     */
    private static final String SECOND_EVENT = "2";

    /***************************************************网络API埋点********************************************************/

    /**
     * 公用埋点方法
     */
    private static void baseNet(String secondLogType, Object content) {
        // Every entry from this class carries business type 6 and FIRST_TAG; only the second log
        // type changes with the caller.
        FullLinkLogManager.logger()
                .setBusinessType(6)
                .setFirstLogType(FIRST_TAG)
                .setSecondLogType(secondLogType)
                .setContent(content)
                .log();
    }

    /**
     * 客户端请求
     */
    public static void allTrackNetEvent(NetApi netApi){
        try {
            Map<String, Object> logContent = new HashMap();
            logContent.put("event_name","client_req");
            logContent.put("event_content",netApi);
            baseNet(SECOND_EVENT,logContent);
            // The debug line uses NetApi.toString, and sensitive header and body values are
            // already masked by then.
            LogUtil.d("AllTrackNetLog","logContent="+netApi.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A mutable carrier filled field by field by AllTrackInterceptor: status is "1" or "2", code
     * is the HTTP status as text, and req_time is in milliseconds.
     */
    public static class NetApi {
        /**
         * 请求链接
         */
        public String url;
        /**
         * 请求状态(成功: 1, 失败: 2)
         */
        public String status;
        /**
         * 请求响应码(如: 200, 404等)
         */
        public String code;
        /**
         * 请求方式(如: "GET", "POST"等)
         */
        public String req_method;
        /**
         * 请求耗时
         */
        public long req_time;
        /**
         * 失败描述
         */
        public String error_msg;
        /**
         * 请求头
         */
        public Map<String ,String> header;
        /**
         * 请求体
         */
        public Map<String,String> req_body;


        @Override
        public String toString() {
            // header and req_body print through Map.toString inside quotes; either prints null
            // when the interceptor left it unset, for example req_body on a GET.
            return "NetApi{" +
                    "url='" + url + '\'' +
                    ", status='" + status + '\'' +
                    ", code='" + code + '\'' +
                    ", req_method='" + req_method + '\'' +
                    ", req_time=" + req_time +
                    ", error_msg='" + error_msg + '\'' +
                    ", header='" + header + '\'' +
                    ", req_body='" + req_body + '\'' +
                    '}';
        }
    }
}
