/*
 * Turns the cache headers of an OkHttp request into the set of parameters that, together with the
 * URL, identifies a cache entry. getJsonParams reads the net-cache header, or else the local-cache
 * header, and chooses which parameters to keep. getRequestParams extracts them from the query
 * string, a form body or a JSON body, and getExtParams lists extra names to keep from their own
 * header. getStrParams flattens the result into the string appended to the URL before hashing.
 */
package com.garrora.xes.app.net.cache;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.garrora.xes.app.common.utils.ListUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

public class XesCacheUtils {
    public static final String TAG = "XesNetCache";
    static final String NET_CACHE = "Xes-Net-Cache";
    static final String LOCAL_CACHE = "Xes-Local-Cache";
    public static final String CACHE_EXT = "Xes-Cache-Ext";
    static final String IS_NET_CACHE = "isNetCache";
    /**
     * Header lines in Name:value form. After "Xes-Local-Cache:" comes either a comma list of
     * parameter names or one of the two keywords; the net-cache and ext constants follow the same
     * pattern.
     */
    public static final String LOCAL_CACHE_PARAMS = LOCAL_CACHE + ":";
    public static final String LOCAL_CACHE_NO_PARAMS = LOCAL_CACHE + ":CACHE_NO_PARAMS";
    public static final String LOCAL_CACHE_ALL_PARAMS = LOCAL_CACHE + ":CACHE_ALL_PARAMS";
    public static final String NET_CACHE_PARAMS = NET_CACHE + ":";
    public static final String NET_CACHE_NO_PARAMS = NET_CACHE + ":CACHE_NO_PARAMS";
    public static final String NET_CACHE_ALL_PARAMS = NET_CACHE + ":CACHE_ALL_PARAMS";
    public static final String CACHE_EXT_PARAMS = CACHE_EXT + ":";
    private static final String CACHE_NO_PARAMS = "CACHE_NO_PARAMS";
    private static final String CACHE_ALL_PARAMS = "CACHE_ALL_PARAMS";

    static String createCacheKey(Request request) {
        String key = request.url().toString();
        if (key.contains("?")) {
            key = key.split("[?]")[0];
        }
        return key;
    }

    /**
     * 直接获取缓存request中的参数
     */
    public static JsonObject getRequestParams(Request request) {
        JsonObject params = new JsonObject();
        // Only GET and POST yield parameters; any other method gives an empty object.
        if ("GET".equals(request.method())) {
            HttpUrl httpUrl = request.url();
            // A repeated query name keeps only its first value.
            for (String s : httpUrl.queryParameterNames()) {
                String value = httpUrl.queryParameter(s);
                params.addProperty(s, value);
            }
        } else if ("POST".equals(request.method())) {
            RequestBody body = request.body();
            if (body instanceof FormBody) {
                FormBody formBody = (FormBody) body;
                // A repeated form field keeps its last value, since addProperty replaces earlier
                // ones.
                for (int i = 0; i < formBody.size(); i++) {
                    params.addProperty(formBody.name(i), formBody.value(i));
                }
            } else if (body instanceof MultipartBody) {
                // multipart 请求体不解析参数
            } else if (body != null) {
                try {
                    if (body.contentLength() > 0) {
                        Buffer buffer = new Buffer();
                        body.writeTo(buffer);
                        byte[] bytes = buffer.readByteArray();
                        if (bytes.length > 0) {
                            String json = new String(bytes, "UTF-8");
                            if (!TextUtils.isEmpty(json)) {
                                Gson gson = new Gson();
                                params = gson.fromJson(json, JsonObject.class);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return params;
    }

    /**
     * Values keep their JSON form, so {"id":"7","page":2} becomes ?id="7"&page=2. Order follows
     * the object's insertion order, so reordered parameters give a different key. Empty params
     * give "" and null gives null.
     */
    public static String getStrParams(JsonObject params) {
        if (params == null) return null;
        if (params.size() == 0) return "";
        StringBuilder builder = new StringBuilder();
        builder.append("?");
        Iterator<Map.Entry<String, JsonElement>> iterator = params.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, JsonElement> next = iterator.next();
            String key = next.getKey();
            JsonElement value = next.getValue();
            builder.append(key).append("=").append(value);
            if (iterator.hasNext()) {
                builder.append("&");
            }
        }
        return builder.toString();
    }

    /**
     * 获取缓存request中的参数
     */
    public static JsonObject getJsonParams(Request request, List<String> netCacheWhiteList) {
        String caConfig;
        if ((caConfig = request.header(NET_CACHE)) == null)
            caConfig = request.header(LOCAL_CACHE);
        if (!TextUtils.isEmpty(caConfig)) {
            JsonObject params = getRequestParams(request);

            JsonObject cachedParams = null;
            List<String> exts = getExtParams(request);
            // Keeps only the names listed in the ext header, so all requests to the URL share one
            // entry unless those values differ.
            if (CACHE_NO_PARAMS.equals(caConfig)) {
                cachedParams = new JsonObject();
                Set<Map.Entry<String, JsonElement>> entries = params.entrySet();
                for (Map.Entry<String, JsonElement> entry : entries) {
                    String key = entry.getKey();
                    boolean contains = exts.contains(key);
                    if (contains) {
                        cachedParams.add(key, entry.getValue());
                    }
                }
            } else if (CACHE_ALL_PARAMS.equals(caConfig)) {
                if (!ListUtils.isEmpty(netCacheWhiteList)) {
                    for (String white : netCacheWhiteList) {
                        params.remove(white);
                    }
                }
                cachedParams = params;
            } else {
                // Any other value is a comma list of names whose items are not trimmed, so "id,
                // page" looks up " page". A listed name missing from the request is stored as JSON
                // null. With query id=7&page=2&t=9 and value "id,page", the result is
                // {"id":"7","page":"2"}; an ext header "t" adds t as well.
                String[] split = caConfig.trim().split(",");
                if (split != null && split.length > 0) {
                    cachedParams = new JsonObject();
                    for (String s : split) {
                        cachedParams.add(s, params.get(s));
                    }
                }
                Set<Map.Entry<String, JsonElement>> entries = params.entrySet();
                for (Map.Entry<String, JsonElement> entry : entries) {
                    String key = entry.getKey();
                    boolean contains = exts.contains(key);
                    if (contains) {
                        cachedParams.add(key, entry.getValue());
                    }
                }
            }
            return cachedParams;
        }
        // No header, or an empty one, gives null, which callers treat as "do not cache".
        return null;
    }

    /**
     * 获取配置中的扩展参数（参数相同、部分缓存时可用）
     */
    public static List<String> getExtParams(Request request) {
        // Names are split on commas without trimming each one; no header gives an empty list.
        String exts = request.header(CACHE_EXT);
        List<String> extParams = new ArrayList<>();
        if (!TextUtils.isEmpty(exts)) {
            String[] split = exts.trim().split(",");
            if (split != null && split.length > 0) {
                Collections.addAll(extParams, split);
            }
        }
        return extParams;
    }
}
