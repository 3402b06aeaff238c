/*
 * Adapts NetSubscriber results to a NetCallback, forwarding start, success and failure. A
 * successful result is unwrapped from BaseResponse's data field and handed on as E. The callback
 * may be null, in which case nothing is forwarded.
 */
package com.elbevio.quadelix.englishtools.utills.utils;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.HttpError;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetSubscriber;

/**
 * 网络请求中负责回调的Subscriber
 */

public class EnNetSubscriber<T, E> extends NetSubscriber<T> {

    private NetCallback<E> netCallback;

    public EnNetSubscriber(NetCallback<E> netCallback) {
        this.netCallback = netCallback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (netCallback != null)
            netCallback.onStart();
    }

    /**
     * A result that is not a BaseResponse is reported as a params error through both onError
     * variants. An exception thrown inside the success callbacks is caught and reported through
     * the two-argument onError only, after the no-argument onSuccess may already have run.
     */
    @Override
    public void onSuccess(T t) {
        if (netCallback != null)
            try {
                if (t instanceof BaseResponse) {
                    netCallback.onSuccess();
                    // The cast to E is not checked here because of type erasure; a mismatch
                    // surfaces only where the callback uses the value.
                    netCallback.onSuccess((E) ((BaseResponse) t).data);
                } else {
                    netCallback.onError();
                    netCallback.onError(new ClHttpException(HttpError.CODE_HTTP_PARAMS_ERROR, HttpError.MESSAGE_PARAMS_ERROR, null), "");
                }
            } catch (Exception e) {
                netCallback.onError(new ClHttpException(HttpError.CODE_HTTP_PARAMS_ERROR, HttpError.MESSAGE_PARAMS_ERROR, null), "");
            }
    }

    @Override
    public void onFailed(ClHttpException e, String errorMsg) {
        if (netCallback != null) {
            netCallback.onError();
            netCallback.onError(e, errorMsg);
        }
    }
}
