package com.garrora.xol.base.business.http;

import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Puts the classroom's common headers (set through updateRequestHeaders) on every request; a
 * header the request already has is replaced.
 */
public class HeaderInterceptor implements Interceptor {

    private volatile Map<String, String> headers = Collections.emptyMap();

    public void setHeader(Map<String, String> headers) {
        this.headers = headers == null ? Collections.<String, String>emptyMap() : new HashMap<>(headers);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Map<String, String> current = headers;
        if (current.isEmpty()) {
            return chain.proceed(chain.request());
        }
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : current.entrySet()) {
            if (entry.getKey() != null && entry.getValue() != null) {
                builder.header(entry.getKey(), entry.getValue());
            }
        }
        return chain.proceed(builder.build());
    }
}
