/*
 * Pairs a view that receives a refreshed UserBean with a presenter that requests it using a token
 * and a modification timestamp.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.UserBean;

public interface UserRefreshContract {


    interface View extends BaseView {
        void userInfo(UserBean bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getUserInfo(String token, String timestamp);
    }
}
