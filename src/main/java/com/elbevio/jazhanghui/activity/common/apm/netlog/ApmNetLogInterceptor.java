/*
 * OkHttp interceptor that copies JSON responses and reports a log of each request to TalApm, but
 * only after TalApm is initialized. intercept lets the call proceed, reads the whole response body
 * into a string, and returns a rebuilt response that carries that string, since an OkHttp body can
 * be read only once. saveNetInfo runs on an RxJava io-scheduler thread. It builds a map of the
 * request id, status code, URL, method and flattened request parameters, then parses the body as
 * BaseResponse. When the status is not "0" it also reports a smaller error record. Failures while
 * building the log turn into a "400" entry and do not reach the network call.
 */
package com.elbevio.jazhanghui.activity.common.apm.netlog;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.xesapm.TalApm;
import com.garrora.xes.xesapm.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;

import org.json.JSONObject;

/**
 * apm日志采集接口类
 *
 */
public class ApmNetLogInterceptor implements Interceptor {

    private String TAG = "ApmNetLogInterceptor";

    private static final String MEDIA_TYPE = "application/json";

    /**
     * Classes treated as scalar JSON values when a POST body is flattened. A value of one of these
     * types, or a String, is appended as it is; any other value is read as a nested object.
     */
    private static final Class<?>[] PRIMITIVE_TYPES = {
            int.class, long.class, short.class, float.class, double.class,
            byte.class, boolean.class, char.class, Integer.class, Long.class,
            Short.class, Float.class, Double.class, Byte.class, Boolean.class, Character.class};

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // When TalApm is not initialized, the request passes straight through and no body is read
        // or copied.
        if (!TalApm.isInitialized()) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        LogUtil.i(TAG, "接口请求线程：" + Thread.currentThread().getId());
        final MediaType contentType;
        try {
            // A null body or a null content type throws inside this try and is caught below, so
            // such responses are returned untouched.
            contentType = responseBody.contentType();
            //不等于json类型，直接跳过处理
            if (!contentType.toString().contains(MEDIA_TYPE)) {
                // The check uses contains, so a header such as "application/json; charset=utf-8"
                // is still logged.
                return response;
            }
        } catch (Exception e) {
            return response;
        }

        // Reading the body consumes the original stream. For that reason the caller gets
        // newResponse, which wraps the same text in a fresh body, and not response.
        String json = responseBody.string();
        //构建新的response
        ResponseBody respBody = ResponseBody.create(contentType, json);
        Response newResponse = response.newBuilder().body(respBody).build();
        // The log is built on the io scheduler, so parsing and reporting run off the calling
        // thread. The original response and its consumed body are passed only for headers, code
        // and contentLength.
        Observable.just("saveInfo")
                .observeOn(Schedulers.io())
                .subscribe(s -> {
                    LogUtil.i(TAG, "保存信息线程：" + Thread.currentThread().getId());
                    saveNetInfo(request, response, responseBody, json);
                });
        return newResponse;
    }

    /**
     * Builds one log map per request. If the inner try throws, statusCode is overwritten with
     * "400" and responseMsg with the exception message. The outer try keeps a failed report from
     * escaping the background subscriber.
     */
    private void saveNetInfo(Request request, Response response, ResponseBody responseBody, String json) {
        try {
            Map<String, Object> logMap = new HashMap<>();
            try {
                String requestId = response.header("x-request-id");
                logMap.put("requestId", requestId);
                logMap.put("statusCode", response.code());
                logMap.put("requestUrl", request.url().url().toString());
                logMap.put("method", request.method());

                // GET parameters come from the URL query, one name=value line per distinct name.
                // queryParameter returns only the first value, so the query a=1&a=2 yields the
                // single line a=1.
                if ("GET".equals(request.method())) {
                    StringBuilder sbParam = new StringBuilder();
                    HttpUrl httpUrl = request.url();
                    for (String name : httpUrl.queryParameterNames()) {
                        String paramValue = httpUrl.queryParameter(name);
                        sbParam.append(name).append("=").append(paramValue).append("\n");
                    }
                    logMap.put("requestParam", sbParam.toString());
                } else if ("POST".equals(request.method())) {
                    // Only GET and POST add a requestParam entry; other methods, such as PUT, log
                    // none.
                    RequestBody requestBody = request.body();
                    StringBuilder sbParam = new StringBuilder();
                    // Form bodies are listed as name=value lines in field order.
                    if (requestBody instanceof FormBody) {
                        FormBody formBody = (FormBody) requestBody;
                        for (int i = 0; i < formBody.size(); i++) {
                            sbParam.append(formBody.name(i)).append("=").append(formBody.value(i)).append("\n");
                        }
                    } else if (!(requestBody instanceof MultipartBody)) {
                        // Multipart bodies are skipped. Any other body is decoded as UTF-8 JSON,
                        // but only when it reports a positive length, so empty bodies and bodies
                        // of unknown length (-1) add nothing.
                        try {
                            if (requestBody != null && requestBody.contentLength() > 0) {
                                Buffer buffer = new Buffer();
                                requestBody.writeTo(buffer);
                                byte[] bytes = buffer.readByteArray();
                                if (bytes.length > 0) {
                                    String param = new String(bytes, "UTF-8");
                                    if (!TextUtils.isEmpty(param)) {
                                        // A body that is not a JSON object throws here and is
                                        // caught below. requestParam then keeps only the lines
                                        // appended so far, which is an empty string if the throw
                                        // happens at this point.
                                        JSONObject object = new JSONObject(param);
                                        object.length();
                                        Iterator<String> keys = object.keys();
                                        while (keys.hasNext()) {
                                            String key = keys.next();
                                            Object o = object.get(key);
                                            // Strings and boxed numbers or booleans are written as
                                            // they are. For example, {"id":5,"name":"a"} adds the
                                            // lines id=5 and name=a.
                                            boolean primitive = o instanceof String;
                                            if (!primitive) {
                                                Class<?> aClass = o.getClass();
                                                for (Class<?> primitiveType : PRIMITIVE_TYPES) {
                                                    if (primitiveType.isAssignableFrom(aClass)) {
                                                        primitive = true;
                                                    }
                                                }
                                            }
                                            if (primitive) {
                                                sbParam.append(key).append("=").append(o);
                                            } else {
                                                // Any other value is read as a nested JSON object
                                                // and written as its JSON text. If the value is not
                                                // an object, getJSONObject throws and the loop ends
                                                // through the catch below.
                                                JSONObject joHeader = object.getJSONObject(key);
                                                sbParam.append(key).append("=").append(joHeader.toString());
                                            }
                                            sbParam.append("\n");
                                        }
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    logMap.put("requestParam", sbParam.toString());
                }

                // contentLength comes from the original body. A length of 0 skips parsing, while
                // -1 (unknown length) still parses the string.
                if (responseBody.contentLength() != 0) {
                    try {
                        // Gson maps the body onto BaseResponse. An empty or non-JSON body fails
                        // here or on the next line and lands in the catch that blanks responseMsg.
                        BaseResponse baseResponse = new Gson().fromJson(json, BaseResponse.class);
                        logMap.put("errorCode", baseResponse.getStatus());
                        //不等于0
                        if (!TextUtils.equals(baseResponse.getStatus(), "0")) {
                            // Any status other than "0", including a missing one, stores the whole
                            // body as responseMsg and builds a separate error record.
                            logMap.put("responseMsg", json);

                            //记录接口异常状态
                            Map<String, Object> logToLocal = new HashMap<>();
                            logToLocal.put("x-request-id", requestId);
                            logToLocal.put("status", baseResponse.getStatus());
                            logToLocal.put("msg", baseResponse.getMsg());

                            // The error record keeps the URL without its query string, so a URL
                            // ending in /list?page=2 is reported as ending in /list.
                            String urlPath = request.url().url().toString();
                            if (urlPath.contains("?")) {
                                urlPath = urlPath.split("\\?")[0];
                            }
                            logToLocal.put("url", urlPath);
                            LogUtil.i(TAG, logToLocal.toString());
                            // This error record is sent in addition to the full log map reported
                            // at the end, so a status other than "0" normally produces two
                            // reports.
                            TalApm.reportRealTimeLog(logToLocal);
                        }
                    } catch (Exception e) {
                        LogUtil.e(TAG, e.getMessage());
                        logMap.put("responseMsg", "");
                    }
                }
            } catch (Exception e) {
                LogUtil.e(TAG, e.getMessage());
                logMap.put("statusCode", "400");
                logMap.put("responseMsg", e.getMessage());
            }
            //上报请求日志
            TalApm.reportRealTimeLog(logMap);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
