/*
 * Sends password and phone updates through the account SDK obtained from TalUserCenterManger and
 * reports the outcome. On success a bound view gets the response; on error, showError displays the
 * server message or a fixed fallback text. Both calls also send a tracking event with the result
 * or error message under toast_value. One event id is shared by both operations and both outcomes.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.user.fusion.entity.TalAccErrorMsg;
import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.user.fusion.http.TalAccApiCallBack;
import com.garrora.xes.app.resource.base.RxPresenter;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.garrora.xes.xeslogin.XesLogin;

import java.util.HashMap;

public class SynUpdatePresenter extends RxPresenter<SynUpdateContract.View>
        implements SynUpdateContract.Presenter {

    public SynUpdatePresenter(SynUpdateContract.View view) {
        super(view);
    }


    @Override
    public void setPassword(String userID, String originPassword, String password,
                            String confirmedPassword, String smsCode, final String source) {
        // The SDK call takes a callback and is not registered with addSubscribe, so each callback
        // checks mView for null before use.
        TalUserCenterManger.getInstance()
                .getTalAccRequestsApi()
                .setPassword(userID, originPassword, password, confirmedPassword, smsCode, new TalAccApiCallBack<TalAccResp.StringResp>() {
                    @Override
                    public void onSuccess(TalAccResp.StringResp response) {
                        if (null != mView) {
                            // The source argument is handed back to the view unchanged alongside
                            // the response.
                            mView.setPasswordSuccess(response, source);
                        }
                        //埋点
                        HashMap<String, String> result = new HashMap<>();
                        // Tracking runs even without a view, sending response.result as the value.
                        result.put("toast_value", response.result);
                        XesLogin.getInstance().getiTracker().track("10-008-003$0.0.6", result);
                    }

                    @Override
                    public void onError(TalAccErrorMsg errorMsg) {
                        // Base error handling runs first; then the message is shown on the view.
                        super.onError(errorMsg);
                        showError(errorMsg);
                        //错误码 11603 时关闭Activity
                        if (errorMsg.getCode() == 11603 && null != mView) {
                            // Error code 11603 additionally closes the screen after the message is
                            // shown; other codes only show the message.
                            mView.finishActivity();
                        }
                        //埋点
                        HashMap<String, String> result = new HashMap<>();
                        result.put("toast_value", errorMsg.getMsg());
                        XesLogin.getInstance().getiTracker().track("10-008-003$0.0.6", result);
                    }
                });
    }

    @Override
    public void changePhone(String userToken, String phone, String areaCode, String smsCode) {
        TalUserCenterManger.getInstance()
                .getTalAccRequestsApi()
                .changePhone(userToken, phone, areaCode, smsCode, new TalAccApiCallBack<TalAccResp.StringResp>() {
                    @Override
                    public void onSuccess(TalAccResp.StringResp response) {
                        if (null != mView) {
                            mView.changePhoneSuccess(response);
                        }
                        //埋点
                        HashMap<String, String> result = new HashMap<>();
                        result.put("toast_value", response.result);
                        // Phone changes reuse the password event id, so toast_value is the only
                        // difference in tracking.
                        XesLogin.getInstance().getiTracker().track("10-008-003$0.0.6", result);
                    }

                    @Override
                    public void onError(TalAccErrorMsg errorMsg) {
                        super.onError(errorMsg);
                        // Unlike setPassword, a phone-change error never closes the screen,
                        // whatever the code.
                        showError(errorMsg);
                        //埋点
                        HashMap<String, String> result = new HashMap<>();
                        result.put("toast_value", errorMsg.getMsg());
                        XesLogin.getInstance().getiTracker().track("10-008-003$0.0.6", result);
                    }
                });
    }

    /**
     * A null errorMsg shows the fallback text instead; with no view bound, nothing is shown.
     */
    private void showError(TalAccErrorMsg errorMsg) {
        if (null != mView) {
            String msg = "系统异常";
            if (null != errorMsg) {
                msg = errorMsg.getMsg();
            }
            mView.showErrorMsg(msg);
        }
    }
}
