/*
 * Pairs a presenter that submits a password reset from a CellphoneBean with a view that receives
 * the server response.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.CellphoneBean;

public interface ChangePasswordContract {

    interface Presenter extends BasePresenter<ChangePasswordContract.View> {

        //修改密码
        void resetPassword(CellphoneBean bean);
    }

    interface View extends BaseView {
        /**
         * Called with the response whether the server accepts or rejects the reset.
         */
        void getResetPassword(BaseResponse baseResponse);
    }
}
