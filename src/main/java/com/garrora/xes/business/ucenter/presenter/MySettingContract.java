/*
 * Pairs the settings screen's presenter calls (version check, logout, guest sync and push switch)
 * with the view callbacks that receive their responses.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.common.ktx.update.model.AppVersionModel;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.GuestBean;

import java.util.Map;

public interface MySettingContract {

    interface Prenster extends BasePresenter<View> {
        void checkVersion(String version, String type);

        void loginOut(String token);

        void sycGuest(GuestBean guestBean);

        /**
         * 设置通知开关
         */
        void setPushEnable(Map<String, String> headers, String pub_student_id, boolean isEnable);
    }

    interface View extends BaseView {

        /**
         * Receives the version response, which MySettingPresenter sends only on success.
         */
        void version(BaseResponse<AppVersionModel> data);
        /**
         * Receives the logout response, or null when MySettingPresenter's request fails.
         * sycGuestInfo below follows the same rule.
         */
        void loginOutInfo(BaseResponse data);
        void sycGuestInfo(BaseResponse<GuestBean> data);

    }
}
