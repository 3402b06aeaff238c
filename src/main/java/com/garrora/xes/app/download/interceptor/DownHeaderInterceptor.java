package com.garrora.xes.app.download.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the headers given to DownloadEngine.init (device, version, student) to every download
 * request.
 */
public class DownHeaderInterceptor implements Interceptor {

    public static volatile Map<String, String> mHeaders;

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> headers = mHeaders;
        Request request = chain.request();
        if (headers == null || headers.isEmpty()) {
            return chain.proceed(request);
        }
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (header.getKey() != null && header.getValue() != null) {
                builder.header(header.getKey(), header.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
