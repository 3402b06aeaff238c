/*
 * Declares the grade-selection contract: Prenster issues the grade, city, guest, name-and-grade
 * change and user-info requests, and View receives each result.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.ChangeUserInfoBean;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.GradeBean;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.UserBean;

import java.util.List;

public interface GradeContract {

    interface Prenster extends BasePresenter<GradeContract.View> {
        void getGradeList(String areaCode);

        void changeUserNameAndGrade(ChangeUserInfoBean changeUserInfoBean);

        void getGuest(GuestBean guestBean);

        void getCityList();

        void getUserInfo(String token, String modifyTime);
    }

    interface View extends BaseView {
        /**
         * GradePresenter passes the full response on success, the raw response on a data failure,
         * or null on a network failure.
         */
        void gradeData(BaseResponse<List<GradeBean>> data);

        void changeNameAndGradInfo(BaseResponse baseResponse);

        void getGuestInfo(BaseResponse<GuestBean> guestBeanBaseResponse);

        void cityData(BaseResponse<List<CityBean>> data);

        /**
         * Takes the unwrapped user rather than a response; GradePresenter calls it only when the
         * response data is non-null.
         */
        void userInfo(UserBean user);
    }
}
