package com.elbevio.app.hd.basecommon.net;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Subscriber of the upload policy and token requests: the response goes through the same checks
 * as every NetSubscriber, and a good one hands over just its data.
 */
public abstract class IpsUploadNetSubscriber<T> extends ResourceSubscriber<BaseResponse<T>> {

    private final NetSubscriber<BaseResponse<T>> checker = new NetSubscriber<BaseResponse<T>>() {
        @Override
        public void onSuccess(BaseResponse<T> response) {
            IpsUploadNetSubscriber.this.onSuccess(response.data);
        }

        @Override
        public void onFailed(ClHttpException exception, String message) {
            IpsUploadNetSubscriber.this.onFailed(exception, message);
        }
    };

    @Override
    public void onNext(BaseResponse<T> response) {
        checker.onNext(response);
    }

    @Override
    public void onError(Throwable t) {
        checker.onError(t);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data);

    public abstract void onFailed(ClHttpException exception, String message);
}
