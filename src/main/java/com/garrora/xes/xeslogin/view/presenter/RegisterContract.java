/*
 * Contract between the registration screen and its presenter. The presenter takes a phone bean, or
 * a phone plus national code, and reports each server response back through the matching View
 * callback.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.CellphoneBean;

public interface RegisterContract {
    interface View extends BaseView {
        void code(BaseResponse response);

        void getCodeValidate(BaseResponse response);

        void haveRegisterInfo(BaseResponse response);
    }

    interface Presenter extends BasePresenter<View> {
        void getCellphoneCode(CellphoneBean cellphoneBean);

        void getHaveRegister(String phone, String nationalCode);

        void checkCode(CellphoneBean cellphoneBean);

    }
}
