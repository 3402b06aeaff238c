/*
 * Sends extra diagnostics for API calls. Every non-successful response is logged with its NetApi
 * entry. A successful response is logged with its full body only when its URL contains a path in
 * reportApiList. Both kinds of report carry the time of the latest successful request whose URL
 * contained the auth-init path, kept in a static string that starts empty.
 */
package com.garrora.xol.base.business.http;

import com.google.gson.JsonObject;
import com.garrora.xes.app.web.utils.JsonUtils;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class ApiResponseTrack {

    private static final String SUCCESS_REQUEST_API = "success_request_api";
    private static final String ERROR_REQUEST_API = "error_request_api";
    private static final String MAIN_MODULE = "ApiResponseTrack";
    /**
     * Paths are matched as substrings of the full URL; the list is filled once, in the static
     * block.
     */
    private static final ArrayList<String> reportApiList = new ArrayList<>();

    private static final String GET_AUTH = "/classroom/basic/v2/init/auth";
    /**
     * Milliseconds as text, set by isReportUrl; it stays "" until a successful response comes from
     * an auth-init URL.
     */
    private static String requestAuthApiTimestamp = "";

    static {
        reportApiList.add(GET_AUTH);
    }

    private static void reportSuccessApi(String rspStr, String url) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("url", url);
        jsonObject.addProperty("getAuthApiTimestamp", requestAuthApiTimestamp);
        jsonObject.addProperty("responseBody", rspStr);
        AliyunLogManager.logger()
                .addMainModule(MAIN_MODULE)
                .addSubModule(SUCCESS_REQUEST_API)
                .addContent(jsonObject.toString()).log();
    }

    private static void reportErrorApi(AllTrackNetLog.NetApi netApi) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("getAuthApiTimestamp", requestAuthApiTimestamp);
        // The request is serialized from the NetApi entry, so its header and body values are
        // already masked.
        jsonObject.addProperty("request", JsonUtils.toJsonString(netApi));
        AliyunLogManager.logger()
                .addMainModule(MAIN_MODULE)
                .addSubModule(ERROR_REQUEST_API)
                .addContent(jsonObject.toString()).log();
    }

    public static void reportApi(Response response, AllTrackNetLog.NetApi netApi) {
        if (response.isSuccessful()) {
            if (isReportUrl(netApi.url)) {
                try {
                    BufferedSource source = response.body().source();
                    // request(Long.MAX_VALUE) pulls the whole body into the source's buffer, and
                    // reading a clone leaves those bytes in place, so the caller can still read
                    // the body afterwards.
                    source.request(Long.MAX_VALUE);
                    Buffer buffer = source.getBuffer();
                    String rspStr = buffer.clone().readString(StandardCharsets.UTF_8);
                    reportSuccessApi(rspStr, netApi.url);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }else {
            reportErrorApi(netApi);
        }
    }

    private static boolean isReportUrl(String url) {
        for (String reportUrl : reportApiList) {
            // Checking a URL also stamps the time when it contains GET_AUTH; for example,
            // .../classroom/basic/v2/init/auth?x=1 sets the timestamp and returns true.
            if (url.contains(GET_AUTH)) {
                requestAuthApiTimestamp = System.currentTimeMillis() + "";
            }
            if (url.contains(reportUrl)){
                return true;
            }
        }
        return false;
    }
}
