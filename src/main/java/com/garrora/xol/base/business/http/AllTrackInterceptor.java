/*
 * Records each OkHttp call that passes through it as a NetApi entry. The request is sent first.
 * Then the URL, method, headers, a flattened body map, a success flag, the status code, the
 * message and the elapsed time are gathered. Header and body values whose key looks like a
 * credential are replaced by "***". The entry goes first to ApiResponseTrack.reportApi, which may
 * read the response body, and then to AllTrackNetLog. Any exception while building the entry is
 * printed and swallowed, so the response handed back is the one the chain produced.
 */
package com.garrora.xol.base.business.http;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

public class AllTrackInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        //获取当前网络请求开始时间
        long requestTime = System.currentTimeMillis();
        // The call is made outside the try block, so an IOException from the network reaches the
        // caller unchanged and no entry is logged for that call.
        Response response = chain.proceed(request);
        try {
            //网络请求
            AllTrackNetLog.NetApi netApi = new AllTrackNetLog.NetApi();

            //请求url
            netApi.url = request.url().toString();

            //请求方式
            netApi.req_method = request.method();
            // 请求头header
            if (request.headers() != null && request.headers().size() != 0) {
                Map<String, String> headArray = new HashMap<>();
                Headers headers = request.headers();
                // names() is a set and get(key) returns the last value for a name, so a header
                // sent twice appears once, with its last value.
                for (String key : headers.names()) {
                    String headValue = headers.get(key);
                    // Example: "X-Auth-Token" lowercases to a string containing "auth" and is
                    // stored as "***", while "Content-Type" keeps its real value.
                    headArray.put(key, isSensitiveKey(key) ? "***" : headValue);
                }
                netApi.header = headArray;
            }

            //请求body
            if (!"GET".equals(netApi.req_method)){
                netApi.req_body = getRequestBody(request.body());
            }

            //请求成功1、失败2
            netApi.status = response.isSuccessful() ?  "1" : "2";

            //错误码
            netApi.code = "" + response.code();

            //错误描述
            if (! response.isSuccessful()){
                netApi.error_msg = response.message();
            }else {
                // On success error_msg holds the placeholder "-" instead of the HTTP reason
                // phrase.
                netApi.error_msg = "-";
            }

            //网络请求用时
            netApi.req_time = System.currentTimeMillis()-requestTime;
            // reportApi runs before the entry is handed to AllTrackNetLog; it may buffer the whole
            // response body but reads a copy, so the caller can still consume it.
            ApiResponseTrack.reportApi(response, netApi);
            AllTrackNetLog.allTrackNetEvent(netApi);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    //获取请求体中的内容
    private Map getRequestBody(RequestBody requestBody){
        // Keys seen more than once keep their first value in every branch, because each put is
        // guarded by a get() == null check.
        Map<String , String> paramsMap = new HashMap<>();
        try {
            // A body of unknown length reports -1 and is skipped just like an empty one, leaving
            // the map empty.
            if (requestBody != null && requestBody.contentLength() > 0){
                if (requestBody instanceof FormBody){

                    //表单类型：走if表单判断
                    FormBody formBody = (FormBody) requestBody;
                    for (int i = 0; i < formBody.size(); i++) {
                        // Form fields repeated under one name keep only the first value, so
                        // a=1&a=2 logs a=1.
                        if (paramsMap.get(formBody.name(i)) == null){
                            paramsMap.put(formBody.name(i) ,formBody.value(i));
                        }
                    }
                }else if (requestBody instanceof MultipartBody){

                    //文件处理：走if文件判断
                    MultipartBody multipartBody = (MultipartBody) requestBody;
                    for (int i = 0; i < multipartBody.size(); i++) {
                        MultipartBody.Part part = multipartBody.part(i);

                        RequestBody partRequestBody = part.body();

                        if (partRequestBody.contentType() == null || "text".equals(partRequestBody.contentType().type())){
                            String stringFromRequestBody = getStringFromRequestBody(partRequestBody);
                            String keyHeader = null;
                            for (int j = 0; j < part.headers().size(); j++) {
                                String value = part.headers().value(j);
                                // Example: the header value form-data; name="title" splits into
                                // "form-data; " and "\"title\"", and stripping the quotes leaves
                                // title; the first header containing "name=" wins.
                                String[] split = value.split("name=");
                                if (split.length > 1){
                                    keyHeader = split[1];
                                    if (keyHeader.contains("\"")){
                                        keyHeader = keyHeader.replace("\"" ,"");
                                    }
                                    break;
                                }
                            }
                            // A part whose name cannot be recovered is dropped.
                            if (!TextUtils.isEmpty(keyHeader) && paramsMap.get(keyHeader) == null){
                                paramsMap.put(keyHeader ,stringFromRequestBody);
                            }


                        }
                    }

                }else {

                    //解析其他类型请求体：按JSON对象解析
                    Buffer buffer = new Buffer();
                    // 将RequestBody中的内容写入到buffer中
                    requestBody.writeTo(buffer);
                    byte[] bytes = buffer.readByteArray();
                    if (bytes != null && bytes.length > 0){
                        String reqBodyStr = new String(bytes, "UTF-8");
                        if (!TextUtils.isEmpty(reqBodyStr)){
                            // Any other body is parsed as a JSON object; a body that is not a JSON
                            // object throws, and the catch below keeps the map as it stands.
                            JsonObject jsonObject = (JsonObject) new JsonParser().parse(reqBodyStr);
                            Set<Map.Entry<String, JsonElement>> entries = jsonObject.entrySet();
                            for (Map.Entry<String, JsonElement> entry : entries) {
                                // Only primitive values are kept, read as strings:
                                // {"id":5,"tags":[1]} yields id=5 and drops tags, and a JSON null,
                                // not being a primitive, is dropped too.
                                if (isEnable(entry.getValue())){
                                    if (paramsMap.get(entry.getKey()) == null)
                                        paramsMap.put(entry.getKey() ,entry.getValue().getAsString());
                                }
                            }
                        }
                    }
                }
            }

        }
        catch (Exception e){
            e.printStackTrace();
        }
        // Masking runs after the catch, so keys collected before a parse failure are still masked.
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            if (isSensitiveKey(entry.getKey())) {
                entry.setValue("***");
            }
        }
        return paramsMap;
    }

    /**
     * A case-insensitive substring test on the key; a null key counts as not sensitive, and
     * Locale.ROOT makes the lowercasing the same whatever the device locale.
     */
    private static boolean isSensitiveKey(String key) {
        if (key == null) {
            return false;
        }
        String k = key.toLowerCase(Locale.ROOT);
        return k.contains("auth") || k.contains("cookie") || k.contains("token")
                || k.contains("passw") || k.contains("pwd") || k.contains("secret")
                || k.contains("session");
    }

    //获取字符串
    public static String getStringFromRequestBody(RequestBody requestBody) {
        // Writes the whole body into a fresh buffer and decodes it as UTF-8; an empty body or an
        // IOException returns null.
        Buffer requestBuffer = new Buffer();
        String requestParams = null;
        try {
            requestBody.writeTo(requestBuffer);
            byte[] bytes = requestBuffer.readByteArray();
            if (bytes.length > 0){
                requestParams = new String(bytes, "UTF-8");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return requestParams;
    }

    /**
     * True only for JSON primitives: strings, numbers and booleans.
     */
    private boolean isEnable(JsonElement jsonElement){
        if(jsonElement.isJsonPrimitive()){
            return true;
        }
        return false;
    }

}
