/*
 * Defines the presenter and view pair for the phone-number screens. The presenter takes
 * verification-code, bind, change, registration-check and wx-bind requests, and the view receives
 * the matching server responses or errors.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.CellphoneBean;
import com.garrora.xes.xeslogin.model.UserBean;

public interface ChangeCellphoneContract {

    interface Presenter extends BasePresenter<ChangeCellphoneContract.View> {

        /**
         * Answered through View.code on success and View.codeFail on any failure.
         */
        void getCellphoneCode(CellphoneBean bean);

        //绑定手机号码
        void bindCellphone(CellphoneBean bean);

        //修改手机号码
        void changeCellphone(CellphoneBean bean);

        //是否注册
        void getHaveRegister(String phone, String code);

        void bindWx(CellphoneBean bean);

    }

    interface View extends BaseView {
        //验证码
        void code(BaseResponse baseResponse);

        /**
         * Takes no argument; the presenter tracks the error text before calling it.
         */
        void codeFail();

        //绑定手机号码
        void getBindCellphoneInfo(BaseResponse baseResponse);

        //修改手机号码
        void getChangeCellphoneInfo(BaseResponse baseResponse);

        /**
         * Receives the response after both success and a server-reported failure.
         */
        void haveRegisterInfo(BaseResponse baseResponse);

        void onWxBind(BaseResponse<UserBean> response);

        /**
         * Gets the error code and text passed to NetSubscriber.onFailed.
         */
        void onWxBindError(int code, String txt);
    }


}
