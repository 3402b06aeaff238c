/*
 * Enumerates the error categories that ExceptionEngine assigns, each pairing a numeric string code
 * with a localized message.
 */
package com.elbevio.quadelix.bcmpt.net;

import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

public enum HttpErrorEnum {

    /**
     * Messages are resolved through BcmptInitor.context when the enum initialises, so the context
     * must be set first, and later locale changes do not update them.
     */
    UNKNOWN("100", BcmptInitor.context.getString(R.string.bcm_unknown_error)),

    /**
     * 参数错误
     */
    PARAMS_ERROR("101", BcmptInitor.context.getString(R.string.bcm_service_error)),

    /**
     * 连接超时
     */
    NETWORK_TIMEOUT("102", BcmptInitor.context.getString(R.string.bcm_service_error)),

    /**
     * 连接失败
     */
    NETWORK_CONNECT("103", BcmptInitor.context.getString(R.string.bcm__net_error)),

    /**
     * 服务器异常
     */
    SERVER_ERROR("104", BcmptInitor.context.getString(R.string.bcm_service_error));


    private final String code;
    private final String message;

    HttpErrorEnum(String code, String msg) {
        this.code = code;
        this.message = msg;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }


}
