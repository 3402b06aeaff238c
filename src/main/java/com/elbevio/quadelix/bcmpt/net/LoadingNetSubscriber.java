/*
 * Adapts the NetSubscriber result stream to a NetCallback: a BaseResponse is unwrapped to its data
 * for the callback, and anything else, or a failure, goes to the callback's error hooks.
 */
package com.elbevio.quadelix.bcmpt.net;

/**
 * @hide
 */
public class LoadingNetSubscriber<T, E> extends NetSubscriber<T> {

    private NetCallback<E> netCallback;


    public LoadingNetSubscriber(NetCallback<E> netCallback) {
        this.netCallback = netCallback;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (netCallback == null) {
            return;
        }
        netCallback.onStart();
    }

    @Override
    public void onSuccess(T t) {

        if (netCallback == null) {
            return;
        }
        try {
            // The no-arg onSuccess runs before the typed one, so dialog handling happens first. If
            // the typed handler throws, the catch still sends a params error, after the success
            // hooks have already run.
            if (t instanceof BaseResponse) {

                netCallback.onSuccess();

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

        if (netCallback == null) {
            return;
        }


        netCallback.onError();
        netCallback.onError(e, errorMsg);

    }

}
