/*
 * A LinearLayout that inflates a course-selection row and fills it from a PYLessonInfo. Both
 * constructors call init, which inflates the layout and caches the child views, so bindData can be
 * called right after construction. bindData sets the label, address, time and school texts. It
 * decides visibility from claBizType, falling back to the legacy class type through showLabel. The
 * teacher line ends up hidden in every case.
 */
package com.garrora.xes.business.ucenter.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.PYListDataResponse;
import com.garrora.xes.business.ucenter.widget.CourseLableView;

public class PYClassInfoViewSelectListNewUI extends LinearLayout {

    CourseLableView mCourseLableView;
    TextView mClassTime;
    TextView mClassAddress;
    TextView mClassMajorTeacher;
    TextView mSchool;

    TextView tvClassTimeRange;
    /**
     * Dimensions in pixels, computed in init from 36 dp and 60 dp.
     */
    private int mNormlaMarght = 0;
    private int mSecondClassMarght = 0;

    View rootview;



    // 班型标签
    public static final int CLASSTYPE_ONLINE = 1;
    public static final int CLASSTYPE_SHUANGSHI = 2;
    public static final int CLASSTYPE_SHUANGSHI_HOME = 32;
    public static final int CLASSTYPE_FACE = 4;


    /**
     * Inflates the layout with this view as the parent, so the children are attached and
     * findViewById can find them. Calling this twice would inflate a second copy.
     */
    public void init() {

        // 先加载布局，子控件才能被找到
        rootview = LayoutInflater.from(getContext()).inflate(R.layout.include_item_select_cource_maincontent_newui, this);

        mCourseLableView =  findViewById(R.id.select_course_label_type_name);
        mClassTime =  findViewById(R.id.tv_select_course_list_class_time);
        mClassAddress =  findViewById(R.id.tv_select_course_list_class_adress);
        mClassMajorTeacher =  findViewById(R.id.tv_select_course_list_class_major_teacher);
        mSchool =  findViewById(R.id.tv_select_course_list_class_school);
        tvClassTimeRange =  findViewById(R.id.tv_class_time_range);
        mNormlaMarght = ScreenUtil.dip2px(getContext(), 36);
        mSecondClassMarght = ScreenUtil.dip2px(getContext(), 60);
    }

    public PYClassInfoViewSelectListNewUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public PYClassInfoViewSelectListNewUI(Context context) {
        super(context);
        init();
    }


    /**
     * Visibility of the address line depends on the data. An empty claBizType goes to showLabel,
     * for example type 4 shows the address. Any non-empty claBizType hides both the address and
     * the teacher.
     */
    public void bindData(PYListDataResponse.PYLessonInfo pyLessonInfo) {
        mCourseLableView.setLableInfo(pyLessonInfo.tagId, pyLessonInfo.tagName, pyLessonInfo.getCla_name());

        //班型标签
        String claBizType = pyLessonInfo.getClaBizType();

        if (TextUtils.isEmpty(claBizType)) {
            //兼容老的接口
            showLabel(pyLessonInfo.getCla_class_type(), null);
        } else {

            if ("1".equals(claBizType)) {
                mClassAddress.setVisibility(GONE);
                mClassMajorTeacher.setVisibility(GONE);

            } else {
                mClassAddress.setVisibility(GONE);
                mClassMajorTeacher.setVisibility(GONE);
            }
        }




        //上课地点
        mClassAddress.setText(pyLessonInfo.getD_name() + pyLessonInfo.getCla_venue_name());
        //上课时间
        if (TextUtils.isEmpty(pyLessonInfo.cst_class_time)) {
            mClassTime.setText(pyLessonInfo.getCla_classtime_names());
            tvClassTimeRange.setText(pyLessonInfo.getCla_start_date().replaceAll("-",".") + "-" + pyLessonInfo.getCla_end_date().replaceAll("-","."));
            tvClassTimeRange.setVisibility(VISIBLE);
        } else {
            tvClassTimeRange.setVisibility(GONE);
            mClassTime.setText(pyLessonInfo.cst_class_time);
        }

        //主讲老师
        mClassMajorTeacher.setVisibility(GONE);

        //添加学校
        if (!TextUtils.isEmpty(pyLessonInfo.school_name) || !TextUtils.isEmpty(pyLessonInfo.district_name)) {
            mSchool.setVisibility(VISIBLE);

            if (!TextUtils.isEmpty(pyLessonInfo.school_name)) {
                mSchool.setText(pyLessonInfo.school_name);
            } else if (!TextUtils.isEmpty(pyLessonInfo.district_name)) {
                mSchool.setText(pyLessonInfo.district_name);
            }

        } else {
            mSchool.setVisibility(GONE);
        }
    }

    /**
     * Type 1 hides the address and teacher, type 2 shows both, and type 4 shows only the address.
     * Any other value, including 32, leaves the current visibility unchanged.
     */
    private void showLabel(int cla_class_type, TextView label) {
        switch (cla_class_type) {
            case CLASSTYPE_ONLINE: {

                mClassAddress.setVisibility(GONE);
                mClassMajorTeacher.setVisibility(GONE);
            }
            break;
            case CLASSTYPE_SHUANGSHI: {
                mClassAddress.setVisibility(VISIBLE);
                mClassMajorTeacher.setVisibility(VISIBLE);
            }
            break;
            case CLASSTYPE_FACE: {
                mClassAddress.setVisibility(VISIBLE);

                mClassMajorTeacher.setVisibility(GONE);
            }
            break;

            default:
                break;
        }
    }



}
