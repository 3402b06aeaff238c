/*
 * Integer codes from 1000 to 1007 that ApiException carries; ExceptionEngine assigns UNKNOWN,
 * HTTP_ERROR, NETWORK_TIMEOUT and NETWORK_CONNECT_ERROR, and ApiException changes its display only
 * for NETWORK_CONNECT_ERROR.
 */
package com.elbevio.jazhanghui.activity.common.http.exception;

public class ERROR {
    /**
     * 未知错误
     */
    public static final int UNKNOWN = 1000;
    /**
     * 解析错误
     */
    public static final int PARSE_ERROR = 1001;
    /**
     * 网络超时
     */
    public static final int NETWORK_TIMEOUT = 1002;
    /**
     * 请求错误
     */
    public static final int HTTP_ERROR = 1003;
    /**
     * 网络连接错误
     */
    public static final int NETWORK_CONNECT_ERROR = 1004;

    public static final int NETWORK_UNKNOWN_HOST = 1005;
    /**
     * socket异常
     */
    public static final int NETWORK_SOCKET = 1006;
    /**
     * ssl异常
     */
    public static final int NETWORK_SSL = 1007;
}
