package com.elbevio.quadelix.bcmpt.download.exception;

/**
 * 错误码
 */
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
     * 链接超时或者链接错误
     */
    public static final int NETWORK_TIMEOUT = 1002;
    /**
     * http错误
     */
    public static final int HTTP_ERROR = 1003;
    /**
     * 连接网络错误
     */
    public static final int NETWORK_CONNECT_ERROR = 1004;
    /**
     * 证书出错
     */
    public static final int NETWORK_SSL = 1007;
    /**
     * 未知主机
     */
    public static final int NETWORK_UNKNOWN_HOST = 1005;
    /**
     * Socket错误
     */
    public static final int NETWORK_SOCKET = 1006;
}
