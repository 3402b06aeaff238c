package com.garrora.xes.app.trackersdk.net;

/**
 * Both methods are invoked from the request's background thread.
 */
public interface IHttpCallback {

    /**
     * http 请求成功
     *
     * @param response 返回数据
     * @param code     响应码
     */
    void onSuccess(String response, int code);

    /**
     * HTTP 请求失败
     *
     * @param response  返回数据
     * @param exception 异常堆栈
     * @param code      错误码
     */
    void onFailed(String response, Exception exception, int code);
}
