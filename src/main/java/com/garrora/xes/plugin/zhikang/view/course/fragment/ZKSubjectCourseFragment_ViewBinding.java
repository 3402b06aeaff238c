/*
 * Looks up the filter bar, status container and course list of ZKSubjectCourseFragment's layout by
 * id, writes them into the fragment's fields, and clears them on unbind. All lookups run in the
 * constructor against the given root view. unbind clears the fields once and throws
 * IllegalStateException if called again.
 */
package com.garrora.xes.plugin.zhikang.view.course.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.plugin.zhikang.R;

public class ZKSubjectCourseFragment_ViewBinding implements Unbinder {
  private ZKSubjectCourseFragment target;

  /**
   * ButterKnife's Utils throws IllegalStateException, naming the quoted field, when an id is
   * missing from source or, for findRequiredViewAsType, when the view is not of the requested
   * class. Any change to these ids or view types in the layout must be matched here.
   */
  public ZKSubjectCourseFragment_ViewBinding(ZKSubjectCourseFragment target, View source) {
    this.target = target;

    // mViewLine is bound as a plain View, so its layout element may be of any view class.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    target.mLlCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'mLlCondition'", LinearLayout.class);
    target.mLlSelectTerm = Utils.findRequiredViewAsType(source, R.id.ll_select_term, "field 'mLlSelectTerm'", LinearLayout.class);
    target.mLlSelectPlace = Utils.findRequiredViewAsType(source, R.id.ll_select_place, "field 'mLlSelectPlace'", LinearLayout.class);
    target.mLlFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'mLlFilter'", LinearLayout.class);
    target.mTvSelectTerm = Utils.findRequiredViewAsType(source, R.id.tv_select_term, "field 'mTvSelectTerm'", TextView.class);
    target.mIvSelectTerm = Utils.findRequiredViewAsType(source, R.id.iv_select_term, "field 'mIvSelectTerm'", ImageView.class);
    target.mTvSelectPlace = Utils.findRequiredViewAsType(source, R.id.tv_select_place, "field 'mTvSelectPlace'", TextView.class);
    target.mIvSelectPlace = Utils.findRequiredViewAsType(source, R.id.iv_select_place, "field 'mIvSelectPlace'", ImageView.class);
    target.mTvFilter = Utils.findRequiredViewAsType(source, R.id.tv_filter, "field 'mTvFilter'", TextView.class);
    target.mIvFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'mIvFilter'", ImageView.class);
    target.mMlContainer = Utils.findRequiredViewAsType(source, R.id.ml_container, "field 'mMlContainer'", MultipleStatusLayout.class);
    target.mRvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'mRvCourseList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZKSubjectCourseFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same thirteen fields the constructor set, so the fragment keeps no view
    // references after unbinding.
    target.mViewLine = null;
    target.mLlCondition = null;
    target.mLlSelectTerm = null;
    target.mLlSelectPlace = null;
    target.mLlFilter = null;
    target.mTvSelectTerm = null;
    target.mIvSelectTerm = null;
    target.mTvSelectPlace = null;
    target.mIvSelectPlace = null;
    target.mTvFilter = null;
    target.mIvFilter = null;
    target.mMlContainer = null;
    target.mRvCourseList = null;
  }
}
