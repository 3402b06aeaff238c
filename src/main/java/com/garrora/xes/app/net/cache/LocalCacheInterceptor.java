/*
 * Serves cached JSON in place of network calls for requests marked with the cache headers, reading
 * the store that NetCacheInterceptor fills. Entries are keyed by the MD5 of the URL without its
 * query plus the parameter string from XesCacheUtils, in a DiskCacheManager directory named by the
 * current user id. With the local-cache header the request never reaches the network unless
 * reading throws: the cached body, or an empty one, comes back as a 200. With only the net-cache
 * header, listLocaled makes the interceptor alternate per URL, trying the disk for one request and
 * letting the next through to the network.
 */
package com.garrora.xes.app.net.cache;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.ecryption.MD5Utils;
import com.garrora.xes.app.net.ICacheUserId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LocalCacheInterceptor implements Interceptor {

    /**
     * Parameter names left out of the cache key when a request uses CACHE_ALL_PARAMS.
     */
    private List<String> netCacheWhiteList;
    private final ICacheUserId iCacheUserId;

    public LocalCacheInterceptor(ICacheUserId iCacheUserId) {
        this.iCacheUserId = iCacheUserId;
        listLocaled = new ArrayList<>();
    }

    /**
     * URLs whose last request was answered from disk. It is shared by every thread running this
     * interceptor, so each access locks it.
     */
    private final List<String> listLocaled;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            String responseCache = null;
            JsonObject params = XesCacheUtils.getJsonParams(request, netCacheWhiteList);
            String paramsStr = XesCacheUtils.getStrParams(params);
            String localCacheTag = request.header(XesCacheUtils.LOCAL_CACHE);//头部的缓存标志
            String key = request.url().url().toString();
            if (key.contains("?")) {
                key = key.split("\\?")[0];
            }
            if (TextUtils.isEmpty(localCacheTag)) {
                // Neither cache header is set, so the request is not cached at all.
                if (params == null) {
                    return chain.proceed(request);
                } else {
                    boolean marked;
                    synchronized (listLocaled) {
                        // remove returns true when this URL was just served from disk; that marker
                        // is consumed and this call goes to the network. Otherwise the URL is
                        // marked and the disk is tried.
                        marked = listLocaled.remove(key);
                        if (!marked) {
                            listLocaled.add(key);
                        }
                    }
                    if (marked) {
                        return chain.proceed(request);
                    }
                }
            }
            String encodeKey = MD5Utils.encodeMD5(key + paramsStr);

            LogUtil.i("XesNetCache", "本地缓存拦截器读取本地数据：key：" + key + paramsStr);
            responseCache = DiskCacheManager.getInstance().getCache(iCacheUserId.cacheUserId(), encodeKey);
            LogUtil.i("XesNetCache", "本地缓存拦截器读取本地数据：value：" + responseCache);
            MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
            if (!TextUtils.isEmpty(localCacheTag)) {
                Response response = createResponse(request, mediaType, responseCache);
                LogUtil.i("XesNetCache", "只用缓存时，本地缓存拦截器回调数据（本地）");
                return response;
            } else if (!TextUtils.isEmpty(responseCache)) {
                Response response = createResponse(request, mediaType, responseCache);
                LogUtil.i("XesNetCache", "本地缓存拦截器回调数据（本地）");
                return response;
            } else {
                // Nothing cached, so the marker is cleared and the next request for this URL tries
                // the disk again.
                synchronized (listLocaled) {
                    listLocaled.remove(key);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        LogUtil.i("XesNetCache", "异常情况---本地缓存拦截器请求网络数据");
        return chain.proceed(request);
    }

    /**
     * A synthetic HTTP/1.1 200 with a JSON body; a null cache value becomes an empty body.
     */
    private Response createResponse(Request request, MediaType mediaType, String content) {
        ResponseBody responseBody = ResponseBody.create(mediaType, content == null ? "" : content);
        return new Response.Builder()
                .removeHeader("Pragma")
                .body(responseBody)
                .request(request)
                .message("")
                .protocol(Protocol.HTTP_1_1)
                .code(200)
                .build();
    }

    public void setNetCacheWhiteList(List<String> netCacheWhiteList) {
        this.netCacheWhiteList = netCacheWhiteList;
    }
}
