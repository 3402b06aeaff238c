/*
 * Supplies business-level defaults for its tasks: four fixed headers (plat, sys, key, md5) and a
 * base address read from JzhConfig.baseBusinessPath.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.config.JzhConfig;

/**
 * 自定义的借助http请求执行任务的基类，规定了业务层面的公共头部信息和基础地址
 */
public abstract class BaseTaskC<S, P> extends BaseTask<S, P> {

    public BaseTaskC(Context context, TaskCallback<S, P> responseCallback) {
        super(context, responseCallback);
    }

    /**
     * 业务层面的公共头部消息
     */
    @Override
    protected void applyCommenHeaders() {
        httpClient.addHeader("plat", "android");
        httpClient.addHeader("sys", "speiyou");
        httpClient.addHeader("key", "com.elbevio.employee");
        // Only this header varies between tasks, because each subclass computes its own value in
        // getAPIMd5.
        httpClient.addHeader("md5", getAPIMd5());
    }

    @Override
    protected String getBaseUrl() {
        return JzhConfig.baseBusinessPath;
    }

}
