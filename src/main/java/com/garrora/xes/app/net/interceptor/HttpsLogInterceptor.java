package com.garrora.xes.app.net.interceptor;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.net.NetOptions;

import java.io.IOException;

import javax.net.ssl.SSLException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Logs the calls of a client under the "https_compliant" tag: each request's url and result
 * when the options are in debug mode, and every TLS failure in any mode, so certificate problems
 * show up in the logs. The request and response are passed on unchanged.
 */
public class HttpsLogInterceptor implements Interceptor {

    private static final String TAG = "https_compliant";
    private final NetOptions netOptions;

    public HttpsLogInterceptor(NetOptions netOptions) {
        this.netOptions = netOptions;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        try {
            Response response = chain.proceed(request);
            if (netOptions.isDebug()) {
                LogUtil.d(TAG, request.method() + " " + request.url() + " -> " + response.code());
            }
            return response;
        } catch (SSLException e) {
            LogUtil.d(TAG, "TLS failure for " + request.url().host() + " (ssl check "
                    + (netOptions.isSslOpen() ? "on" : "off") + "): " + e);
            throw e;
        }
    }
}
