package com.garrora.xes.app.web.server;

import com.garrora.xes.app.common.utils.LogUtil;
import com.yanzhenjie.andserver.framework.HandlerInterceptor;
import com.yanzhenjie.andserver.framework.handler.RequestHandler;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

/**
 * Logs each request the local web server gets (method, path and parameters); never handles it.
 */
public class LoggerInterceptor implements HandlerInterceptor {
    @Override
    public boolean onIntercept(HttpRequest request, HttpResponse response, RequestHandler handler) {
        LogUtil.d("LocalServer request: " + request.getMethod() + " " + request.getPath()
                + " params: " + request.getParameter());
        return false;
    }
}
