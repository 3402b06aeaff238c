/*
 * Links the add-student screen to its presenter. Each presenter request has a matching view
 * callback that receives either the server response or the parsed user.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.AddStudentBean;
import com.garrora.xes.business.ucenter.model.NewStudentInfoBean;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.model.UserBean;

public interface AddStudentContract {
    interface View extends BaseView {
        /**
         * In AddStudentPresenter this receives both successful and data-failure responses, so
         * implementations must check the response status rather than assume success.
         */
        void addStudentInfo(BaseResponse<NewStudentInfoBean> student);
        void addHaveStudentInfo(BaseResponse<UserBean> student);
        void saveHKParentInfoSucceed();
        /**
         * AddStudentPresenter passes null here when the request fails without a server response,
         * so the view must accept a null argument.
         */
        void saveHKParentInfoFailed(BaseResponse response);
        void userInfo(UserBean user);
    }

    interface Presenter extends BasePresenter<View> {
        void addStudent(AddStudentBean bean);
        void addHaveStudent(AddStudentBean bean);
        /**
         * 保存香港家长相关信息
         * @param bean
         */
        void saveHKParentInfo(HKParentInfoBean bean);

        void getUserInfo(String token);
    }
}
