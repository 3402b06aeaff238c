/*
 * Shows one transfer-class entity as a compact card. The constructors inflate a fixed layout into
 * this view, and bindData then fills the name, time, address and teacher rows, hiding each row
 * whose source text is empty. The entity's class type is stored first so that isLSchoolDual can
 * combine it with the school-level check. When that check passes and a tutor name exists, the two
 * teacher rows are swapped for a single tutor row with a school-specific title. bindData must run
 * after construction because the row views are looked up in init.
 */
package com.garrora.xes.app.message.mvp.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.message.mvp.model.LSchoolProcesser;
import com.garrora.xes.app.message.mvvm.model.TransferClassEntity;
import com.garrora.xes.app.message.utils.SchoolLevelUtils;
import com.garrora.xes.plugin.classgroup.R;

/**
 * show class info
 * 课程信息的布局
 */
public class ClassInfoLayout extends LinearLayout implements LSchoolProcesser {

    TextView mTvClassAddress;
    TextView mTvClassMajorTeacher;
    TextView mTvClassName;
    TextView mTvClassTime;
    TextView mClassTourTeacher;
    LinearLayout mLlClassAdress;

    LinearLayout mLlTime;
    LinearLayout mLlClassTourTeacher;
    LinearLayout mLlMajorTeacher;
    private View rootview;
    /**
     * Stays null until bindData runs. It is only read through isLSchoolDual.
     */
    private String classType;

    public ClassInfoLayout(Context context) {
        super(context);
        init();
    }

    public ClassInfoLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflating with this view as the parent attaches the layout, so every findViewById below
        // searches this view's own children.
        rootview = LayoutInflater.from(getContext()).inflate(R.layout.class_info_class_raise_layout, this);
        mTvClassName = (TextView) rootview.findViewById(R.id.tv_select_course_list_class_name);
        mLlTime = rootview.findViewById(R.id.ll_time);
        mTvClassTime = (TextView) rootview.findViewById(R.id.tv_select_course_list_class_time);
        mTvClassAddress = (TextView) rootview.findViewById(R.id.tv_select_course_list_class_adress);
        mLlClassAdress = rootview.findViewById(R.id.ll_address);
        mLlMajorTeacher = rootview.findViewById(R.id.ll_major_teacher);
        mTvClassMajorTeacher = (TextView) rootview.findViewById(R.id.tv_select_course_list_class_major_teacher);
        mClassTourTeacher = rootview.findViewById(R.id.tv_select_course_list_class_tour_teacher);
        mLlClassTourTeacher = rootview.findViewById(R.id.ll_tour_teacher);
    }

    public void bindData(TransferClassEntity classEntity, boolean isCurrentSchool) {

        // Appending "" turns the numeric type into text, for example 2 becomes "2". This must come
        // before the teacher branch below, because isLSchoolDual reads the stored value.
        setClassType(classEntity.getClassType() + "");

        mTvClassName.setText(classEntity.getClassName());

        String times = classEntity.getClassTimeName();
        if (TextUtils.isEmpty(times)) {
            mLlTime.setVisibility(GONE);
        } else {
            mLlTime.setVisibility(VISIBLE);
            String dates = classEntity.getClassDateName();
            if (TextUtils.isEmpty(dates)) {
                // A missing date becomes empty text so the row never shows "null". The time and
                // the date are joined with three spaces.
                dates = "";
            }
            mTvClassTime.setText(times + "   " + dates);
        }

        String address = classEntity.getArea();
        if (TextUtils.isEmpty(address)) {
            mLlClassAdress.setVisibility(GONE);
        } else {
            // Type 1 hides the address row even when an area is present.
            if (classEntity.getClassType() != 1) {
                mLlClassAdress.setVisibility(VISIBLE);
                mTvClassAddress.setText(address);
            } else {
                mLlClassAdress.setVisibility(GONE);
            }
        }
        //L校特殊处理
        if (isLSchoolDual() && !TextUtils.isEmpty(classEntity.getTutorName())) {
            // In dual-class mode the tutor takes the major-teacher row and the tour-teacher row is
            // hidden. isLSchoolDual is true here, so getTeacherName returns the school appellation
            // rather than the hk_assist default. An empty tutor name falls through to the normal
            // branch.
            mLlMajorTeacher.setVisibility(VISIBLE);
            mLlClassTourTeacher.setVisibility(GONE);
            String teacherName = getTeacherName(XesApplicationUtil.INSTANCE.getApplication().getString(R.string.hk_assist));
            mTvClassMajorTeacher.setText(teacherName + "：" + classEntity.getTutorName());
        } else {
            //老师名称
            String mainTeacher = classEntity.getTeacherName();
            if (TextUtils.isEmpty(mainTeacher)) {
                mLlMajorTeacher.setVisibility(GONE);
                // Clearing the text keeps a reused view from holding a previous teacher's name
                // while it is hidden.
                mTvClassMajorTeacher.setText("");
            } else {
                mLlMajorTeacher.setVisibility(VISIBLE);
                mTvClassMajorTeacher.setText(String.format("%s%s", XesApplicationUtil.INSTANCE.getApplication().getString(R.string.hk_main_teacher), mainTeacher));
            }
            //助教名称
            String assistant = classEntity.getTutorName();
            if (TextUtils.isEmpty(assistant)) {
                mLlClassTourTeacher.setVisibility(GONE);
            } else {
                mLlClassTourTeacher.setVisibility(VISIBLE);
                mClassTourTeacher.setText(String.format("%s%s", XesApplicationUtil.INSTANCE.getApplication().getString(R.string.hk_assistant_teacher), assistant));
            }
        }
    }

    @Override
    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    public String getTeacherName(String defaultName) {
        // The defaultName argument is returned only when the dual-class check fails.
        return isLSchoolDual() ? SchoolLevelUtils.getTeacherAppellation() : defaultName;
    }

    @Override
    public boolean isLSchoolDual() {
        // Both conditions must hold: the school-level check and the dual-class test on the stored
        // type string.
        return SchoolLevelUtils.isLSchool() && SchoolLevelUtils.isDualClass(classType);
    }
}
