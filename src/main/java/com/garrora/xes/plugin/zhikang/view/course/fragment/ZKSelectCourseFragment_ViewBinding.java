/*
 * Looks up the views of ZKSelectCourseFragment's layout by id and stores them in the fragment's
 * fields, then clears those fields again on unbind. The constructor does all the lookups against
 * the given root view. unbind may run only once afterwards, because a second call finds target
 * already null and throws. Between the two calls every bound field of the fragment is non-null.
 */
package com.garrora.xes.plugin.zhikang.view.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.zhikang.R;

/**
 * Keeps the fragment only so unbind can reach its fields; whether target is null is the flag that
 * tells if the bindings are still live.
 */
public class ZKSelectCourseFragment_ViewBinding implements Unbinder {
  private ZKSelectCourseFragment target;

  /**
   * Each lookup goes through ButterKnife's Utils, which throws IllegalStateException naming the
   * quoted field when source has no view with that id. findRequiredViewAsType also fails when the
   * view is not of the given class, so a layout change that drops or retypes one of these ids
   * fails here. The fields are written directly, so they cannot be private in the fragment.
   */
  public ZKSelectCourseFragment_ViewBinding(ZKSelectCourseFragment target, View source) {
    this.target = target;

    target.mMlContainer = Utils.findRequiredViewAsType(source, R.id.ml_container, "field 'mMlContainer'", MultipleStatusLayout.class);
    // mViewStatus and mViewTopSelected are bound as plain View with no type check, so their layout
    // elements may be of any view class.
    target.mViewStatus = Utils.findRequiredView(source, R.id.view_status, "field 'mViewStatus'");
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mRlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'mRlTop'", RelativeLayout.class);
    target.mRbOneToOne = Utils.findRequiredViewAsType(source, R.id.rb_one_to_one, "field 'mRbOneToOne'", RadioButton.class);
    target.mRbOneToEight = Utils.findRequiredViewAsType(source, R.id.rb_one_to_eight, "field 'mRbOneToEight'", RadioButton.class);
    target.mRgCourseTab = Utils.findRequiredViewAsType(source, R.id.rg_course_tab, "field 'mRgCourseTab'", RadioGroup.class);
    target.mViewTopSelected = Utils.findRequiredView(source, R.id.view_top_selected, "field 'mViewTopSelected'");
    target.mLlSelectGrade = Utils.findRequiredViewAsType(source, R.id.ll_select_grade, "field 'mLlSelectGrade'", LinearLayout.class);
    target.mTvGrade = Utils.findRequiredViewAsType(source, R.id.tv_grade, "field 'mTvGrade'", TextView.class);
    target.mIvSelectArrow = Utils.findRequiredViewAsType(source, R.id.iv_select_arrow, "field 'mIvSelectArrow'", ImageView.class);
    target.mVpCourseList = Utils.findRequiredViewAsType(source, R.id.vp_course_list, "field 'mVpCourseList'", ViewPager.class);
    target.mRlLiving = Utils.findRequiredViewAsType(source, R.id.rl_living, "field 'mRlLiving'", RelativeLayout.class);
    target.mIvAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'mIvAnimation'", ImageView.class);
    target.mTvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'mTvCourseName'", TextView.class);
    target.mTvPeopleCount = Utils.findRequiredViewAsType(source, R.id.tv_people_count, "field 'mTvPeopleCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ZKSelectCourseFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated unbind throws at the check above instead of
    // running again.
    this.target = null;

    // Drops every view reference the constructor set, so the fragment no longer holds these views
    // once unbind has run.
    target.mMlContainer = null;
    target.mViewStatus = null;
    target.mIvBack = null;
    target.mTvTitle = null;
    target.mRlTop = null;
    target.mRbOneToOne = null;
    target.mRbOneToEight = null;
    target.mRgCourseTab = null;
    target.mViewTopSelected = null;
    target.mLlSelectGrade = null;
    target.mTvGrade = null;
    target.mIvSelectArrow = null;
    target.mVpCourseList = null;
    target.mRlLiving = null;
    target.mIvAnimation = null;
    target.mTvCourseName = null;
    target.mTvPeopleCount = null;
  }
}
