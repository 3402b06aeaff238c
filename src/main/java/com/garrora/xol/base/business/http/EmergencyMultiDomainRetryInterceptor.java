package com.garrora.xol.base.business.http;

import com.garrora.xol.base.business.utility.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The emergency API has a second host: a request to Constant.EMERGENCY that fails (no answer or
 * not 2xx) is sent once more to Constant.EMERGENCY2.
 */
public class EmergencyMultiDomainRetryInterceptor implements Interceptor {

    private static final String TAG = "EmergencyRetry";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String url = request.url().toString();
        Response response = null;
        IOException failure = null;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            failure = e;
        }
        if ((response == null || !response.isSuccessful()) && Constant.EMERGENCY != null
                && Constant.EMERGENCY2 != null && url.startsWith(Constant.EMERGENCY)) {
            if (response != null) {
                response.close();
            }
            String retryUrl = Constant.EMERGENCY2 + url.substring(Constant.EMERGENCY.length());
            LogUtil.e(TAG, "retry on " + retryUrl);
            return chain.proceed(request.newBuilder().url(retryUrl).build());
        }
        if (response == null) {
            throw failure;
        }
        return response;
    }
}
