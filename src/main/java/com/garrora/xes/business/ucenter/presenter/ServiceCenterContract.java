/*
 * Declares the service-center list contract. The presenter loads filter options, loads a page of
 * centers, and checks whether class booking is open. The view gets each result through its own
 * callback, with separate error callbacks for the filter and list loads.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.FilterResult;
import com.garrora.xes.business.ucenter.model.ListRequestBean;
import com.garrora.xes.business.ucenter.model.ScheduleAuditionBean;
import com.garrora.xes.business.ucenter.model.SereverCenterListBean;

public interface ServiceCenterContract {


    interface View extends BaseView {

        void getServiceCenterFilterSuccess(FilterResult filterResult);

        void ongetFliterError();

        /**
         * Receives the request bean that produced the list together with the result.
         */
        void getServiceCenterListSuccess(ListRequestBean requestBean, SereverCenterListBean sereverCenterListBean);

        void ongetListError(int statusCode, String error, int flag);


        void isSubscribeClassOpenSucceed(ScheduleAuditionBean bean);

    }

    interface Presenter extends BasePresenter<View> {
        void getServiceCenterFilter(String source);

        void getServiceCenterList(ListRequestBean requestBean);
        void isSubscribeClassOpen();
    }
}
