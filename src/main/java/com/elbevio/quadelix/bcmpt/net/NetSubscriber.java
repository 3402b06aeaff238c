/*
 * Turns each item from an RxJava stream into a call to onSuccess or onFailed, so subclasses never
 * handle raw stream events. onNext chooses the path by the item's runtime type. This package's
 * BaseResponse is checked through businessException and isResponseCodeSuccess. The usercenter
 * BaseResponse is checked by its numeric status code. A null item or any other type becomes a
 * server-error exception. Errors that reach onError are mapped by ExceptionEngine, reported
 * through onFailed, and followed by a call to onComplete.
 */
package com.elbevio.quadelix.bcmpt.net;

import android.text.TextUtils;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class NetSubscriber<T> extends ResourceSubscriber<T> {

    @Override
    public void onNext(T t) {
        if (t == null) {
            // A null item is never passed to onSuccess; it is reported as the generic server
            // error.
            ClHttpException e = new ClHttpException(HttpErrorEnum.SERVER_ERROR.getCode(), HttpErrorEnum.SERVER_ERROR.getMessage(), null);
            onFailed(e, e.getMessage());
        } else if (t instanceof BaseResponse) {
            BaseResponse oResponse = (BaseResponse) t;
            ClHttpException exception = businessException(oResponse);
            if (exception == null) {
                onSuccess(t);
            } else {
                onFailed(exception, exception.getMessage());
            }
        } else if (t instanceof com.garrora.xes.app.usercenter.model.BaseResponse) {
            com.garrora.xes.app.usercenter.model.BaseResponse oResponse = (com.garrora.xes.app.usercenter.model.BaseResponse) t;
            if (oResponse.getStatusCode() == 0) {
                onSuccess(t);
            } else {
                ClHttpException exception = new ClHttpException(oResponse.getStatusCode() + "",
                        HttpErrorEnum.SERVER_ERROR.getMessage(), null);
                onFailed(exception, oResponse.getMsg());
            }
        } else {
            ClHttpException e = new ClHttpException(HttpErrorEnum.SERVER_ERROR.getCode(), HttpErrorEnum.SERVER_ERROR.getMessage(), null);
            onFailed(e, e.getMessage());
        }
    }

    /**
     * Returns null when the response counts as successful. Otherwise it returns an exception with
     * the code, the first non-empty of showMessage, message and msg (falling back to a fixed
     * server-error text), and the response data. It is protected so a subclass can change what
     * counts as failure.
     */
    protected ClHttpException businessException(BaseResponse oResponse) {
        if (oResponse == null) {
            return new ClHttpException(HttpErrorEnum.SERVER_ERROR.getCode(), HttpErrorEnum.SERVER_ERROR.getMessage(), null);
        }

        // A non-empty code wins over status. For example, status "0" with code "E12" yields a
        // failure with code "E12".
        String code = oResponse.status;
        if (!TextUtils.isEmpty(oResponse.code)) {
            code = oResponse.code;
        }
        if (!isResponseCodeSuccess(code)) {
            if (!TextUtils.isEmpty(oResponse.showMessage)) {
                return new ClHttpException(code, oResponse.showMessage, oResponse.data);
            } else if (!TextUtils.isEmpty(oResponse.message)) {
                return new ClHttpException(code, oResponse.message, oResponse.data);
            } else if (!TextUtils.isEmpty(oResponse.msg)) {
                return new ClHttpException(code, oResponse.msg, oResponse.data);
            } else {
                return new ClHttpException(code, HttpError.MESSAGE_SERVER_ERROR, oResponse.data);
            }
        } else {
            return null;
        }
    }

    /**
     * Only exact string matches count as success. A null or empty code fails, and so do " 0" and
     * "1".
     */
    private boolean isResponseCodeSuccess(String code) {
        if (TextUtils.isEmpty(code)) {
            return false;
        } else {
            return "0".equals(code) || "10000".equals(code) || "0000".equals(code) ||
                    "00000".equals(code) || "000000".equals(code) || "A00000".equals(code);
        }
    }

    @Override
    public void onError(Throwable e) {
        ClHttpException exception = ExceptionEngine.handleException(e);
        // The error text here is empty; the mapped message travels inside the exception.
        onFailed(exception, "");
        e.printStackTrace();
        // Called by hand after an error, so a subclass that overrides onComplete sees the end of
        // the stream on the error path too. The base version does nothing.
        onComplete();
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T response);

    public abstract void onFailed(ClHttpException exception, String errorMsg);
}
