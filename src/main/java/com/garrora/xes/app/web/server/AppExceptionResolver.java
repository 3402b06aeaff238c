package com.garrora.xes.app.web.server;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.web.utils.JsonUtils;
import com.yanzhenjie.andserver.error.HttpException;
import com.yanzhenjie.andserver.framework.ExceptionResolver;
import com.yanzhenjie.andserver.framework.body.JsonBody;
import com.yanzhenjie.andserver.http.HttpRequest;
import com.yanzhenjie.andserver.http.HttpResponse;

/**
 * Answers a failed request with its HTTP status (500 for other errors) and a failure JSON body.
 */
public class AppExceptionResolver implements ExceptionResolver {
    @Override
    public void onResolve(HttpRequest request, HttpResponse response, Throwable e) {
        LogUtil.e("LocalServer error: " + request.getPath() + " " + e);
        int code = e instanceof HttpException ? ((HttpException) e).getStatusCode() : 500;
        response.setStatus(code);
        response.setBody(new JsonBody(JsonUtils.failedJson(code, e.getMessage())));
    }
}
