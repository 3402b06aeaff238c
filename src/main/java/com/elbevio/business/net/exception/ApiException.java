package com.elbevio.business.net.exception;

/**
 * 网络请求异常: 错误码与提示文案
 */
public class ApiException extends Exception {

    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 网络超时 */
    public static final int NETWORK_TIMEOUT = 1002;
    /** 请求错误 */
    public static final int HTTP_ERROR = 1003;
    /** 网络连接错误 */
    public static final int NETWORK_CONNECT_ERROR = 1004;

    public int code;

    public ApiException(Throwable throwable, int code, String message) {
        super(message, throwable);
        this.code = code;
    }
}
