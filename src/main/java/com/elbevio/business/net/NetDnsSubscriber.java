/*
 * Base subscriber that routes each network result to success, business-failure or network-failure
 * callbacks and, when a view is bound, drives its loading dialog, main state, error state or
 * toast. onNext treats status code 0 as success, and onError maps the throwable through
 * ExceptionEngine before calling onNetFailed. errorAction picks how failures surface: an error
 * state, a toast, or only the callbacks. Subclasses override onDataSuccess, onDataWithoutView and
 * onFailed; onFailed collects both business and network failures.
 */
package com.elbevio.business.net;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.net.httpdns.BaseNetSubscriber;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.app.resource.base.BaseFragment;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.business.Business;
import com.elbevio.business.R;
import com.elbevio.jazhanghui.activity.common.http.exception.ApiException;
import com.elbevio.jazhanghui.activity.common.http.exception.ExceptionEngine;

/**
 * dns订阅
 * 带请求网络请求
 * <p>
 * 添加  ErrorAction 控制行为
 */
public abstract class NetDnsSubscriber<T> extends BaseNetSubscriber<T> {
    /**
     * With a null view, network and business errors show no UI; network errors reach only
     * onFailed, and data goes to onDataWithoutView and onDataFailWithoutView.
     */
    private BaseView mView;
    /**
     * Values for errorAction are compared by equality, so only one applies; ACTION_NONE also shows
     * no error view or toast.
     */
    public static final int SHOW_ERROR_TOAST = 1;
    public static final int SHOW_ERROR_VIEW = 2;

    public static final int ERROR_NONE = 3;//error 全部由 onError / onFailed 处理

    public static final int ACTION_NONE = 4;//onNext 中不隐藏 loading dialog

    /**
     * Overwritten from each BaseResponse before its callback runs, so callbacks can read the
     * request id of the response they handle.
     */
    public String tempRequestID = "";

    /**
     * With the default ERROR_NONE the loading dialog is still hidden in onNext, but failures show
     * no error view or toast.
     */
    public int errorAction = ERROR_NONE;

    protected NetDnsSubscriber(BaseView view) {
        mView = view;
    }

    public NetDnsSubscriber(BaseView view, int action) {
        mView = view;
        errorAction = action;
    }

    @Override
    public void onNext(T t) {
        // A null item reaches no callback at all, so a shown loading dialog stays open.
        if (t == null) {
            return;
        }
        // Runs for each non-null item before any view or data callback; the hook is empty here.
        clearDnsErrorTime();
        if (mView != null) {
            // 带view的处理
            if (errorAction != ACTION_NONE) {
                // Skipped only for ACTION_NONE, which leaves the dialog for the subclass to close.
                mView.hideLoadingDialog();
            }

            if (errorAction == SHOW_ERROR_VIEW) {
                // Main content is restored before dispatch; onDataFailed may then replace it with
                // an error state.
                mView.stateMain();
            }

            if (t instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) t;
                int code = baseResponse.getStatusCode();
                tempRequestID = baseResponse.getRequestId();
                // Example: status 0 calls onDataSuccess; status 500 goes to onDataFailed, which
                // shows UI per errorAction and then calls onFailed(500, msg).
                if (code == 0) {
                    onDataSuccess(t);
                } else {
                    onDataFailed(baseResponse);
                }
            } else {
                // A result that is not a BaseResponse counts as a data error: onFailed gets code
                // 1001 and a localized message, with no error view or toast.
                onFailed(1001, Business.getInstance().getApplication().getString(R.string.data_anya_error));
            }

        } else {
            // 不带view的处理
            if (t instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) t;
                int code = baseResponse.getStatusCode();
                tempRequestID = baseResponse.getRequestId();
                if (code == 0) {
                    onDataWithoutView(t);
                } else {
                    onDataFailWithoutView(t);
                }
            } else {
                // The default onDataFailWithoutView only reports BaseResponse items, so this case
                // reaches no callback unless a subclass overrides it.
                onDataFailWithoutView(t);
            }
        }
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        ApiException responseThrowable;
        if (mView != null) {
            // Hidden regardless of errorAction, unlike onNext, which keeps it for ACTION_NONE.
            mView.hideLoadingDialog();
            Context mContext = null;
            // The context comes from the view: the activity itself, the fragment's host activity,
            // or else the application.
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
        // onNetFailed receives the code and message of the mapped ApiException, not the raw
        // throwable.
        onNetFailed(responseThrowable.code, responseThrowable.getMessage());
        // Called after the failure callbacks, so an onComplete override runs on errors as well as
        // on normal completion.
        onComplete();
    }

    /**
     * 清除dns
     */
    public void clearDnsErrorTime() {

    }

    /**
     * 业务异常
     *
     * @param baseResponse
     */
    public void onDataFailed(BaseResponse baseResponse) {
        // Does nothing without a view; onNext only calls it when a view is bound.
        if (mView != null) {
            Context mContext = null;
            if (mView instanceof BaseActivity) {
                mContext = (BaseActivity) mView;
            } else if (mView instanceof BaseFragment) {
                mContext = ((BaseFragment) mView).getActivity();
            } else {
                mContext = Business.getInstance().getApplication();
            }
            // Status 30001 and 30003 return before any UI and before onFailed, so with a view
            // bound, onFailed never sees these codes.
            if (baseResponse != null && (baseResponse.getStatusCode() == 30001 || baseResponse.getStatusCode() == 30003)) {
                //其他情况下被踢 或者 封号 不消费
                return;
            }
            // An empty server message falls back to a default service-error text, one string for
            // the error view and another for the toast.
            if (errorAction == SHOW_ERROR_VIEW) {
                if (TextUtils.isEmpty(baseResponse.getMsg())) {
                    mView.stateError(mContext.getString(R.string.network_service_error_new), R.drawable.bg_common_server_error, mContext.getString(com.garrora.xes.app.resource.R.string.retry_again));
                } else {
                    mView.stateError(baseResponse.getMsg(), R.drawable.bg_common_server_error, mContext.getString(com.garrora.xes.app.resource.R.string.retry_again));
                }
            } else if (errorAction == SHOW_ERROR_TOAST) {
                mView.showErrorMsg(TextUtils.isEmpty(baseResponse.getMsg()) ? mContext.getString(R.string.network_service_error) : baseResponse.getMsg());
            }
            // Runs after the UI update, for every status except 30001 and 30003.
            onFailed(baseResponse.getStatusCode(), baseResponse.getMsg());
        }
    }

    /**
     * 返回数据
     *
     * @param
     */
    public void onDataSuccess(T data) {

    }

    /**
     * 不带view时返回
     *
     * @param
     */
    public void onDataWithoutView(T data) {

    }

    /**
     * 不带view的失败
     *
     * @param data
     */
    public void onDataFailWithoutView(T data) {
        // Only BaseResponse items reach onFailed, with their own status and message; other types
        // are dropped.
        if (data instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) data;
            onFailed(baseResponse.getStatusCode(), baseResponse.getMsg());
        }
    }

    /**
     * 所有的失败调用
     *
     * @param code
     * @param msg
     */
    public void onFailed(int code, String msg) {

    }

    /**
     * 网络异常
     *
     * @param errorCode
     * @param msg
     */
    public void onNetFailed(int errorCode, String msg) {
        // With no view only onFailed runs, with no error view or toast.
        if (mView != null) {
            Context mContext = null;
            if (mView instanceof BaseActivity) {
                mContext = (BaseActivity) mView;
            } else if (mView instanceof BaseFragment) {
                mContext = ((BaseFragment) mView).getActivity();
            } else {
                mContext = Business.getInstance().getApplication();
            }
            // Same choice as in onDataFailed, but an empty message in the error view falls back to
            // a connection-error text instead.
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
