/*
 * Contract for the start screen. The presenter loads guest info, the default grade, a splash ad
 * and user info. The view receives the guest result, the first splash ad, or a splash-ad failure
 * signal.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.AdParams;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.elbevio.business.activitydialog.model.HomeActivityInfo;

public interface StartContract {

    interface View extends BaseView {
        void guestResult(BaseResponse<GuestBean> bean);

        void onResponseSplashAd(HomeActivityInfo info);

        void onResponseSplashAdFailed();
    }

    interface Presenter extends BasePresenter<StartContract.View> {
        void getGuestInfo(String touristId);

        void getDefaultGrade();

        void requestSplashAd(AdParams params);

        void getUserInfo(String userToken);
    }
}
