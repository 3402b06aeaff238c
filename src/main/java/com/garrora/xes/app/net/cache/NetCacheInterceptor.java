/*
 * Writes network responses to the disk cache for requests carrying one of the cache headers, so
 * LocalCacheInterceptor can serve them later. It strips the net-cache header, sends the request,
 * copies the body without consuming it and parses the copy as a JSON object. When every configured
 * filter field matches, the copy is stored with isNetCache set to true under the MD5 of the
 * query-less URL plus the parameter string, in the current user's directory. Any failure after the
 * response arrives only skips caching; the response is still returned.
 */
package com.garrora.xes.app.net.cache;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.net.ICacheUserId;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class NetCacheInterceptor implements Interceptor {

    private final ICacheUserId iCacheUserId;

    public NetCacheInterceptor(ICacheUserId iCacheUserId){
        this.iCacheUserId = iCacheUserId;
    }

    private List<String> netCacheWhiteList;
    /**
     * Response field values that must match for caching; filter fields absent from the response
     * are not checked.
     */
    private Map<String, Object> netCacheFilter;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        boolean proceeded = false;
        try {
            JsonObject params = XesCacheUtils.getJsonParams(request, netCacheWhiteList);
            if (params != null) {
                String paramsStr = XesCacheUtils.getStrParams(params);
                Request.Builder builder = request.newBuilder();
                // Removed so the net-cache header is not sent to the server.
                builder.removeHeader(XesCacheUtils.NET_CACHE);
                request = builder.build();
                proceeded = true;
                response = chain.proceed(request);
                ResponseBody responseBody = response.body();
                BufferedSource source = responseBody.source();
                Charset charset = responseBody.contentType().charset(Charset.forName("UTF-8"));
                // Buffers the whole body and reads from a clone, so the original body stays unread
                // for the caller. The charset defaults to UTF-8 when the content type names none.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.buffer().clone();
                String data = buffer.readString(charset);
                Gson gson = new Gson();
                JsonObject jsonRs = gson.fromJson(data, JsonObject.class);
                boolean canCached = true;
                if (netCacheFilter != null && netCacheFilter.size() > 0) {
                    Iterator<String> iterator = netCacheFilter.keySet().iterator();
                    List<String> keyList = new ArrayList<>();
                    while (iterator.hasNext()) {
                        String next = iterator.next();
                        if (jsonRs.has(next)) keyList.add(next);
                    }
                    for (String key : keyList) {
                        String value = netCacheFilter.get(key).toString();
                        JsonPrimitive jsonPrimitive = jsonRs.get(key).getAsJsonPrimitive();
                        // Numbers compare through getAsInt, so filter {"code": 0} lets a response
                        // with "code": 0 be cached and blocks one with "code": 1. A non-primitive
                        // field throws, which skips caching.
                        String jsonValue = jsonPrimitive.isString() ? jsonPrimitive.getAsString() :
                                jsonPrimitive.isNumber() ? "" + jsonPrimitive.getAsInt() :
                                        jsonPrimitive.isBoolean() ? "" + jsonPrimitive.getAsBoolean() : null;
                        if (!value.equals(jsonValue)) {
                            canCached = false;
                            break;
                        }
                    }
                }
                if (canCached) {
                    String key = request.url().url().toString();
                    if (key.contains("?")) {
                        key = key.split("\\?")[0];
                    }
                    // Only the stored copy carries isNetCache, not the response passed on; this is
                    // how NetCacheSubscriber tells a disk result from a network one.
                    jsonRs.addProperty(XesCacheUtils.IS_NET_CACHE, true);
                    LogUtil.i("XesNetCache", "开始缓存数据key：" + key + paramsStr);
                    LogUtil.i("XesNetCache", "开始缓存数据value：" + jsonRs.toString());
                    DiskCacheManager.getInstance().putCache(iCacheUserId.cacheUserId(), MD5Utils.encodeMD5(key + paramsStr), jsonRs.toString());
                }
            }
        } catch (Exception e) {
            // proceed itself failed, so the error is rethrown rather than sending the request a
            // second time.
            if (proceeded && response == null) {
                throw e;
            }
            e.printStackTrace();
        }
        // Reached when no cache header applied or an error came before the request was sent; the
        // request then goes out once here.
        if (response == null) {
            response = chain.proceed(request);
        }
        return response;
    }

    public void setNetCacheWhiteList(List<String> netCacheWhiteList) {
        this.netCacheWhiteList = netCacheWhiteList;
    }

    /**
     * 设置响应数据中的字段过滤，响应中存在的字段值与设置的值不同时不进行缓存
     *
     * @param netCacheFilter
     */
    public void setNetCacheFilter(Map<String, Object> netCacheFilter) {
        this.netCacheFilter = netCacheFilter;
    }

}
