/*
 * An RxJava subscriber that turns each result into an onSuccess or onFailure call and updates the
 * optional BaseView's loading and page state. A result counts as success only when it is a
 * ZKBaseResponse whose errcode is 0.
 */
package com.garrora.xes.plugin.zhikang.net;

import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.base.ZKBaseResponse;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * 自定义网络请求返回Subscriber
 */
public abstract class ZKNetSubscriber<T> extends ResourceSubscriber<T> {

    private BaseView mView;

    protected ZKNetSubscriber(BaseView view) {
        this.mView = view;
    }

    protected abstract void onSuccess(T t);

    /**
     * 数据返回失败，根据不同的错误码，弹出不同的问题
     */
    protected abstract void onFailure(int code, String msg);

    @Override
    public void onNext(T t) {
        // A null item triggers no callback, and the loading dialog stays on screen.
        if (t == null) {
            return;
        }
        // When there is no view, neither onSuccess nor onFailure runs for this item.
        if (mView != null) {
            mView.hideLoadingDialog();
            if (mView != null) {
                mView.stateMain();
            }
            if (t instanceof ZKBaseResponse) {
                ZKBaseResponse response = (ZKBaseResponse) t;
                // For example, errcode 0 calls onSuccess, while errcode 401 calls onFailure(401,
                // msg).
                if (response.getErrcode() == 0) {
                    onSuccess(t);
                } else {
                    onFailure(response.getErrcode(), response.getMsg());
                }
            } else {
                // The message is a localized string resolved through the Application stored in
                // ZKConfig.
                onFailure(ZKERROR.PARSE_ERROR, ZKConfig.getInstance().getString(R.string.data_anya_error));
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        if (mView != null) {
            mView.hideLoadingDialog();
        }
        // Unlike onNext, this runs even without a view. The code passed is the throwable's
        // hashCode. Calling onComplete afterwards lets a subclass's completion logic run after
        // errors as well.
        onFailure(e.hashCode(), e.getMessage());
        onComplete();
    }
}
