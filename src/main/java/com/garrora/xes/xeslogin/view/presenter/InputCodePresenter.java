/*
 * Drives code-based login, the other-device query and logout. Each call goes through NetHelper's
 * request with a subscriber that reports back to InputCodeContract.View and records tracking
 * events through LoginBusinessTrack. Code login uses a NetDnsSubscriber whose onError passes
 * connection, unknown-host and timeout exceptions to dealHttpDnsError. That method counts them in
 * the static httpDnsErrorTime, shared by every instance, and picks between a network error tip and
 * the question dialog. Entry points and the view-facing callbacks return early when mView is null.
 */
package com.garrora.xes.xeslogin.view.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.utils.LoginBusinessTrack;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.NetworkUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.CodeBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.net.NetDnsSubscriber;
import com.elbevio.business.net.NetSubscriber;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

public class InputCodePresenter extends RxPresenter<InputCodeContract.View> implements InputCodeContract.Presenter {

    private final LoginApis mApi;

    public InputCodePresenter(InputCodeContract.View view) {
        super(view);
        mApi = LoginNetManager.getInstance().getApi();
    }

    @Override
    public void codLogin(String code) {
        if (mView == null) {
            return;
        }
        // Connectivity is checked with NetHelper's context, while the message resource and toast
        // use the view's context; without a network the loading dialog is hidden, the interruption
        // is tracked and no request is made.
        Context context = mView.getContext();
        if(!NetworkUtil.isNetAvailable(NetHelper.getContext())){
            mView.hideLoadingDialog();
            String beforeChange = context.getResources().getString(R.string.network_no_connect);
            LoginBusinessTrack.loginInterrupt("培优code登录前网络异常;登录流程退出;");
            ToastUtil.show(context,beforeChange);
            return;
        }
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("code", code);
        // businessChannel is added only when the view returns a non-empty value; otherwise the
        // request carries just the code.
        if(!TextUtils.isEmpty(mView.getBusinessChannel())){
            requestParams.put("businessChannel", mView.getBusinessChannel());
        }
        addSubscribe(NetHelper.getInstance().request(mApi.codeLogin(requestParams), new NetDnsSubscriber<BaseResponse<UserBean>>(mView, 1) {
            @Override
            public void onDataSuccess(BaseResponse<UserBean> user) {
                if (mView == null) {
                    return;
                }
                // Tracking records the request parameters as JSON, together with the subscriber's
                // tempRequestID.
                LoginBusinessTrack.talCodeLoginResult("培优code登录接口",LoginBusinessTrack.apm_point_result_succ,tempRequestID,"",GsonUtil.gson().toJson(requestParams));
                mView.talCodeLogin(user);
            }

            @Override
            public void onNetFailed(int errorCode, String errorMsg) {
                super.onNetFailed(errorCode, errorMsg);
                if (mView == null) {
                    return;
                }
                // A network failure reports null and a data failure reports the raw response, so
                // talCodeLogin must handle both.
                mView.talCodeLogin(null);
            }

            @Override
            public void onDataFailed(BaseResponse baseResponse) {
                super.onDataFailed(baseResponse);
                if (mView == null) {
                    return;
                }
                mView.talCodeLogin(baseResponse);
            }

            @Override
            public void onError(Throwable e) {
                // Connection, unknown-host and timeout exceptions are handled and tracked here and
                // do not reach super.onError; any other throwable goes to the base handling.
                boolean httpDnsError = dealHttpDnsError(e);
                if(!httpDnsError){
                    super.onError(e);
                }else{
                    LoginBusinessTrack.talCodeLoginResult("培优code登录接口",LoginBusinessTrack.apm_point_result_fail,tempRequestID,e.getMessage(),GsonUtil.gson().toJson(requestParams));
                }
            }

            @Override
            public void clearDnsErrorTime() {
                // Also resets the static counter, so the next connection failure starts counting
                // from one again.
                super.clearDnsErrorTime();
                httpDnsErrorTime = 0;
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                // Failures that reach onFailed are tracked with the error message as the reason.
                LoginBusinessTrack.talCodeLoginResult("培优code登录接口",LoginBusinessTrack.apm_point_result_fail,tempRequestID,errorMsg,GsonUtil.gson().toJson(requestParams));

            }
        }));
    }

    @Override
    public void queryOtherDevice(CodeBean codeBean) {
        if (mView == null) {
            return;
        }
        // The code bean is tracked in its String.valueOf form, which yields "null" rather than
        // throwing when the bean is null.
        addSubscribe(NetHelper.getInstance().request(mApi.queryOtherDevice(codeBean), new NetSubscriber<BaseResponse>(mView, 4) {
            @Override
            public void onDataSuccess(BaseResponse objectBaseResponse) {
                if(mView == null){
                    return;
                }
                LoginBusinessTrack.loginKickOutResult("多设备强踢其他设备接口结果"
                        , LoginBusinessTrack.apm_point_result_succ
                        , tempRequestID
                        , ""
                        , "[token = "+String.valueOf(codeBean)+"]");
                mView.otherDevice(objectBaseResponse);
            }

            @Override
            public void onNetFailed(int errorCode, String errorMsg) {
                super.onNetFailed(errorCode, errorMsg);
                if (mView == null) {
                    return;
                }
                // A network failure sends null and a data failure sends the raw response to
                // otherDevice.
                mView.otherDevice(null);
            }

            @Override
            public void onDataFailed(BaseResponse baseResponse) {
                super.onDataFailed(baseResponse);
                if (mView == null) {
                    return;
                }
                mView.otherDevice(baseResponse);
            }

            @Override
            public void onFailed(int errorCode, String errorMsg) {
                super.onFailed(errorCode, errorMsg);
                LoginBusinessTrack.loginKickOutResult("多设备强踢其他设备接口结果"
                        , LoginBusinessTrack.apm_point_result_fail
                        , tempRequestID
                        , errorMsg
                        , "[token = "+String.valueOf(codeBean)+"]");
            }
        }));
    }

    @Override
    public void loginOut() {
        if (mView == null) {
            return;
        }
        Map<String, String> headarsMap = new HashMap<>();
        // The bearer token is read from TokenUtil at call time rather than passed in.
        headarsMap.put("Custom-Authorization", "Bearer " + TokenUtil.getToken());
        addSubscribe(NetHelper.getInstance().request(mApi.loginOut(headarsMap),new NetSubscriber<BaseResponse>(mView, 1) {

            @Override
            public void onDataSuccess(BaseResponse response) {
            if (mView == null) {
                return;
            }
                mView.loginOutInfo(response);
            }

            @Override
            public void onDataFailed(BaseResponse baseResponse) {
                super.onDataFailed(baseResponse);
                if (mView == null) {
                    return;
                }
                // Both data and network failures report null, so loginOutInfo gets a response only
                // on success; the network path also skips super.
                mView.loginOutInfo(null);
            }

            @Override
            public void onNetFailed(int errorCode, String errorMsg) {
                if (mView == null) {
                    return;
                }
                mView.loginOutInfo(null);
            }
        }));
    }

    /**
     * Static, so the count is shared by every InputCodePresenter and persists across requests
     * until dealHttpDnsError or clearDnsErrorTime resets it.
     */
    public static int httpDnsErrorTime;

    /**
     * 处理httpDns相关的网络异常，进行累计，当超过2次时弹出提示，否则提示网络错误
     *
     * @param throwable
     * @return true如果是httpDns error 否则false
     */
    public boolean dealHttpDnsError(Throwable throwable) {
        // For example, the first and second matching errors raise the counter to 1 and 2 and show
        // the network error tip; the third makes it 3, which exceeds 2, so the question dialog
        // shows and the counter resets to 0. The loading dialog is hidden on every matching error,
        // and true is returned even when mView is null.
        if (throwable instanceof ConnectException || throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException) {
            httpDnsErrorTime++;
            if (mView != null) {
                mView.hideLoadingDialog();
            }
            if (httpDnsErrorTime > 2 && mView != null) {
                mView.showQuestionDialog();
                httpDnsErrorTime = 0;
            } else {
                if (mView != null) {
                    mView.showNetErrorTip();
                }
            }
            return true;
        }
        return false;
    }
}
