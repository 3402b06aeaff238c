/*
 * Maps any throwable from a request to a ClHttpException with a code and message from
 * HttpErrorEnum, testing the exception type in a fixed order. Only an HTTP 400 looks at the
 * response body, where a msg field in the JSON error body replaces the generic server-error text.
 */
package com.elbevio.quadelix.bcmpt.net;

import android.net.ParseException;
import android.text.TextUtils;

import com.google.gson.JsonParseException;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * @hide
 */
public class ExceptionEngine {

    //对应HTTP的状态码
    private static final int BADREQUEST = 400;
    private static final int UNAUTHORIZED = 401;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int REQUEST_TIMEOUT = 408;
    private static final int INTERNAL_SERVER_ERROR = 500;
    private static final int BAD_GATEWAY = 502;
    private static final int SERVICE_UNAVAILABLE = 503;
    private static final int GATEWAY_TIMEOUT = 504;


    /**
     * Never returns null and always passes an empty string as the third argument. For example,
     * ConnectException and UnknownHostException both give code 103, SocketTimeoutException gives
     * 102, and an IllegalStateException falls through to 100.
     */
    public static ClHttpException handleException(Throwable e) {

        BcmptInitor.context.getString(R.string.bcm_service_error);
        BcmptInitor.context.getString(R.string.bcm_net_fail_toast);
        ClHttpException clHttpException;
        // Any HTTP status other than 400, such as 500 or 404, ends as code 104 with the generic
        // server-error message.
        if (e instanceof HttpException) {             //HTTP错误
            HttpException httpException = (HttpException) e;
            String errorMsg = "";
            if (httpException.code() == BADREQUEST) {
                Response<?> response = httpException.response();
                if (response != null) {
                    ResponseBody errorResponseBody = response.errorBody();
                    if (errorResponseBody != null) {
                        try {
                            // string() reads and consumes the error body, so it cannot be read
                            // again later. A body with msg set to busy yields code 104 with
                            // message busy; a body without msg gives an empty optString and so the
                            // default message.
                            JSONObject json = new JSONObject(errorResponseBody.string());
                            errorMsg = json.optString("msg");
                        } catch (Exception itEx) {
                            itEx.printStackTrace();
                            errorMsg = "";
                        }
                    }
                }
                clHttpException = new ClHttpException(HttpErrorEnum.SERVER_ERROR.getCode(),
                        TextUtils.isEmpty(errorMsg) ? HttpErrorEnum.SERVER_ERROR.getMessage() : errorMsg, "");
            } else {
                clHttpException = new ClHttpException(HttpErrorEnum.SERVER_ERROR.getCode(), HttpErrorEnum.SERVER_ERROR.getMessage(), "");
            }
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {

            clHttpException = new ClHttpException(HttpErrorEnum.PARAMS_ERROR.getCode(), HttpErrorEnum.PARAMS_ERROR.getMessage(), "");

        } else if (e instanceof ConnectException) {
            clHttpException = new ClHttpException(HttpErrorEnum.NETWORK_CONNECT.getCode(), HttpErrorEnum.NETWORK_CONNECT.getMessage(), "");

        } else if (e instanceof SocketTimeoutException) {

            clHttpException = new ClHttpException(HttpErrorEnum.NETWORK_TIMEOUT.getCode(), HttpErrorEnum.NETWORK_TIMEOUT.getMessage(), "");

        } else if (e instanceof UnknownHostException) {
            clHttpException = new ClHttpException(HttpErrorEnum.NETWORK_CONNECT.getCode(), HttpErrorEnum.NETWORK_CONNECT.getMessage(), "");

        } else {
            clHttpException = new ClHttpException(HttpErrorEnum.UNKNOWN.getCode(), HttpErrorEnum.UNKNOWN.getMessage(), "");

        }

        return clHttpException;
    }

}
