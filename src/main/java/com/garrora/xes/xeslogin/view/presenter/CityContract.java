/*
 * Pairs a presenter offering two city lookups with a view that receives each result: getCityList
 * gives a flat CityBean list and getNewCity a CityParentBean list.
 */
package com.garrora.xes.xeslogin.view.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.CityParentBean;

import java.util.List;

public interface CityContract {

    interface Presenter extends BasePresenter<CityContract.View> {

        void getCityList();

        void getNewCity();
    }

    interface View extends BaseView {

        void cityData(BaseResponse<List<CityBean>> baseResponse);

        void newCityData(BaseResponse<List<CityParentBean>> baseResponse);
    }
}
