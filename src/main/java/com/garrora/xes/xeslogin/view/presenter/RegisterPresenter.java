/*
 * Drives the registration flow over the login api: it requests an SMS code, asks whether a phone
 * and national code are already registered, and verifies the entered code. Each call runs through
 * RxUtil.rxSchedulerHelper and is kept with addSubscribe. Each call hands both its success and
 * failure responses to the same View method, so the view must read the response to tell the
 * outcomes apart. The code request and the code check also send a tracking event carrying either a
 * fixed success text or the server message.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.xeslogin.XesLogin;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.net.LoginNetManager;
import com.garrora.xes.xeslogin.net.api.LoginApis;
import com.elbevio.business.net.NetSubscriber;
import com.elbevio.business.net.exception.RxUtil;

import java.util.HashMap;

public class RegisterPresenter extends RxPresenter<RegisterContract.View> implements RegisterContract.Presenter {

    /**
     * Fetched once from the LoginNetManager singleton in the constructor and reused by all three
     * requests.
     */
    private final LoginApis mApi;

    public RegisterPresenter(RegisterContract.View view) {
        super(view);
        mApi = LoginNetManager.getInstance().getApi();
    }

    @Override
    public void getCellphoneCode(CellphoneBean cellphoneBean) {
        addSubscribe(mApi.getCellphoneCode(cellphoneBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse bean) {
                        mView.code(bean);
                        //埋点
                        HashMap<String, String> result = new HashMap<>();
                        // On success the tracked value is a fixed success text; the failure branch
                        // below sends bean.getMsg() instead.
                        result.put("toast_value", "获取验证码成功");
                        // Success and failure share this event id and are told apart only by
                        // toast_value.
                        XesLogin.getInstance().getiTracker().track("10-004-001$0.0.2", result);
                    }

                    @Override
                    public void onDataFailed(BaseResponse bean) {
                        // Base failure handling runs first; then the same failed response is
                        // passed to code, as on success.
                        super.onDataFailed(bean);
                        mView.code(bean);
                        //埋点
                        HashMap<String, String> result = new HashMap<>();
                        result.put("toast_value", bean.getMsg());
                        XesLogin.getInstance().getiTracker().track("10-004-001$0.0.2", result);
                    }
                }));
    }

    @Override
    public void getHaveRegister(String phone, String nationalCode) {
        // Arguments are sent as a map with keys phone and nationalCode; HashMap stores a null
        // argument as a null value.
        HashMap<String, String> map = new HashMap<>();
        map.put("phone", phone);
        map.put("nationalCode", nationalCode);
        addSubscribe(mApi.getHaveRegister(map)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse bean) {
                        mView.haveRegisterInfo(bean);
                    }

                    @Override
                    public void onDataFailed(BaseResponse bean) {
                        // The failure response reaches haveRegisterInfo exactly as a success
                        // would, after the base handling.
                        super.onDataFailed(bean);
                        mView.haveRegisterInfo(bean);
                    }
                }));
    }

    @Override
    public void checkCode(CellphoneBean cellphoneBean) {
        addSubscribe(mApi.checkCode(cellphoneBean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse bean) {
                        mView.getCodeValidate(bean);
                        //埋点
                        HashMap<String, String> result = new HashMap<>();
                        result.put("toast_value", "验证码校验成功");
                        // The check uses a different event id from the code request, so the two
                        // steps stay distinct in tracking.
                        XesLogin.getInstance().getiTracker().track("10-004-002$0.0.2", result);
                    }

                    @Override
                    public void onDataFailed(BaseResponse bean) {
                        super.onDataFailed(bean);
                        mView.getCodeValidate(bean);
                        //埋点
                        HashMap<String, String> result = new HashMap<>();
                        // On failure the server message replaces the fixed success text as the
                        // tracked value.
                        result.put("toast_value", bean.getMsg());
                        XesLogin.getInstance().getiTracker().track("10-004-002$0.0.2", result);
                    }
                }));
    }
}
