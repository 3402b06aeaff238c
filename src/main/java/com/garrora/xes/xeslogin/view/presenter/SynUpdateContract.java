/*
 * Contract for the account-update screen. The presenter sets a password or changes the phone
 * number. The view receives the success response, with the source tag for password changes, or is
 * told to finish.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.user.fusion.entity.TalAccResp;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

public interface SynUpdateContract {
    interface View extends BaseView {
        void setPasswordSuccess(TalAccResp.StringResp response, String sourceFrom);

        void changePhoneSuccess(TalAccResp.StringResp response);

        void finishActivity();
    }

    interface Presenter extends BasePresenter<View> {
        void setPassword(String userId, String originPassword, String password, String confirmedPassword, String smsCode, String sourceFrom);

        void changePhone(String userId, String phone, String areaCode, String smsCode);
    }
}
