package com.garrora.app.seaside.mvvm;

import android.content.Intent;

import com.garrora.app.seaside.bean.course.TeacherBean;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;

import java.util.List;

/**
 * The course detail page and its presenter: the presenter loads the course, checks the enrolment
 * and tells the page what to show or open.
 */
public interface CourseInfoContract {

    interface View {
        void showLoading();

        void closeLoading();

        void setCourseView(GetNewCourseDetailResponse response);

        void showAutoClass();

        void showClass(TeacherBean teacherBean);

        void showCourseInfo(GetNewCourseDetailResponse response);

        void showTabCourseDetail(GetNewCourseDetailResponse response);

        void showTabCourseList(GetNewCourseDetailResponse response);

        void showTabCourseEvaluation(GetNewCourseDetailResponse response);

        void enablePayAction(boolean enable);

        void popSelectAssistTeacherDialog(List<TeacherBean> teacherList, String classId);

        void popSelectCourseDialog(GetNewCourseDetailResponse response);

        void popSpecialService(GetNewCourseDetailResponse response);

        void popSelectTextbookDialog(GetNewCourseDetailResponse response);

        void setTextbookView(String bookInfo);

        void showSelectCourse(GetNewCourseDetailResponse response);

        void enableRelateCourse(boolean enable);

        void toPayCourseActivity(Intent intent);

        void toPaySuccess(Intent intent);

        void toMyOrderActivity(Intent intent);
    }

    interface Presenter {
        void start();

        void setCourseId(String courseId);

        void loadCourseInfo(String courseId);

        void setTabCourseDetail(GetNewCourseDetailResponse response);

        void setTabCourseList(GetNewCourseDetailResponse response);

        void setTabCourseEvaluation(GetNewCourseDetailResponse response);

        void updateSelectTeacher(String lastClassId, String classId);

        void checkEnroll();

        void popSelectAssistTeacher();

        void popSelectCourse();

        void popSpecialService();

        void popSelectTextbook();

        void setSelectTextbook(String bookInfo);
    }
}
