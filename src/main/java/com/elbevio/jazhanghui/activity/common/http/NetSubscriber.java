/*
 * RxJava resource subscriber that turns network results into view updates and callbacks. With a
 * view, onNext hides the loading dialog when errorAction allows it. It then sends a BaseResponse
 * with statusCode 0 to onDataSuccess and any other BaseResponse to onDataFailed. Without a view it
 * uses the WithoutView callbacks instead. onError converts the throwable through ExceptionEngine
 * and then calls onNetFailed. Failures end in onFailed(code, msg), which subclasses override along
 * with the success hooks.
 */
package com.elbevio.jazhanghui.activity.common.http;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseFragment;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.base.XesBaseActivity;
import com.elbevio.jazhanghui.activity.common.http.exception.ApiException;
import com.elbevio.jazhanghui.activity.common.http.exception.ExceptionEngine;

import io.reactivex.subscribers.ResourceSubscriber;

/**
 * Desc: 封装请求结果与错误处理
 * <p>
 */
public abstract class NetSubscriber<T> extends ResourceSubscriber<T> {

    /**
     * Of the errorAction values, only SHOW_ERROR_TOAST and SHOW_ERROR_VIEW display errors.
     * ACTION_NONE also leaves the loading dialog open, while ERROR_NONE hides it but shows
     * nothing.
     */
    public static final int SHOW_ERROR_TOAST = 1;//show toast提示
    public static final int SHOW_ERROR_VIEW = 2;//显示错误视图
    public static final int ERROR_NONE = 3;//对错误不处理
    public static final int ACTION_NONE = 4;//不关闭loadingDialog

    /**
     * 错误处理方式
     */
    public int errorAction = ERROR_NONE;
    private BaseView mView; //视图

    /**
     * 处理异常
     */
    protected NetSubscriber(BaseView view) {
        mView = view;
    }

    /**
     * 有处理错误的动作事件
     */
    public NetSubscriber(BaseView view, int errorAction) {
        mView = view;
        this.errorAction = errorAction;
    }

    @Override
    public void onNext(T t) {
        //异常情况
        if (t == null) {
            // A null item ends processing with no callback at all.
            return;
        }
        if (mView != null) {
            if (this.errorAction != ACTION_NONE) {
                //关闭加载过程
                mView.hideLoadingDialog();
            }
            //关闭加载状态
            if (this.errorAction == SHOW_ERROR_VIEW)
                mView.stateMain();
            //处理基于basResponse
            if (t instanceof BaseResponse) {
                BaseResponse baseResponse = (BaseResponse) t;
                // Only statusCode 0 counts as success; a response with 30003, for example, goes to
                // onDataFailed.
                if (baseResponse.getStatusCode() == 0) {
                    onDataSuccess(t);
                } else {
                    onDataFailed(baseResponse);
                }
            } else {
                // An item with a view that is not a BaseResponse is reported to onFailed as code
                // 1001 with a generic data-error string.
                onFailed(1001, XesApplicationUtil.application.getString(R.string.data_anya_error));
            }
        } else {
            // Without a view, neither the loading UI nor the error UI is touched.
            if (t instanceof BaseResponse) {
                if (((BaseResponse) t).getStatusCode() == 0) {
                    onDataWithoutView(t);
                } else {
                    onDataFailWithoutView(t);
                }
            } else
                onDataFailWithoutView(t);
        }

    }

    @Override
    public void onError(Throwable e) {
        ApiException apiException = null;
        if (mView != null) {
            mView.hideLoadingDialog();
            Context context;
            // The context is the activity itself, the fragment's host activity, or the
            // application, and it is handed to ExceptionEngine.
            if (mView instanceof XesBaseActivity) {
                context = (XesBaseActivity) mView;
            } else if (mView instanceof BaseFragment) {
                context = ((BaseFragment) mView).getActivity();
            } else {
                context = XesApplicationUtil.application;
            }
            apiException = ExceptionEngine.handleException(e, context);
        } else {
            apiException = ExceptionEngine.handleException(e, null);
        }
        e.printStackTrace();
        //网络层面错误
        onNetFailed(apiException.code, apiException.getMessage());
        // onComplete is called by hand so that cleanup in a subclass's onComplete also runs on
        // errors; a subscriber that receives onError is not sent onComplete.
        onComplete();
    }

    @Override
    public void onComplete() {
    }


    /**
     * 网络访问成功并且数据正确回调
     */
    public void onDataSuccess(T t) {
    }


    /**
     * 没有视图层面返回成功
     */
    public void onDataWithoutView(T t) {
    }

    /**
     * 没有视图层面返回失败,调onFailed()
     */
    public void onDataFailWithoutView(T t) {
        // Only BaseResponse items reach onFailed; items of any other type are dropped without a
        // callback.
        if (t instanceof BaseResponse) {
            BaseResponse baseResponse = (BaseResponse) t;
            onFailed(baseResponse.getStatusCode(), baseResponse.getMsg());
        }
    }


    public void onDataFailed(BaseResponse baseResponse) {
        // With no view this method does nothing, and onFailed is skipped too.
        if (mView != null) {
            Context context;
            if (mView instanceof XesBaseActivity) {
                context = (XesBaseActivity) mView;
            } else if (mView instanceof BaseFragment) {
                context = ((BaseFragment) mView).getActivity();
                // A detached fragment returns a null activity, so the application context is used
                // in its place.
                if (context == null) {
                    context = XesApplicationUtil.application;
                }
            } else {
                context = XesApplicationUtil.application;
            }
            /**
             * status码，30001、30003让其他地方处理
             */
            if (baseResponse != null && (baseResponse.getStatusCode() == 30001 || baseResponse.getStatusCode() == 30003)) {
                // Returns before any UI step or onFailed for these two codes, unlike
                // onDataFailWithoutView, which still reports them.
                return;
            }

            // An empty message falls back to a string resource: network_service_error_new for the
            // error view and network_service_error for the toast.
            if (this.errorAction == SHOW_ERROR_VIEW) {
                //2、功能错误
                if (TextUtils.isEmpty(baseResponse.getMsg()))
                    mView.stateError(context.getString(R.string.network_service_error_new), R.drawable.ic_common_server_error, context.getString(R.string.retry_again));
                else
                    mView.stateError(baseResponse.getMsg(), R.drawable.ic_common_server_error, context.getString(R.string.retry_again));
            } else if (this.errorAction == SHOW_ERROR_TOAST) {
                mView.showErrorMsg(TextUtils.isEmpty(baseResponse.getMsg()) ? context.getString(R.string.network_service_error) : baseResponse.getMsg());
            }
            // Runs for every errorAction, including ERROR_NONE and ACTION_NONE, once the UI step
            // is done.
            onFailed(baseResponse.getStatusCode(), baseResponse.getMsg());
        }
    }

    public void onNetFailed(int code, String msg) {
        if (mView != null) {
            Context context;
            if (mView instanceof XesBaseActivity) {
                context = (XesBaseActivity) mView;
            } else if (mView instanceof BaseFragment) {
                context = ((BaseFragment) mView).getActivity();
                if (context == null) {
                    context = XesApplicationUtil.application;
                }
            } else {
                context = XesApplicationUtil.application;
            }
            if (this.errorAction == SHOW_ERROR_VIEW) {
                //1、网络错误
                if (TextUtils.isEmpty(msg)) {
                    mView.stateError(context.getString(R.string.network_connect_error_new), R.drawable.ic_common_connect_error, context.getString(R.string.retry_again));
                } else {
                    mView.stateError(msg, R.drawable.ic_common_connect_error, context.getString(R.string.retry_again));
                }
            } else if (this.errorAction == SHOW_ERROR_TOAST) {
                mView.showErrorMsg(TextUtils.isEmpty(msg) ? context.getString(R.string.network_service_error) : msg);
            }
        }
        // Unlike onDataFailed, this runs even without a view, so subscribers with no view still
        // receive the code and message.
        onFailed(code, msg);
    }

    public void onFailed(int code, String msg) {

    }

}
