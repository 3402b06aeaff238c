/*
 * Carries out the ChangeCellphoneContract requests through the login API in mApi and forwards each
 * result to the view. Four methods build the observable, compose RxUtil.rxSchedulerHelper(),
 * subscribe a NetSubscriber bound to mView and register it with addSubscribe. bindWx instead hands
 * its observable and subscriber to NetHelper.request. Several callbacks also send tracking events
 * whose toast_value holds either a fixed message or the error text.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.net.NetHelper;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.UserBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.Business;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class ChangeCellphonePresenter extends RxPresenter<ChangeCellphoneContract.View> implements ChangeCellphoneContract.Presenter {
    /**
     * Taken once from the LoginNetManager singleton in the constructor and shared by every
     * request.
     */
    private LoginApis mApi;


    public ChangeCellphonePresenter(ChangeCellphoneContract.View view) {
        super(view);
        mApi = LoginNetManager.getInstance().getApi();
    }

    /**
     * On success the view gets the response first, then the fixed sent message is tracked.
     * onFailed calls super first, tracks the error text, then calls codeFail, so the view hears of
     * the failure only after the base handling.
     */
    @Override
    public void getCellphoneCode(CellphoneBean bean) {
        addSubscribe(mApi.getCellphoneCode(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse s) {
                        mView.code(s);
                        Map<String, String> map = new HashMap<>();
                        map.put("toast_value", "验证码已发送");
                        XesLogin.getInstance().getiTracker().track("10-002-002", map);
                    }

                    @Override
                    public void onFailed(int errCode, String errString) {
                        super.onFailed(errCode, errString);
                        Map<String, String> map = new HashMap<>();
                        map.put("toast_value", errString);
                        XesLogin.getInstance().getiTracker().track("10-002-002", map);
                        mView.codeFail();
                    }
                }));
    }

    /**
     * Success and server-reported failure both go to getBindCellphoneInfo, so the view must read
     * the response itself to tell them apart. A server failure tracks the response message. A
     * network failure runs the base handling, toasts the network-error string from the application
     * resources and tracks that same string.
     */
    @Override
    public void bindCellphone(CellphoneBean bean) {
        addSubscribe(mApi.bindCellphone(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse s) {
                        mView.getBindCellphoneInfo(s);
                    }

                    @Override
                    public void onDataFailed(BaseResponse s) {
                        mView.getBindCellphoneInfo(s);
                        Map<String, String> map = new HashMap<>();
                        map.put("toast_value", s.getMsg());
                        XesLogin.getInstance().getiTracker().track("10-002-004", map);
                    }

                    @Override
                    public void onNetFailed(int errCode, String errString) {
                        super.onNetFailed(errCode, errString);
                        ToastUtil.show(Business.getInstance().getApplication(), Business.getInstance().getApplication().getResources().getString(R.string.network_connect_error));
                        Map<String, String> map = new HashMap<>();
                        map.put("toast_value", Business.getInstance().getApplication().getResources().getString(R.string.network_connect_error));
                        XesLogin.getInstance().getiTracker().track("10-002-004", map);
                    }
                }));
    }

    /**
     * Routes results the same way as bindCellphone, but a network failure only shows the toast and
     * sends no tracking event.
     */
    @Override
    public void changeCellphone(CellphoneBean bean) {
        addSubscribe(mApi.changeCellphone(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView) {
                    @Override
                    public void onDataSuccess(BaseResponse s) {
                        mView.getChangeCellphoneInfo(s);
                    }

                    @Override
                    public void onDataFailed(BaseResponse s) {
                        mView.getChangeCellphoneInfo(s);
                    }

                    @Override
                    public void onNetFailed(int errCode, String errString) {
                        super.onNetFailed(errCode, errString);
                        ToastUtil.show(Business.getInstance().getApplication(), Business.getInstance().getApplication().getResources().getString(R.string.network_connect_error));
                    }
                }));
    }

    /**
     * Sends phone and nationalCode as a request map. The view gets the response after success, and
     * also after a server-reported failure once the base onDataFailed handling has run.
     */
    @Override
    public void getHaveRegister(String phone, String code) {
        Map<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("nationalCode", code);

        addSubscribe(mApi.getHaveRegister(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse s) {
                        mView.haveRegisterInfo(s);
                    }

                    @Override
                    public void onDataFailed(BaseResponse s) {
                        super.onDataFailed(s);
                        mView.haveRegisterInfo(s);
                    }
                }));
    }

    /**
     * Subscribes through NetHelper.request instead of composing schedulers here. Both callbacks
     * call super first, then pass the typed UserBean response, or the error code and text, to the
     * view.
     */
    @Override
    public void bindWx(CellphoneBean bean) {
        addSubscribe(NetHelper.getInstance()
                .request(mApi.wxBind(bean), new NetSubscriber<BaseResponse<UserBean>>(mView, 3) {
                    @Override
                    public void onDataSuccess(BaseResponse<UserBean> userBeanBaseResponse) {
                        super.onDataSuccess(userBeanBaseResponse);
                        mView.onWxBind(userBeanBaseResponse);
                    }

                    @Override
                    public void onFailed(int errCode, String errString) {
                        super.onFailed(errCode, errString);
                        mView.onWxBindError(errCode, errString);
                    }
                }));
    }


}
