package com.elbevio.business.net.exception;

import android.content.Context;
import android.text.TextUtils;

import com.elbevio.business.Business;
import com.elbevio.business.R;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * 异常处理统一: 把请求中的异常转成带错误码和提示文案的 ApiException
 */
public class ExceptionEngine {

    private static final int BADREQUEST = 400;

    /**
     * @param e       异常
     * @param context 可传空, 取 Business 的 application
     */
    public static ApiException handleException(Throwable e, Context context) {
        if (context == null) {
            context = Business.getInstance().getApplication();
        }
        String serviceTimeOut = context.getString(R.string.network_service_timeout);
        String networkError = context.getString(R.string.network_connect_error);
        String networkErrorOther = context.getString(R.string.network_connect_error_other);

        if (e instanceof HttpException) {
            // A 400 carries the server's "msg" in its error body.
            String errorMsg = "";
            HttpException httpException = (HttpException) e;
            if (httpException.code() == BADREQUEST) {
                Response<?> response = httpException.response();
                ResponseBody body = response != null ? response.errorBody() : null;
                if (body != null) {
                    try {
                        errorMsg = new JSONObject(body.string()).optString("msg");
                    } catch (Exception ignored) {
                        errorMsg = "";
                    }
                }
            }
            return new ApiException(e, ApiException.HTTP_ERROR, TextUtils.isEmpty(errorMsg) ? networkErrorOther : errorMsg);
        } else if (e instanceof SocketTimeoutException) {
            return new ApiException(e, ApiException.NETWORK_TIMEOUT, serviceTimeOut);
        } else if (e instanceof ConnectException || e instanceof SocketException || e instanceof UnknownHostException) {
            return new ApiException(e, ApiException.NETWORK_CONNECT_ERROR, networkError);
        } else {
            return new ApiException(e, ApiException.UNKNOWN, networkErrorOther);
        }
    }
}
