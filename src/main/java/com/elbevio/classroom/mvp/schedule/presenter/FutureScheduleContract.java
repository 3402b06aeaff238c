/*
 * Declares the view callbacks and presenter requests for the future schedule screen: the presenter
 * fetches a month's date list and class list, and each result comes back with a success flag, a
 * possibly null bean and the month string. The class-list result also carries the from tag the
 * caller passed in.
 */
package com.elbevio.classroom.mvp.schedule.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.classroom.mvp.schedule.model.DateListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.DateListResponseBean;
import com.elbevio.classroom.mvp.schedule.model.FutureClassListRequestBean;
import com.elbevio.classroom.view.model.ClassSimpleModel;

import java.util.ArrayList;

public interface FutureScheduleContract {
    interface View extends BaseView {
        void getClassListResult(boolean isSuccess, ArrayList<ClassSimpleModel> bean, String monthDate, String from);

        void getDateListResult(boolean isSuccess, DateListResponseBean bean, String monthDate);

    }

    interface Presenter extends BasePresenter<FutureScheduleContract.View> {
        void getClassList(FutureClassListRequestBean bean, String monthDate, String from);

        void getDateList(DateListRequestBean bean, String monthDate);
    }

}
