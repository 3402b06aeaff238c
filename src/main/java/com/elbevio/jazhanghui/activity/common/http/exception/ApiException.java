/*
 * Wraps a request failure with an error code plus the text and image resource to display.
 */
package com.elbevio.jazhanghui.activity.common.http.exception;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.elbevio.jazhanghui.activity.R;

public class ApiException extends Exception{
    public int code;
    public String showMsg;
    public int showImg;
    public ApiException(Throwable throwable, int code, String showMsg) {
        super(showMsg, throwable);
        this.code = code;

        // The showMsg argument only becomes the Exception message; the displayed text and image
        // follow the code, and any code but the connect error gets the server-error pair.
        if(code==ERROR.NETWORK_CONNECT_ERROR){
            this.showMsg = XesApplicationUtil.application.getString(R.string.network_connect_error);
            this.showImg = R.mipmap.xesapp_common_error_no_network;
        }else {
            this.showMsg = XesApplicationUtil.application.getString(R.string.network_service_error);
            this.showImg = R.drawable.ic_common_server_error;
        }
    }

    public ApiException(Throwable throwable, int code, String showMsg,boolean flag) {
        super(showMsg, throwable);
        this.code = code;
        // Here the caller's text is shown as given, and showImg keeps its default 0.
        this.showMsg = showMsg;
    }
}
