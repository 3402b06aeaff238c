/*
 * Exception carrying an error code plus a user-facing message and drawable id, picked from string
 * and image resources by code or taken as-is from the server's message.
 */
package com.elbevio.quadelix.bcmpt.download.exception;

import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

/**
 * 网络请求时返回对应的错误码与错误信息
 */
public class ApiException extends Exception {
    public int code;       //错误码
    public String showMsg; //错误描述
    public int showImg;    //错误图片

    /**
     * Only NETWORK_CONNECT_ERROR gets the no-network text and image; every other code, such as
     * NETWORK_TIMEOUT, shows the generic service error. BcmptInitor.context must already be set.
     */
    public ApiException(Throwable throwable, int code, String msg) {
        super(msg, throwable);
        this.code = code;
        if (code == ERROR.NETWORK_CONNECT_ERROR) {
            this.showMsg = BcmptInitor.context.getString(R.string.bcm__net_error);
            this.showImg = R.drawable.bcm_common_error_no_network;
        } else {
            this.showMsg = BcmptInitor.context.getString(R.string.bcm_service_error);
            this.showImg = R.drawable.bcm_common_server_error;
        }
    }

    /**
     * Shows the server's message unchanged and leaves showImg at 0; the boolean only selects this
     * constructor.
     */
    public ApiException(Throwable throwable, int resultError, String errorMsg, boolean isServerDefinedErr) {  //服务器定义错误
        super(errorMsg, throwable);
        this.code = resultError;
        this.showMsg = errorMsg;
    }

}
