package com.garrora.xes.app.resource.glide.progressmodel;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Image download interceptor: a response whose url has a listener in PRO_LISTENER gets a body that
 * reports its read progress (ProgressResponseBody); the listeners are held weakly, keyed by url.
 */
public class ImgLoadProgressInterceptor implements Interceptor {

    public static final Map<String, WeakReference<ProgressListener>> PRO_LISTENER = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        String url = request.url().toString();
        if (response.body() == null || !PRO_LISTENER.containsKey(url)) {
            return response;
        }
        return response.newBuilder().body(new ProgressResponseBody(url, response.body())).build();
    }
}
