/*
 * Submits a password reset through the login API, hands the response to the view, then tracks a
 * message for the outcome.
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
import java.util.Map;

public class ChangePasswordPresenter extends RxPresenter<ChangePasswordContract.View> implements ChangePasswordContract.Presenter {
    /**
     * Taken once from the LoginNetManager singleton in the constructor.
     */
    private LoginApis mApi;

    public ChangePasswordPresenter(ChangePasswordContract.View view) {
        super(view);
        mApi = LoginNetManager.getInstance().getApi();
    }

    /**
     * Success and server-reported failure both reach getResetPassword, under the same event id.
     * Success tracks a fixed message. Failure first runs the base onDataFailed, then tracks the
     * server's getMsg() text. Any other failure gets only NetSubscriber's default handling, and
     * the view is not called.
     */
    @Override
    public void resetPassword(CellphoneBean bean) {
        addSubscribe(mApi.resetPassword(bean)
                .compose(RxUtil.rxSchedulerHelper())
                .subscribeWith(new NetSubscriber<BaseResponse>(mView, 1) {
                    @Override
                    public void onDataSuccess(BaseResponse s) {
                        mView.getResetPassword(s);
                        Map<String, String> map = new HashMap<>();
                        map.put("toast_value", "修改成功");
                        XesLogin.getInstance().getiTracker().track("10-004-004$0.0.2", map);
                    }

                    @Override
                    public void onDataFailed(BaseResponse s) {
                        super.onDataFailed(s);
                        mView.getResetPassword(s);
                        Map<String, String> map = new HashMap<>();
                        map.put("toast_value", s.getMsg());
                        XesLogin.getInstance().getiTracker().track("10-004-004$0.0.2", map);
                    }
                }));
    }
}
