package com.garrora.xes.app.net.interceptor;

import java.io.IOException;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/**
 * Adds the client's common parameters to the query of every request. A parameter the request
 * already carries keeps the request's value.
 */
public class ParamsInterceptor implements Interceptor {

    private final Map<String, String> commonParams;

    public ParamsInterceptor(Map<String, String> commonParams) {
        this.commonParams = commonParams;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (commonParams == null || commonParams.isEmpty()) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url();
        HttpUrl.Builder builder = url.newBuilder();
        for (Map.Entry<String, String> param : commonParams.entrySet()) {
            if (param.getKey() != null && url.queryParameter(param.getKey()) == null) {
                builder.addQueryParameter(param.getKey(), param.getValue());
            }
        }
        return chain.proceed(request.newBuilder().url(builder.build()).build());
    }
}
