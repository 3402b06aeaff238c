package com.bribetix.api;

/**
 * 功能:自定义采集视频模块的用户回调接口2.
 */
public interface ExternalVideoModuleCallback2 {
    /**
     * 功能：自定义采集视频，开启视屏采集成功后，回调该函数.<br/>
     * 参数：<br/>
     * <ul>
     * <b>返回值：</b>Error_Code-接口状态码
     */
    int startVideoCapture(boolean isMainStream);

    /**
     * 功能：自定义采集视频，关闭视频采集成功后，回调该函数.<br/>
     * 参数：<br/>
     * 返回值：Error_Code-接口状态码
     */
    int stopVideoCapture(boolean isMainStream);
}
