/*
 * Declares the view and presenter interfaces for a teacher info screen. The presenter loads
 * teacher details, a teacher's course data and parental praise, and the view receives each result.
 * The praise methods have empty default bodies, so implementations that do not override them still
 * compile, and calling getParentalPraise on such a presenter does nothing.
 */
package com.garrora.xes.business.ucenter.presenter;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.model.TeacherInfo;
import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.garrora.xes.business.ucenter.model.PYListDataResponse;
import com.garrora.xes.business.ucenter.model.ParentalPraiseResponse;

import java.util.HashMap;

public interface TeacherInfoContract {

    interface View extends BaseView {
        void getTeacherInfoSucc(TeacherInfo teacherInfo);

        /**
         * Signals a failed teacher-info response without any details, kept separate from the
         * network-error callback below.
         */
        void getTeacherInfoFail();

        void getTeacherInfoNetError();

        void onGetLessonListDataSucc(PYListDataResponse response);

        /**
         * The empty default means only views that show praise need to override it.
         */
        default void onGetParentalPraiseSuccess(ParentalPraiseResponse response) {

        }
    }

    interface Presenter extends BasePresenter<View> {
        void getTeacherInfo(String teacherId, boolean needTime, String lessonId);

        /**
         * Course parameters arrive as a ready-built string map rather than as separate arguments.
         */
        void getTeacherCourseInfo(HashMap<String, String> params);

        default void getParentalPraise(String type, String courseId, int offset, int limit) {

        }
    }
}
