/*
 * Declares the callbacks and requests for the ended-class screen: a class list and a list of
 * unfinished tasks. Each is answered with the class status it was asked for and the raw
 * BaseResponse, which the presenter sets to null when the request fails.
 */
package com.elbevio.classroom.mvp.schedule.presenter;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.classroom.mvp.room.model.ClassListRequestBean;
import com.elbevio.classroom.mvp.room.model.ClassRoomCourseBean;
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskBean;
import com.elbevio.classroom.mvp.schedule.model.UnfinishedTaskRequestBean;

import java.util.ArrayList;

public interface NewEndClassContract {
    interface View extends BaseView {

        void getClassListResult(int classStatus, BaseResponse<ClassRoomCourseBean> response);

        void getUnfinishedTasksResult(int classStatus, BaseResponse<ArrayList<UnfinishedTaskBean>> bean);
    }

    interface Presenter extends BasePresenter<View> {
        void getClassList(ClassListRequestBean bean);

        void getUnfinishedTasks(int classStatus, UnfinishedTaskRequestBean bean);
    }

}
