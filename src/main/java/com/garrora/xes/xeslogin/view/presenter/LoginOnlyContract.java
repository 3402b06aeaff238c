/*
 * Declares the full login contract. It repeats the code-login, other-device and logout calls of
 * the code-login contract and adds number login, an account-is-number query, a phone-type check,
 * user-id-with-token login and loginWx, each with a matching result callback on View.
 */
package com.garrora.xes.xeslogin.view.presenter;

import android.content.Context;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.CodeBean;
import com.garrora.xes.xeslogin.model.Token;
import com.garrora.xes.xeslogin.model.UserBean;

public interface LoginOnlyContract {
    interface Presenter extends BasePresenter<LoginOnlyContract.View> {
        void codLogin(String code);
        void queryOtherDevice(CodeBean codeBean);
        void loginOut();
        void numberLogin(CodeBean codeBean);
        void queryAccountIsNumber(String Phone);
        void checkPhoneType(String phone, String params);
        void userIdWithTokenLogin(String userId, String token);
        void loginWx(String code,String params);
    }

    interface View extends BaseView {
        Context getContext();
        void talCodeLogin(BaseResponse<UserBean> user);
        void otherDevice(BaseResponse objectBaseResponse);
        void loginOutInfo(BaseResponse objectBaseResponse);
        void numberLoginResult(BaseResponse<UserBean> user);
        void getNumResult(BaseResponse<Token> response);
        void checkPhoneResult(BaseResponse baseResponse);
        /**
         * Unlike the other result callbacks, which take a BaseResponse, this one receives only a
         * message string.
         */
        void checkPhoneError(String msg);
        void loginWx(BaseResponse<UserBean> user);
        String getBusinessChannel();
        void showQuestionDialog();
        void showNetErrorTip();
    }
}
