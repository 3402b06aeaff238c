/*
 * Declares the contract a seat-area view model implements. It covers event handlers for stage
 * start and end, hand-raising, device settings, attention mode, answering, graffiti support,
 * courseware state, win totals and points, teaching type and teacher role. It also has accessors
 * for the open-mic count, the exposed live data and the report data. Layout changes of the student
 * area and the courseware arrive as RectF bounds.
 */
package com.garrora.xol.newclass.newclassroom.seat.viewmodel;

import android.graphics.RectF;

import com.garrora.xol.newclass.newclassroom.courseware.model.OperationCourseWareStudentBean;
import com.garrora.xol.newclass.newclassroom.seat.SeatBusBean;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.seat.model.reportdata.SeatReportData;
import com.garrora.xol.newclass.newclassroom.seatnew.message.model.MessageModel;
import com.garrora.xol.newclass.online.model.TeachingType;
import com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean;
import com.garrora.xol.online.incentive.newclass.messagebean.WinStuBean;

import java.util.List;

public interface SeatVMInterface {

    void handleStageStartEnd(boolean start);

    void handleHandUpEvent(String message);

    void handleDeviceSetEvent(Integer status);

    void onAttentionModeChanged(Boolean isAttention);

    int getOpenMicNumber();

    SeatsOuterLiveDatas liveData();

    SeatReportData getReportData();


    void showToast(SeatToastModel model);

    void handleAnswerEvent(boolean isShow);

    void onStudentAreaPosChanged(RectF rectF);

    void onCourseWarePosChanged(RectF rectF);

    void setStuGraffiti(String studentId, boolean isSupport);
    
    void updateCourseWareState(List<OperationCourseWareStudentBean> list);

    
    void handleStudentWinTotal(List<WinStuBean> list);
    
    void handleStudentPoint(List<PointStuBean> list);

    void setTeachingTypeMutable(TeachingType teachingType);

    /**
     * Overloaded so a student-area stop or cancel event can arrive either as a SeatBusBean or as a
     * MessageModel; callers pick the overload by argument type.
     */
    void handleStudentAreaEvent(SeatBusBean stopOrCancelEvent);
    void handleStudentAreaEvent(MessageModel stopOrCancelEvent);

    void teacherRoleChanged(boolean isLecture);

}
