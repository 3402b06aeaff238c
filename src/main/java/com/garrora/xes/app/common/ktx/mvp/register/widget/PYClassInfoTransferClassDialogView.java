/*
 * Fills a dialog card that describes one class from any of four detail models: the course label,
 * the date range, the weekly times, the address and the teacher rows. bindData(Object) checks the
 * runtime type and hands off to a typed overload, and each overload shows or hides every row based
 * on which fields are non-empty. The face, detail and transfer overloads first store the class
 * type. That stored type drives isLSchoolDual() and getTeacherName(), so it must be set before the
 * teacher rows are built. The live-class overload never touches the address or the class type.
 */
package com.garrora.xes.app.common.ktx.mvp.register.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassDetailInfoBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.ClassinfoZhuanbanBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.PYCourceDetialFaceResponseBean;
import com.garrora.xes.app.common.ktx.mvp.register.model.PYCourceDetialOnlineResponseBean;
import com.garrora.xes.app.common.ktx.mvp.register.util.LSchoolProcesser;
import com.garrora.xes.app.common.ktx.mvp.register.util.SchoolLevelUtils;
import com.elbevio.business.widget.calendar.view.CourseLableView;

/**
 * Inflates its own layout in the constructors, then is filled through bindData. It also implements
 * LSchoolProcesser, keeping the class type that the school-level checks read.
 */
public class PYClassInfoTransferClassDialogView extends LinearLayout implements LSchoolProcesser {

    /**
     * Only the online value is compared in the shown code: a class whose parsed type equals 1
     * never shows an address row.
     */
    public static final int  CLASSTYPE_ONLINE = 1;
    public static final int  CLASSTYPE_SHUANGSHI = 2;
    public static final int  CLASSTYPE_FACE = 4;
    CourseLableView      mCourseLableView;

    /**
     * Each LinearLayout is a row that wraps the TextView after it; visibility is switched on the
     * row, and text is set on the TextView.
     */
    LinearLayout mLlDate;
    TextView     mTvClassDate;
    LinearLayout mLlTime;
    TextView     mTvClassTime;


    TextView     mTvClassAddress;
    LinearLayout mLlClassAddress;

    LinearLayout mLlMajorTeacher;
    TextView     mTvClassMajorTeacher;

    TextView     mClassTourTeacher;
    LinearLayout mLlClassTourTeacher;

    RecyclerView  rvTeachers;
    private View         rootView;
    /**
     * Written only through setClassType by the face, detail and transfer overloads, and read by
     * isLSchoolDual. It keeps its last value between binds when an overload does not overwrite it.
     */
    private String       classType;

    /**
     * Both constructors inflate and look up views right away, so every field is non-null once
     * construction ends, provided the layout holds each id.
     */
    public PYClassInfoTransferClassDialogView(Context context) {
        super(context);
        init();
    }

    /**
     * Used when the view is declared in XML; attrs go to LinearLayout and the same init runs.
     */
    public PYClassInfoTransferClassDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        // With a non-null root, inflate attaches the layout's children to this LinearLayout and
        // returns that root, so rootView is this view itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.include_dialog_transfer_class_view, this);
        mCourseLableView = rootView.findViewById(R.id.register_class_course_label_type_name);

        mLlDate = rootView.findViewById(R.id.ll_date);
        mTvClassDate = rootView.findViewById(R.id.tv_select_course_list_class_date);
        mLlTime = rootView.findViewById(R.id.ll_time);
        mTvClassTime = rootView.findViewById(R.id.tv_select_course_list_class_time);

        mTvClassAddress = rootView.findViewById(R.id.tv_select_course_list_class_address);
        mLlClassAddress = rootView.findViewById(R.id.ll_address);

        mLlMajorTeacher = rootView.findViewById(R.id.ll_major_teacher);
        mTvClassMajorTeacher = rootView.findViewById(R.id.tv_select_course_list_class_major_teacher);

        mClassTourTeacher = rootView.findViewById(R.id.tv_select_course_list_class_tour_teacher);
        mLlClassTourTeacher = rootView.findViewById(R.id.ll_tour_teacher);

        rvTeachers = rootView.findViewById(R.id.rv_teacher_list);
    }

    /**
     * A null argument, or an object of any type not checked below, leaves every row as it was.
     */
    public void bindData(Object responseBean) {
        if (null == responseBean) {
            return;
        }
        // Casting to the declared type makes the compiler pick the matching typed overload instead
        // of calling this Object version again.
        if (responseBean instanceof PYCourceDetialOnlineResponseBean) {
            PYCourceDetialOnlineResponseBean bean = (PYCourceDetialOnlineResponseBean) responseBean;
            bindData(bean);
        } else if (responseBean instanceof PYCourceDetialFaceResponseBean) {
            PYCourceDetialFaceResponseBean bean = (PYCourceDetialFaceResponseBean) responseBean;
            bindData(bean);
        } else if (responseBean instanceof ClassinfoZhuanbanBean) {
            ClassinfoZhuanbanBean bean = (ClassinfoZhuanbanBean) responseBean;
            bindData(bean);
        } else if (responseBean instanceof ClassDetailInfoBean) {
            ClassDetailInfoBean bean = (ClassDetailInfoBean) responseBean;
            bindData(bean);
        }

    }

    /**
     * 直播课
     *
     * @param bean
     */
    public void bindData(PYCourceDetialOnlineResponseBean bean) {
        // The live-class data sits in the nested base bean; a null bean or base would throw before
        // any row changes.
        PYCourceDetialOnlineResponseBean.ClassBean classBean = bean.getBase();
        mCourseLableView.setLableInfo(classBean.tagId, classBean.tagName, classBean.getName());
        // Both ends are required; for start "A" and end "B" the row reads "A-B", and if either is
        // empty the whole row is hidden.
        if (!TextUtils.isEmpty(classBean.getCla_start_date()) && !TextUtils.isEmpty(classBean.getCla_end_date())) {
            mLlDate.setVisibility(VISIBLE);
            mTvClassDate.setText(classBean.getCla_start_date() + "-" + classBean.getCla_end_date());
        } else {
            mLlDate.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(classBean.getCla_class_times())) {
            mLlTime.setVisibility(GONE);
        } else {
            mLlTime.setVisibility(VISIBLE);
            mTvClassTime.setText(classBean.getCla_class_times());
        }

        // Live classes have no venue, so the address row is always hidden here.
        mLlClassAddress.setVisibility(GONE);

        String cla_teacher_names = classBean.getTeacher();
        if (TextUtils.isEmpty(cla_teacher_names)) {
            mLlMajorTeacher.setVisibility(GONE);
            mTvClassMajorTeacher.setText("");
        } else {
            mLlMajorTeacher.setVisibility(VISIBLE);
            // The main-teacher string resource is used directly as a prefix, with no separator
            // added between it and the names.
            mTvClassMajorTeacher.setText(getContext().getString(R.string.hk_main_teacher) + cla_teacher_names);
        }
        String tutor_teacher_name = classBean.getTutor();
        if (TextUtils.isEmpty(tutor_teacher_name)) {
            mLlClassTourTeacher.setVisibility(GONE);
        } else {
            mLlClassTourTeacher.setVisibility(VISIBLE);
            mClassTourTeacher.setText(getContext().getString(R.string.hk_assistant_teacher) + tutor_teacher_name);
        }
    }

    /**
     * Unlike the transfer overload, this one stores and parses the class type without an empty
     * check.
     */
    public void bindData(PYCourceDetialFaceResponseBean bean) {
        mCourseLableView.setLableInfo(bean.tagId, bean.tagName, bean.getCla_name());
        // This must run before the teacher block, because isLSchoolDual reads the stored type.
        setClassType(bean.getCla_class_type());
        if (!TextUtils.isEmpty(bean.getCla_start_date()) && !TextUtils.isEmpty(bean.getCla_end_date())) {
            mLlDate.setVisibility(VISIBLE);
            mTvClassDate.setText(bean.getCla_start_date() + "-" + bean.getCla_end_date());
        } else {
            mLlDate.setVisibility(GONE);
        }

        if (TextUtils.isEmpty(bean.getCla_classtime_names())) {
            mLlTime.setVisibility(GONE);
        } else {
            mLlTime.setVisibility(VISIBLE);
            mTvClassTime.setText(bean.getCla_classtime_names());
        }

        // Area "X" and venue "Y" give "X Y"; area alone gives "X " with a trailing space; venue
        // alone gives "Y"; neither gives an empty string, which hides the row.
        StringBuffer addressName = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getCla_area_name())) {
            addressName.append(bean.getCla_area_name() + " ");
        }
        if (!TextUtils.isEmpty(bean.getCla_venue_name())) {
            addressName.append(bean.getCla_venue_name());
        }
        // Integer.parseInt throws NumberFormatException when the class type is null or not an
        // integer, but only once an address exists, because && stops evaluating after an empty
        // address. Type "4" parses to 4, which is not 1, so the row shows.
        if (!TextUtils.isEmpty(addressName.toString()) && CLASSTYPE_ONLINE != Integer.parseInt(bean.getCla_class_type())) {
            mLlClassAddress.setVisibility(VISIBLE);
            mTvClassAddress.setText(addressName.toString());
        } else {
            mLlClassAddress.setVisibility(GONE);
        }
        // In dual mode with a tutor, the tutor takes the main-teacher row, labelled with the
        // school-level appellation and a full-width colon, and the assistant row is hidden.
        if (isLSchoolDual() && !TextUtils.isEmpty(bean.getCla_tutor_real_name())) {
            mLlMajorTeacher.setVisibility(VISIBLE);
            mLlClassTourTeacher.setVisibility(GONE);
            // getTeacherName returns SchoolLevelUtils.getTeacherAppellation() here, because
            // isLSchoolDual was just true; the hk_assist string is passed only as a fallback.
            mTvClassMajorTeacher.setText(getTeacherName(getContext().getString(R.string.hk_assist)) + "：" + bean.getCla_tutor_real_name());
        } else {
            String cla_teacher_names = bean.getCla_teacher_names();
            if (TextUtils.isEmpty(cla_teacher_names)) {
                mLlMajorTeacher.setVisibility(GONE);
                mTvClassMajorTeacher.setText("");
            } else {
                mLlMajorTeacher.setVisibility(VISIBLE);
                mTvClassMajorTeacher.setText(getContext().getString(R.string.hk_main_teacher) + cla_teacher_names);
            }
            String tutor_teacher_name = bean.getCla_tutor_real_name();
            if (TextUtils.isEmpty(tutor_teacher_name)) {
                mLlClassTourTeacher.setVisibility(GONE);
            } else {
                mLlClassTourTeacher.setVisibility(VISIBLE);
                mClassTourTeacher.setText(getContext().getString(R.string.hk_assistant_teacher) + tutor_teacher_name);
            }
        }
    }

    /**
     * This is the only typed overload that guards against null itself; calls from bindData(Object)
     * are already non-null.
     */
    public void bindData(ClassDetailInfoBean bean) {
        if (bean == null){
            return;
        }
        mCourseLableView.setLableInfo(bean.tagId, bean.tagName,bean.claName);
        setClassType(bean.classType);
        // A ready-made combined date string wins; only when it is empty are the separate start and
        // end dates joined with "-".
        if (!TextUtils.isEmpty(bean.claStartEndDate)){
            mLlDate.setVisibility(VISIBLE);
            mTvClassDate.setText(bean.claStartEndDate);
        }else if (!TextUtils.isEmpty(bean.claStartDate) && !TextUtils.isEmpty(bean.claEndDate)) {
            mLlDate.setVisibility(VISIBLE);
            mTvClassDate.setText(bean.claStartDate + "-" + bean.claEndDate);
        } else {
            mLlDate.setVisibility(GONE);
        }
        if (TextUtils.isEmpty(bean.claTimes)) {
            mLlTime.setVisibility(GONE);
        } else {
            mLlTime.setVisibility(VISIBLE);
            mTvClassTime.setText(bean.claTimes);
        }
        StringBuffer addressName = new StringBuffer();
        if (!TextUtils.isEmpty(bean.areaName)) {
            addressName.append(bean.areaName+" ");
        }
        if (!TextUtils.isEmpty(bean.claVenueName)) {
            addressName.append(bean.claVenueName);
        }
        if (!TextUtils.isEmpty(addressName.toString()) && CLASSTYPE_ONLINE != Integer.parseInt(bean.classType)) {
            mLlClassAddress.setVisibility(VISIBLE);
            mTvClassAddress.setText(addressName.toString());
        }else {
            mLlClassAddress.setVisibility(GONE);
        }
        // Only the first entry of each teacher list is shown. A null or empty list leaves the name
        // as "", which hides its row.
        String tutor_name = "";
        if (bean.tutorTeacher != null && !bean.tutorTeacher.isEmpty()){
            tutor_name = bean.tutorTeacher.get(0).name;
        }
        // This follows the same dual-mode rule as the face overload, using the first tutor's name
        // in place of a tutor field.
        if (isLSchoolDual() && !TextUtils.isEmpty(tutor_name)) {
            mLlMajorTeacher.setVisibility(VISIBLE);
            mLlClassTourTeacher.setVisibility(GONE);
            mTvClassMajorTeacher.setText(getTeacherName(getContext().getString(R.string.hk_assist)) + "：" + tutor_name);
        } else {
            String teacher_name = "";
            if (bean.teacher != null && !bean.teacher.isEmpty()){
                teacher_name = bean.teacher.get(0).name;
            }
            if (TextUtils.isEmpty(teacher_name)) {
                mLlMajorTeacher.setVisibility(GONE);
                mTvClassMajorTeacher.setText("");
            } else {
                mLlMajorTeacher.setVisibility(VISIBLE);
                mTvClassMajorTeacher.setText(getContext().getString(R.string.hk_main_teacher) + teacher_name);
            }
            if (TextUtils.isEmpty(tutor_name)) {
                mLlClassTourTeacher.setVisibility(GONE);
            } else {
                mLlClassTourTeacher.setVisibility(VISIBLE);
                mClassTourTeacher.setText(getContext().getString(R.string.hk_assistant_teacher) + tutor_name);
            }
        }
    }

    /**
     * Used for the transfer-class model and built like the face overload, except that the class
     * type may be empty.
     */
    public void bindData(ClassinfoZhuanbanBean bean) {
        if (null == bean){
            return;
        }
        // An empty type does not overwrite the stored one, so isLSchoolDual then sees the type
        // from the previous bind, or null if none was set.
        if (!TextUtils.isEmpty(bean.getCla_class_type())) {
            setClassType(bean.getCla_class_type());
        }
        mCourseLableView.setLableInfo(bean.tagId, bean.tagName, bean.getCla_name());
        if (!TextUtils.isEmpty(bean.getCla_start_date()) && !TextUtils.isEmpty(bean.getCla_end_date())) {
            mLlDate.setVisibility(VISIBLE);
            mTvClassDate.setText(bean.getCla_start_date() + "-" + bean.getCla_end_date());
        } else {
            mLlDate.setVisibility(GONE);
        }

        if (TextUtils.isEmpty(bean.getCla_classtime_names())) {
            mLlTime.setVisibility(GONE);
        } else {
            mLlTime.setVisibility(VISIBLE);
            mTvClassTime.setText(bean.getCla_classtime_names());
        }

        StringBuffer addressName = new StringBuffer();
        if (!TextUtils.isEmpty(bean.getCla_area_name())) {
            addressName.append(bean.getCla_area_name() + " ");
        }
        if (!TextUtils.isEmpty(bean.getCla_venue_name())) {
            addressName.append(bean.getCla_venue_name());
        }
        // The address is non-empty only if an area or venue exists. When it is, an empty class
        // type counts as not online, and any other class type must be a parseable integer.
        if (!TextUtils.isEmpty(addressName.toString()) && (TextUtils.isEmpty(bean.getCla_class_type()) || CLASSTYPE_ONLINE != Integer.parseInt(bean.getCla_class_type()))) {
            mLlClassAddress.setVisibility(VISIBLE);
            mTvClassAddress.setText(addressName.toString());
        } else {
            mLlClassAddress.setVisibility(GONE);
        }
        // Same teacher layout as the face overload: in dual mode the tutor replaces the main
        // teacher, and otherwise both rows are filled on their own.
        if (isLSchoolDual() && !TextUtils.isEmpty(bean.getCla_tutor_real_name())) {
            mLlMajorTeacher.setVisibility(VISIBLE);
            mLlClassTourTeacher.setVisibility(GONE);
            mTvClassMajorTeacher.setText(getTeacherName(getContext().getString(R.string.hk_assist)) + "：" + bean.getCla_tutor_real_name());
        } else {
            String cla_teacher_names = bean.getCla_teacher_names();
            if (TextUtils.isEmpty(cla_teacher_names)) {
                mLlMajorTeacher.setVisibility(GONE);
                mTvClassMajorTeacher.setText("");
            } else {
                mLlMajorTeacher.setVisibility(VISIBLE);
                mTvClassMajorTeacher.setText(getContext().getString(R.string.hk_main_teacher) + cla_teacher_names);
            }
            String tutor_teacher_name = bean.getCla_tutor_real_name();
            if (TextUtils.isEmpty(tutor_teacher_name)) {
                mLlClassTourTeacher.setVisibility(GONE);
            } else {
                mLlClassTourTeacher.setVisibility(VISIBLE);
                mClassTourTeacher.setText(getContext().getString(R.string.hk_assistant_teacher) + tutor_teacher_name);
            }
        }
    }

    @Override
    public boolean isLSchoolDual() {
        // Both conditions must hold; with a null classType the result depends on how
        // SchoolLevelUtils.isDualClass treats null.
        return SchoolLevelUtils.isLSchool() && SchoolLevelUtils.isDualClass(classType);
    }

    @Override
    public void setClassType(String classType) {
        this.classType = classType;
    }

    @Override
    public String getTeacherName(String defaultTitle) {
        // The school appellation is used only in dual mode; in every other case the caller's
        // default title comes back unchanged.
        return isLSchoolDual() ? SchoolLevelUtils.getTeacherAppellation() : defaultTitle;
    }
}
