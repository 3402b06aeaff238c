package com.cytato.livereporter.listener;

import com.cytato.commonutils.network.ApiException;

/**
 * Callbacks from ReportManager. onReporterReady follows a fetch success, a fetch failure and a
 * parse error alike.
 */
public interface ReportListener {
    /**
     * 开始初始化上报器
     * @param isSuccess  true 可以直接上报
     * @param isRequesting true 正在请求上报地址
     */
    void onReporterInit(boolean isSuccess, boolean isRequesting);

    /**
     * 可以开始上报
     */
    void onReporterReady();

    /**
     * 获取上报地址成功
     * @param result
     */
    void onReporterRequestUrlSuccess(String result);

    /**
     * 获取上报地址失败
     * @param e
     */
    void onReporterRequestUrlFail(ApiException e);

    /**
     * 解析上报地址失败
     * @param e
     */
    void onReporterParseResponseError(Exception e);
}
