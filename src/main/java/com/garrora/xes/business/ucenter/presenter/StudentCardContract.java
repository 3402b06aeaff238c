/*
 * Declares the view and presenter interfaces for a student card screen. The presenter methods
 * start requests to switch, unbind or list students, fetch unread messages and load student or
 * user info, and the view methods receive their results. Most view callbacks take the whole
 * BaseResponse rather than just its data, so the view has to tell success from failure itself.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.StudentUnreadMsgBean;
import com.garrora.xes.business.ucenter.model.UnBindeBean;
import com.garrora.xes.xeslogin.model.UserBean;

import java.util.HashMap;
import java.util.List;

public interface StudentCardContract {

    interface View extends BaseView {
        /**
         * In StudentCardPresenter, this receives both the successful and the failed response of a
         * switch request.
         */
        void changeCardInfo(BaseResponse<UnBindeBean> response);

        void studentInfo(BaseResponse<UserBean> response);

        void unbindInfo(BaseResponse<UnBindeBean> response);

        /**
         * The only callback that takes bare data rather than a response wrapper.
         */
        void userInfo(UserBean response);

        void studentItemInfo(BaseResponse<List<UserBean>> response);

        void unreadMsgInfo(BaseResponse<List<StudentUnreadMsgBean>> response);
    }

    interface Presenter extends BasePresenter<View> {
        void changeStudent(String targetUid);

        /**
         * The unbind type is sent unchanged under the unBindType key.
         */
        void unbindStudent(String uid, String unbind_type);

        void getStudentItem();

        void getUnreadMsg(HashMap<String, String> requestBody);

        void getStudentInfo(String targetUid);

        void getUserInfo(String token);
    }
}
