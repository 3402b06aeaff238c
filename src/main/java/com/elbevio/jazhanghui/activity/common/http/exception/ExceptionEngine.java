/*
 * Maps any throwable from a network call to an ApiException. It tests the type in a fixed order:
 * Retrofit HTTP errors, socket errors, timeouts, unknown hosts, then anything else. Only an HTTP
 * 400 uses server text, taken from the msg field of the JSON error body; other cases get their
 * display text and image from the three-argument ApiException constructor, which chooses them by
 * code.
 */
package com.elbevio.jazhanghui.activity.common.http.exception;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.elbevio.jazhanghui.activity.R;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 描述 :异常处理统一
 */
public class ExceptionEngine {
    //对应HTTP的状态码
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;
    private static final int BADREQUEST = 400;

    public static com.elbevio.jazhanghui.activity.common.http.exception.ApiException handleException(Throwable e) {
        // Same as passing a null context, so strings resolve from the application.
        return handleException(e, null);
    }

    /**
     * 统一异常处理
     *
     * @param e 异常
     * @param context 可传空 自行获取
     */
    public static com.elbevio.jazhanghui.activity.common.http.exception.ApiException handleException(Throwable e, Context context) {
        com.elbevio.jazhanghui.activity.common.http.exception.ApiException ex;

        if (context == null) {
            context = XesApplicationUtil.application;
        }
        // Resolved before branching, so every call reads all three strings though each branch uses
        // at most one.
        String serviceTimeOut = context.getString(R.string.network_service_timeout);
        String networkError = context.getString(R.string.network_connect_error);
        String networkErrorOther = context.getString(R.string.network_connect_error_other);


        if (e instanceof HttpException) {
            //HTTP错误
            HttpException httpException = (HttpException) e;
            // Any other status, such as 401 or 500, takes the else branch and gets HTTP_ERROR with
            // the generic server text.
            if (httpException.code() == BADREQUEST) {
                String errorMsg = "";
                Response response = httpException.response();
                if(response!=null){
                    ResponseBody responseBody = response.errorBody();
                    if(responseBody!=null){
                        String bodyString = null;
                        try {
                            // A failure reading or parsing the body, such as a non-JSON page, is
                            // caught and leaves errorMsg empty. Example: {"msg":"bad phone"}
                            // yields "bad phone", while a body without msg yields "" from
                            // optString.
                            bodyString = responseBody.string();
                            JSONObject jobj = new JSONObject(bodyString);
                            errorMsg = jobj.optString("msg");
                        } catch (Exception er) {
                            er.printStackTrace();
                        }

                    }
                }
                // Empty covers a missing response, a missing body, a parse failure and an empty
                // msg; all fall back to the generic text.
                if(TextUtils.isEmpty(errorMsg)){
                    errorMsg = networkErrorOther;
                }
                // The four-argument ApiException keeps errorMsg as showMsg, the text shown.
                ex = new com.elbevio.jazhanghui.activity.common.http.exception.ApiException(e, ERROR.HTTP_ERROR, errorMsg, true);
                return ex;
            } else {
                ex = new com.elbevio.jazhanghui.activity.common.http.exception.ApiException(e, ERROR.HTTP_ERROR, networkErrorOther);
                return ex;
            }
        } else if (e instanceof ConnectException||e instanceof SocketException) {
            // 网络连接失败   系统通常提示的网络错误
            ex = new com.elbevio.jazhanghui.activity.common.http.exception.ApiException(e, ERROR.NETWORK_CONNECT_ERROR, networkError);
            return ex;
        } else if (e instanceof SocketTimeoutException) {
            // SocketTimeoutException is not a SocketException, so it reaches this branch; its code
            // is not the connect error, so the constructor shows the server-error text instead of
            // serviceTimeOut.
            ex = new com.elbevio.jazhanghui.activity.common.http.exception.ApiException(e, ERROR.NETWORK_TIMEOUT, serviceTimeOut);
            return ex;

        } else if (e instanceof UnknownHostException) {
            // Unknown hosts usually mean no network, so they map to NETWORK_CONNECT_ERROR.
            ex = new com.elbevio.jazhanghui.activity.common.http.exception.ApiException(e, ERROR.NETWORK_CONNECT_ERROR, networkError);
            return ex;
        } else {
            ex = new com.elbevio.jazhanghui.activity.common.http.exception.ApiException(e, ERROR.UNKNOWN, networkErrorOther);
            return ex;
        }
    }

}
