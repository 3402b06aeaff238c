/*
 * Declares the schedule screen's callbacks and requests: a timetable of date strings, a curriculum
 * list, a single-subject list loaded page by page, and the user's student items. Each callback
 * takes a BaseResponse that the presenter sets to null on failure, plus any value the request
 * echoes back, such as time, page or isInit.
 */
package com.elbevio.classroom.mvp.schedule.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.classroom.mvp.schedule.model.CurriculumListRequestBean;
import com.elbevio.classroom.mvp.schedule.model.ScheduleUserBean;
import com.elbevio.classroom.mvp.schedule.model.TimetableListRequestBean;
import com.elbevio.classroom.view.model.ClassSimpleModel;

import java.util.ArrayList;
import java.util.List;

public interface NewScheduleContract {
    interface View extends BaseView {
        void getTimetableListResult(BaseResponse<ArrayList<String>> bean, String time);

        void getCurriculumListResult(BaseResponse<ArrayList<ClassSimpleModel>> bean);

        void getCurriculumSingleListResult(BaseResponse<ArrayList<ClassSimpleModel>> bean);

        /**
         * page is the page number that was asked for; it is returned even when the response is
         * null, so the view knows which load failed.
         */
        void getCurriculumSingleMoreResult(BaseResponse<ArrayList<ClassSimpleModel>> bean, int page);

        void getUserStudentItemResult(BaseResponse<List<ScheduleUserBean>> bean, boolean isInit);
    }

    interface Presenter extends BasePresenter<View> {
        void getTimetableList(TimetableListRequestBean bean, String time);

        void getCurriculumList(CurriculumListRequestBean bean);

        /**
         * 单科课程表 首次请求数据
         */
        void getCurriculumSingleList(CurriculumListRequestBean bean);

        /**
         * 单科课程表 加载下一页数据
         */
        void getCurriculumSingleMore(CurriculumListRequestBean bean, int page);

        void getUserStudentItem(boolean isInit);
    }

}
