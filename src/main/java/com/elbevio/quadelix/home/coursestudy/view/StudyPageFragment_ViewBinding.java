/*
 * Connects a StudyPageFragment to the views of its layout. The constructor looks up each view by
 * id under a root view and stores it in a field of the fragment, and unbind() later sets those
 * same fields to null. The binding keeps the fragment only between these two calls, so the
 * constructor must run first and unbind() may run once.
 */
package com.elbevio.quadelix.home.coursestudy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class StudyPageFragment_ViewBinding implements Unbinder {

    /**
     * Set by the constructor and cleared by unbind(), so null here means the bindings were already
     * released.
     */
    private StudyPageFragment target;

    /**
     * The source view must contain every id listed below, because each required lookup fails with
     * an exception if a view is missing or has another type. The quoted string names the field in
     * that failure message. All ids come from com.elbevio.home.R, not from this class's package.
     */
    public StudyPageFragment_ViewBinding(StudyPageFragment target, View source) {
        this.target = target;

        target.tvCourse = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.tv_course_select, "field 'tvCourse'", TextView.class);
        target.imgCourse = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.iv_course_select, "field 'imgCourse'", ImageView.class);
        target.flCourse = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.fl_study_course, "field 'flCourse'", LinearLayout.class);
        target.tvSubject = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.tv_study_subject, "field 'tvSubject'", TextView.class);
        target.imgSubject = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.iv_study_subject, "field 'imgSubject'", ImageView.class);
        target.flSubject = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.fl_study_subject, "field 'flSubject'", LinearLayout.class);
        target.tvClassType = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.tv_study_class_type, "field 'tvClassType'", TextView.class);
        target.imgClassType = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.iv_study_class_type, "field 'imgClassType'", ImageView.class);
        target.flClassType = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.fl_study_class_type, "field 'flClassType'", LinearLayout.class);
        // The two RecyclerView fields are bound to different ids, rv_course and
        // home_study_page_class_status_rv.
        target.mRvCourse = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.rv_course, "field 'mRvCourse'", RecyclerView.class);
        target.mSrf_course_layout = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.srf_course_layout, "field 'mSrf_course_layout'", SmartRefreshLayout.class);
        target.llout = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.home_course_ll_out, "field 'llout'", RelativeLayout.class);
        // The fakeSelect and fakeSelectRl fields are bound to two separate ids,
        // include_fake_select and include_fake_select_rl.
        target.fakeSelect = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.include_fake_select, "field 'fakeSelect'", RelativeLayout.class);
        target.fakeSelectRl = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.include_fake_select_rl, "field 'fakeSelectRl'", RelativeLayout.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.tv_home_study_course_title, "field 'mTitleTv'", TextView.class);
        target.mClassStatusRv = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.home_study_page_class_status_rv, "field 'mClassStatusRv'", RecyclerView.class);
        target.mTypeRl = Utils.findRequiredViewAsType(source, com.elbevio.home.R.id.fl_study_class_type_rl, "field 'mTypeRl'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        StudyPageFragment target = this.target;
        // A second unbind() call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so later calls fail at the check
        // above.
        this.target = null;

        // Clearing each field stops the fragment from holding views after unbind(); this list
        // matches the fields assigned in the constructor.
        target.tvCourse = null;
        target.imgCourse = null;
        target.flCourse = null;
        target.tvSubject = null;
        target.imgSubject = null;
        target.flSubject = null;
        target.tvClassType = null;
        target.imgClassType = null;
        target.flClassType = null;
        target.mRvCourse = null;
        target.mSrf_course_layout = null;
        target.llout = null;
        target.fakeSelect = null;
        target.fakeSelectRl = null;
        target.mTitleTv = null;
        target.mClassStatusRv = null;
        target.mTypeRl = null;
    }
}
