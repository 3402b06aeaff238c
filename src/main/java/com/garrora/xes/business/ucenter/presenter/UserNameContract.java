/*
 * Pairs a view that receives the raw response of a name-and-grade change with a presenter that
 * sends that change as a ChangeUserInfoBean.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.ChangeUserInfoBean;

public interface UserNameContract {
    interface View extends BaseView {
        /**
         * UserNamePresenter calls this for both success and data failure, so implementations must
         * inspect the response themselves.
         */
        void changeNameAndGradInfo(BaseResponse bean);
    }
    interface Prenster extends BasePresenter<View> {
        void changeUserNameAndGrade(ChangeUserInfoBean map);
    }
}
