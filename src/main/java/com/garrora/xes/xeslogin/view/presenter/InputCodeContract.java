/*
 * Declares the code-login contract: the presenter logs in with a code, queries other devices and
 * logs out, while the view supplies its context and business channel and shows the dialogs that
 * InputCodePresenter's connection-error counting chooses between.
 */
package com.garrora.xes.xeslogin.view.presenter;

import android.content.Context;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.CodeBean;
import com.garrora.xes.xeslogin.model.UserBean;

public interface InputCodeContract {
    interface Presenter extends BasePresenter<InputCodeContract.View> {
        void codLogin(String code);
        void queryOtherDevice(CodeBean codeBean);
        void loginOut();
    }

    interface View extends BaseView {
        Context getContext();
        void talCodeLogin(BaseResponse<UserBean> user);
        void otherDevice(BaseResponse objectBaseResponse);
        void loginOutInfo(BaseResponse objectBaseResponse);
        String getBusinessChannel();
        void showQuestionDialog();
        void showNetErrorTip();
    }
}
