/*
 * Declares the presenter and view pair for completing a user profile: fetching user info, saving
 * HK parent info, loading the city tree and loading the districts of an area. Each request has a
 * matching view callback, and the save and district requests each have separate success and
 * failure callbacks.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.CityParentBean;
import com.garrora.xes.xeslogin.model.DistrictAreaBean;
import com.garrora.xes.xeslogin.model.HKParentInfoBean;
import com.garrora.xes.xeslogin.model.UserBean;

import java.util.List;

public interface CompleteContract {

    interface Presenter extends BasePresenter<com.garrora.xes.xeslogin.view.presenter.CompleteContract.View> {

        //获取用户信息
        void getUserInfo(String number, String code);

        //提交港中用户家长信息
        void saveHKParentsInfo(HKParentInfoBean infoBean);

        void getNewCity();

        //根据地区获取对应的区县列表
        void getDistrictByArea(String area);
    }

    interface View extends BaseView {

        //用户信息
        void userInfo(BaseResponse<UserBean> s);

        //提交港中用户家长信息
        void saveHKParentInfoSucceed();

        /**
         * Carries the failed response so the view can read its details; the success callback takes
         * no argument.
         */
        void saveHKParentInfoFailed(BaseResponse bean);

        void newCityData(BaseResponse<List<CityParentBean>> baseResponse);

        void getDistrictByAreaSuccess(BaseResponse<DistrictAreaBean> baseResponse);

        void getDistrictByAreaFail(BaseResponse baseResponse);
    }
 }
