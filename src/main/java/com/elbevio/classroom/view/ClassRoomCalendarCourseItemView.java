package com.elbevio.classroom.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.elbevio.classroom.R;
import com.elbevio.classroom.view.model.ClassSimpleChildModel;

/**
 * 课表中一节课: 时间、科目与班级、讲次名称、教室与状态; 与已选课程时间冲突时标出
 */
public class ClassRoomCalendarCourseItemView extends FrameLayout {

    private final TextView tvTime;
    private final TextView tvSubject;
    private final TextView tvName;
    private final TextView tvRoom;
    private final TextView tvStatus;
    private final TextView tvConflict;

    public ClassRoomCalendarCourseItemView(Context context) {
        this(context, null);
    }

    public ClassRoomCalendarCourseItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.classroom_view_calendar_course_item, this, true);
        tvTime = findViewById(R.id.tv_calendar_course_time);
        tvSubject = findViewById(R.id.tv_calendar_course_subject);
        tvName = findViewById(R.id.tv_calendar_course_name);
        tvRoom = findViewById(R.id.tv_calendar_course_room);
        tvStatus = findViewById(R.id.tv_calendar_course_status);
        tvConflict = findViewById(R.id.tv_calendar_course_conflict);
    }

    public void setData(ClassSimpleChildModel model) {
        if (model == null) {
            return;
        }
        String time = !TextUtils.isEmpty(model.timeDesc) ? model.timeDesc : model.curriculumTime;
        tvTime.setText(time);
        String subject = model.subjectName == null ? "" : model.subjectName;
        tvSubject.setText(TextUtils.isEmpty(model.className) ? subject : subject + " " + model.className);
        tvName.setText(model.curriculumName);
        tvRoom.setText(model.classroomName);
        tvStatus.setText(model.classStatusName);
        tvConflict.setVisibility(model.isCurriculumTimeConflict == 1 ? VISIBLE : GONE);
    }
}
