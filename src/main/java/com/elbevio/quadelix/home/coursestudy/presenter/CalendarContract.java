/*
 * Pairs a view and a presenter for loading schedule tag entries: the presenter fetches them for a
 * time range and reports back through the view's success or failure callback.
 */
package com.elbevio.quadelix.home.coursestudy.presenter;

import android.content.Context;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;

import java.util.List;

public interface CalendarContract {
    interface View extends BaseView{

        /**
         * Receives the tag entries together with the month the request was made for.
         */
        void onGetScheduleTagInfoSucc(List<String> targets, String month);

        /**
         * Gets back all the original request arguments, including useCache.
         */
        void onGetScheduleTagInfoFailed(String start_time, String end_time, String month, boolean useCache);

    }

    interface Prenster extends BasePresenter<View> {

        //获取课程表日历标签信息
        void getScheduleTagInfo(Context context, String start_time, String end_time, String month, boolean useCache);

    }
}
