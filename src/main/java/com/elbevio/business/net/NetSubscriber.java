/*
 * RxJava ResourceSubscriber that routes each network result to success, business-failure or
 * network-failure callbacks and, with a bound view, drives its loading dialog, main state, error
 * state or toast. onNext treats status code 0 as success, and onError maps the throwable through
 * ExceptionEngine into a code and message for onNetFailed. errorAction chooses whether failures
 * surface as an error state, a toast or only callbacks, and onFailed collects every reported
 * failure. Unlike NetDnsSubscriber it has no DNS hook in onNext, and it adds a no-argument
 * constructor.
 */
package com.elbevio.business.net;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.app.resource.base.BaseFragment;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.business.Business;
import com.elbevio.business.R;
import com.elbevio.jazhanghui.activity.common.http.exception.ApiException;
import com.elbevio.jazhanghui.activity.common.http.exception.ExceptionEngine;

import io.reactivex.subscribers.ResourceSubscriber;

public abstract class NetSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * Compared by equality, so only one behaviour applies; ACTION_NONE keeps the loading dialog
     * and shows no error UI.
     */
    public static final int SHOW_ERROR_TOAST = 1;
    public static final int SHOW_ERROR_VIEW = 2;

    public static final int ERROR_NONE = 3;//error 全部由 onError / onFailed 处理

    public static final int ACTION_NONE = 4;//onNext 中不隐藏 loading dialog

    /**
     * A null view means onDataFailed does nothing and onNetFailed only calls onFailed; results go
     * only to the without-view callbacks.
     */
    private BaseView mView;
    /**
     * Overwritten from each BaseResponse before its callback runs; it stays empty until a
     * BaseResponse arrives.
     */
    public String tempRequestID = "";
    /**
     * By default the loading dialog is hidden in onNext, but failures produce no error view or
     * toast.
     */
    public int errorAction = ERROR_NONE;

    /**
     * Leaves the view null, so results use only the without-view callbacks and failures show no
     * UI.
     */
    protected NetSubscriber() {
    }

    protected NetSubscriber(BaseView view) {
        mView = view;
    }

    public NetSubscriber(BaseView view, int action) {
        mView = view;
        errorAction = action;
    }

    @Override
    public void onNext(T t) {
        if (t == null) {
            // Null items are ignored without any callback, leaving a shown loading dialog open.
            return;
        }
        if (mView != null) {
            // 带view的处理
            if (errorAction != ACTION_NONE) {
                // Only ACTION_NONE leaves the dialog for the subclass to dismiss.
                mView.hideLoadingDialog();
            }
            if (errorAction == SHOW_ERROR_VIEW) {
                // Main content is restored before dispatch; onDataFailed can replace it with an
                // error state.
                mView.stateMain();
            }
            if (t instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) t;
                tempRequestID = baseResponse.getRequestId();
                // Example: status 0 goes to onDataSuccess; status 30001 goes to onDataFailed,
                // which returns early without UI or onFailed.
                if (baseResponse.getStatusCode() == 0) {//0 为业务成功判断标准
                    onDataSuccess(t);
                } else {
                    //数据失败
                    onDataFailed(baseResponse);
                }
            } else {
                // Any other type with a view counts as a data error: onFailed gets code 1001 and a
                // localized message, with no error UI.
                onFailed(1001, Business.getInstance().getApplication().getString(R.string.data_anya_error));
            }
        } else {
            // 不带view的处理
            if (t instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) t;
                tempRequestID = baseResponse.getRequestId();
                if (baseResponse.getStatusCode() == 0) {//0 为业务成功判断标准
                    onDataWithoutView(t);
                } else {
                    //数据失败
                    onDataFailWithoutView(t);
                }
            } else {
                // The base onDataFailWithoutView ignores non-BaseResponse items, so by default
                // this case reaches no callback.
                onDataFailWithoutView(t);
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ApiException responseThrowable;
        if (mView != null) {
            // Always hidden on error, even for ACTION_NONE.
            mView.hideLoadingDialog();
            Context mContext = null;
            // The context for ExceptionEngine is the activity view itself, a fragment's host
            // activity, or the application.
            if (mView instanceof BaseActivity) {
                mContext = (BaseActivity) mView;
            } else if (mView instanceof BaseFragment) {
                mContext = ((BaseFragment) mView).getActivity();
            } else {
                mContext = Business.getInstance().getApplication();
            }
            responseThrowable = ExceptionEngine.handleException(e, mContext);
        } else {
            responseThrowable = ExceptionEngine.handleException(e, null);
        }
        e.printStackTrace();
        // onNetFailed gets the code and message of the mapped ApiException, not the raw throwable.
        onNetFailed(responseThrowable.code, responseThrowable.getMessage());
        // Called after the failure callbacks, so an onComplete override runs on error as well as
        // on normal completion.
        onComplete();
    }

    @Override
    public void onComplete() {

    }

    /**
     * 业务异常
     *
     * @param baseResponse
     */
    public void onDataFailed(BaseResponse baseResponse) {
        if (mView != null) {
            Context mContext = null;
            if (mView instanceof BaseActivity) {
                mContext = (BaseActivity) mView;
            } else if (mView instanceof BaseFragment) {
                mContext = ((BaseFragment) mView).getActivity();
            } else {
                mContext = Business.getInstance().getApplication();
            }

            // These two codes return before any UI and before onFailed, so with a view bound,
            // onFailed never receives them.
            if (baseResponse != null && (baseResponse.getStatusCode() == 30001 || baseResponse.getStatusCode() == 30003)) {
                //其他情况下被踢 或者 封号 不消费
                return;
            }

            // Empty server messages fall back to default texts: the service-error-new string in
            // the error view, the service-error string in a toast.
            if (errorAction == SHOW_ERROR_VIEW) {
                if (TextUtils.isEmpty(baseResponse.getMsg())) {
                    mView.stateError(mContext.getString(R.string.network_service_error_new), R.drawable.bg_common_server_error, mContext.getString(com.garrora.xes.app.resource.R.string.retry_again));
                } else {
                    mView.stateError(baseResponse.getMsg(), R.drawable.bg_common_server_error, mContext.getString(com.garrora.xes.app.resource.R.string.retry_again));
                }
            } else if (errorAction == SHOW_ERROR_TOAST) {
                mView.showErrorMsg(TextUtils.isEmpty(baseResponse.getMsg()) ? mContext.getString(R.string.network_service_error) : baseResponse.getMsg());
            }
            // Runs after any UI update, for every status except 30001 and 30003.
            onFailed(baseResponse.getStatusCode(), baseResponse.getMsg());
        }

    }

    /**
     * 返回数据
     *
     * @param data
     */
    public void onDataSuccess(T data) {

    }

    /**
     * 不带view时返回
     *
     * @param data
     */
    public void onDataWithoutView(T data) {

    }

    /**
     * 不带view的失败
     *
     * @param data
     */
    public void onDataFailWithoutView(T data) {
        // Reports BaseResponse failures to onFailed with their status and message; any other type
        // is dropped.
        if (data instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) data;
            onFailed(baseResponse.getStatusCode(), baseResponse.getMsg());
        }
    }

    /**
     * 所有的失败调用
     *
     * @param errorCode
     * @param msg
     */
    public void onFailed(int errorCode, String msg) {

    }

    /**
     * Without a view only onFailed runs, with no error view or toast.
     */
    public void onNetFailed(int errorCode, String msg) {
        if (mView != null) {
            Context mContext = null;
            if (mView instanceof BaseActivity) {
                mContext = (BaseActivity) mView;
            } else if (mView instanceof BaseFragment) {
                mContext = ((BaseFragment) mView).getActivity();
            } else {
                mContext = Business.getInstance().getApplication();
            }
            // Like onDataFailed, but an empty message in the error view falls back to a
            // connection-error text.
            if (errorAction == SHOW_ERROR_VIEW) {
                if (TextUtils.isEmpty(msg)) {
                    mView.stateError(mContext.getString(R.string.network_connect_error_new), R.drawable.bg_common_server_error, mContext.getString(com.garrora.xes.app.resource.R.string.retry_again));
                } else {
                    mView.stateError(msg, R.drawable.bg_common_server_error, mContext.getString(com.garrora.xes.app.resource.R.string.retry_again));
                }
            } else if (errorAction == SHOW_ERROR_TOAST) {
                mView.showErrorMsg(TextUtils.isEmpty(msg) ? mContext.getString(R.string.network_service_error) : msg);
            }
            onFailed(errorCode, msg);
        } else {
            onFailed(errorCode, msg);
        }
    }

}
