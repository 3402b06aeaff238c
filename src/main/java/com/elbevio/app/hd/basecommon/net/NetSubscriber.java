/*
 * A Flowable subscriber that turns each emitted item into exactly one onSuccess or onFailed call.
 * It recognises two response wrappers. The bcmpt BaseResponse succeeds when its status, or else
 * its code, is in a fixed set of success strings. The usercenter BaseResponse succeeds only when
 * its status code is 0. A null item or any other type fails with the generic server-error
 * exception. Stream errors are mapped by ExceptionEngine, passed to onFailed, and then onComplete
 * is called.
 */
package com.elbevio.app.hd.basecommon.net;

import com.elbevio.quadelix.bcmpt.net.ExceptionEngine;
import com.elbevio.quadelix.bcmpt.net.HttpError;
import com.elbevio.quadelix.bcmpt.net.HttpErrorEnum;
import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import android.text.TextUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class NetSubscriber<T> extends ResourceSubscriber<T> {

    // 服务器返回的requestid
    public String tempRequestID = "";

    @Override
    public void onNext(T t) {
        // A null item is reported as a server error instead of reaching onSuccess with null.
        if (t == null) {
            ClHttpException httpException = new ClHttpException(
                    HttpErrorEnum.SERVER_ERROR.getCode(),
                    HttpErrorEnum.SERVER_ERROR.getMessage(),
                    null);
            onFailed(httpException, httpException.getMessage());
            return;
        }
        if (t instanceof BaseResponse) {
            BaseResponse response = (BaseResponse) t;
            // The request id is stored before the outcome is decided, so it is available in
            // onFailed as well. It is not reset for other response types.
            tempRequestID = response.requestId;
            ClHttpException httpException = businessException(response);
            if (httpException == null) {
                onSuccess(t);
            } else {
                onFailed(httpException, httpException.getMessage());
            }
        } else if (t instanceof com.garrora.xes.app.usercenter.model.BaseResponse) {
            com.garrora.xes.app.usercenter.model.BaseResponse response = (com.garrora.xes.app.usercenter.model.BaseResponse) t;
            // For example, status code 0 calls onSuccess. Status code 401 builds an exception with
            // code "401" and the generic server-error text, while onFailed's message argument is
            // the response's own msg.
            if (response.getStatusCode() == 0) {
                onSuccess(t);
            } else {
                onFailed(new ClHttpException("" + response.getStatusCode(), HttpErrorEnum.SERVER_ERROR.getMessage(), null), response.getMsg());
            }

        } else {
            ClHttpException httpException = new ClHttpException(
                    HttpErrorEnum.SERVER_ERROR.getCode(),
                    HttpErrorEnum.SERVER_ERROR.getMessage(),
                    null);
            onFailed(httpException, httpException.getMessage());
        }
    }


    /**
     * 服务器请求成功后，有时需要判断服务器返回的code是否为{@link #isResponseCodeSuccess(String)}在返回对应的异常
     *
     * @param response 服务器返回的内容
     * @return 异常，不为null表示请求出错
     */
    protected ClHttpException businessException(BaseResponse response) {
        if (response == null) {
            return new ClHttpException(
                    HttpErrorEnum.SERVER_ERROR.getCode(),
                    HttpErrorEnum.SERVER_ERROR.getMessage(),
                    null);
        }
        ClHttpException exception = null;
        // status takes precedence when non-empty. For example, status "" with code "0000" gives
        // "0000" and succeeds, and status "A00000" with code "500" also succeeds.
        String resultCode = !TextUtils.isEmpty(response.status) ? response.status : response.code;
        if (!isResponseCodeSuccess(resultCode)) {
            if (!TextUtils.isEmpty(response.showMessage)) {
                // Message priority is showMessage, then message, then msg, then a generic text.
                // The exception carries whichever of status or code decided the outcome.
                exception = new ClHttpException(resultCode, response.showMessage, response.data);
            } else if (!TextUtils.isEmpty(response.message)) {
                exception = new ClHttpException(resultCode, response.message, response.data);
            } else if (!TextUtils.isEmpty(response.msg)) {
                exception = new ClHttpException(resultCode, response.msg, response.data);
            } else {
                //通用服务器错误
                exception = new ClHttpException(resultCode, HttpError.MESSAGE_SERVER_ERROR, response.data);
            }
        }
        // This is null only when the code passed isResponseCodeSuccess.
        return exception;
    }

    /**
     * 判断返回状态码是否成功
     *
     * @param code 服务器返回状态码
     */
    private boolean isResponseCodeSuccess(String code) {
        // A null or empty code counts as failure. A response carrying neither status nor code
        // therefore fails even if it has data.
        if (TextUtils.isEmpty(code)) {
            return false;
        }
        // Matching is exact string equality, so "00" or " 0" fail while "0" and "0000" succeed.
        return "0".equals(code) ||
                "10000".equals(code) ||
                "0000".equals(code) ||
                "00000".equals(code) ||
                "000000".equals(code) ||
                "A00000".equals(code) ||
                "4012665".equals(code);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable t) {
        // Stream errors pass an empty message, so callers must read the text from the mapped
        // exception. onComplete is called afterwards so that subclass overrides also see an end
        // signal on the error path.
        onFailed(ExceptionEngine.handleException(t), "");
        t.printStackTrace();
        onComplete();
    }

    /**
     * Receives the whole response object, not just its payload.
     */
    public abstract void onSuccess(T t);

    /**
     * message equals the exception message for bcmpt and unknown failures. It is the response msg
     * for usercenter failures, and an empty string for stream errors.
     */
    public abstract void onFailed(ClHttpException exception, String message);

}
