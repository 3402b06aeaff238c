/*
 * Defines the contract between the student-profile screen and its presenter. Each request method
 * on Prenster starts one server call, and the View gets the outcome through its own callback.
 * Avatar upload, current school, city change, name-and-grade change, guardian info and avatar
 * audit each map to a callback. querygetAuditStatus has no request method in Prenster;
 * PYStudentInfoPresenter drives it from a public method of its own.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.AuditStatus;
import com.garrora.xes.business.ucenter.model.AvatarAuditStatusBean;
import com.garrora.xes.business.ucenter.model.AvatarBean;
import com.garrora.xes.business.ucenter.model.CurrentSchoolBean;
import com.garrora.xes.business.ucenter.model.ParentInfoResultBean;
import com.garrora.xes.xeslogin.model.ChangeUserInfoBean;

public interface PYStudentInfoContract {

    interface View extends BaseView {
        void changePhotoInfo(BaseResponse<AvatarBean> result);

        void changeNameAndGradInfo(BaseResponse info);

        void changeCityInfo(BaseResponse info);

        void currentSchoolInfo(BaseResponse<CurrentSchoolBean> info);

        /**
         * Gets the audit status, or null when the presenter's request failed. isSlim and
         * isTwoPerson are the caller's flags, handed back unchanged from getAuditStatus.
         */
        void querygetAuditStatus(AuditStatus status, boolean isSlim, boolean isTwoPerson);

        /**
         * 请求港科的监护人信息异常
         */
        void queryHKParentInfoFailed();

        /**
         * 请求港科的监护人信息
         *
         * @param parentInfoResultBean
         */
        void queryHKParentInfoSucceed(ParentInfoResultBean parentInfoResultBean);

        void avatarAuditStatus(AvatarAuditStatusBean bean);
    }

    interface Prenster extends BasePresenter<View> {
        void changePhoto(String qiniuToken, String filePath);

        void currentSchool(String source);

        void getChangeCity(String source, String cityCode);

        void changeUserNameAndGrade(ChangeUserInfoBean changeUserInfoBean);

        void queryHKParentInfo();

        void getAvatarAuditStatus();
    }

}
