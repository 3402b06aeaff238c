/*
 * Declares the contract for the course selection screen. The presenter makes four requests (tabs
 * for a page type, filters for a grade and subject, live info for a schedule, and recording a home
 * popup), and each is paired with view callbacks.
 */
package com.garrora.xes.plugin.zhikang.view.course.presenter;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKFilterResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKLiveResponseBean;
import com.garrora.xes.plugin.zhikang.view.course.model.ZKTabResponseBean;

public interface ZKSelectCourseContact {

    interface Presenter extends BasePresenter<View> {

        /**
         * @param pageType 页面类型
         */
        void getTabInfo(String pageType);

        /**
         * @param gradeId   年级
         * @param subjectId 学科
         */
        void getFilter(String gradeId, String subjectId);

        /**
         * 获取直播
         */
        void getLiveInfo(String scheduleId);

        /**
         * 上报首页弹窗记录
         */
        void getHomePopRecord(String popupId);
    }

    interface View extends BaseView {
        void getTabInfoSuccess(ZKTabResponseBean _responseBean);

        void getTabInfoFailure(int resultCode, String msg);

        void getFilterSuccess(ZKFilterResponseBean _responseBean);

        void getFilterFailure(int resultCode, String msg);

        void getLiveInfoSuccess(ZKLiveResponseBean _responseBean);

        void getLiveInfoFailure(int resultCode, String msg);

        /**
         * The popup record request has only a failure callback, so the presenter reports nothing
         * to the view when the record succeeds.
         */
        void getHomePopRecordFailure(int resultCode, String msg);
    }
}
