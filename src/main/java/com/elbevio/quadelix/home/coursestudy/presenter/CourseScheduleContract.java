/*
 * Declares the view callbacks and presenter calls for a course schedule screen: tag entries for a
 * month, the courses for a day, the nearest day's schedule and the detail of one course. Each
 * presenter request answers through a matching success or failure method on View.
 */
package com.elbevio.quadelix.home.coursestudy.presenter;

import android.content.Context;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.BaseView;
import com.elbevio.quadelix.home.coursestudy.model.CourseInScheduleEntity;
import com.elbevio.quadelix.home.coursestudy.model.NearScheduleEntity;
import com.elbevio.quadelix.home.coursestudy.model.ScheduleClassInfoBean;

import java.util.List;

import org.joda.time.DateTime;

public interface CourseScheduleContract {
    interface View extends BaseView{
        /**
         * isSilent is echoed back from the request that produced the list.
         */
        void onGetCourseInfoSucc(List<CourseInScheduleEntity> dayCourses, String dayTarget, boolean isSilent);

        /**
         * Takes a numeric error code; CourseSchedulePresenter passes 1003.
         */
        void onGetCourseInfoFailed(int errorcode, String dayTarget, boolean isSilent);

        void onGetCourseLocalInfoSucc(List<CourseInScheduleEntity> dayCourses, String dayTarget, boolean isSilent);

        void onGetScheduleTagInfoSucc(List<String> targets, String month);

        void onGetScheduleTagInfoFailed(String start_time, String end_time, String month, boolean useCache);

        void onGetScheduleClassInfoFailed(int code, String errMsg);

        /**
         * Receives registType and registTypeName taken from the queried entity, alongside the
         * fetched data.
         */
        void onGetScheduleClassInfoSucc(Integer registType, String registTypeName, ScheduleClassInfoBean data);

        /**
         * dayCourses may be null when the server sends no data.
         */
        void onGetNearCourseInfoSucc(NearScheduleEntity dayCourses, String dateTime, boolean toTarget);

        /**
         * The tag and flag are echoed back from the request.
         */
        void onGetNearCourseInfoFailed(int code, String dayTarget, boolean go);
    }

    interface Prenster extends BasePresenter<View> {

        /**
         * Takes a time value and a date tag; CourseSchedulePresenter sends only the first to the
         * server.
         */
        void getScheduleInfo(String start_time, String end_time, boolean isSilent);

        //获取课程表日历标签信息
        void getScheduleTagInfo(Context context, String start_time, String end_time, String month, boolean useCache);


        //获取最近一天的课程表信息
        void getNearScheduleCourseInfo(DateTime time, String dateTime, boolean b);

        //获取课程表单条信息
        void getScheduleClassInfo(CourseInScheduleEntity mCourseInScheduleEntity);
    }

}
