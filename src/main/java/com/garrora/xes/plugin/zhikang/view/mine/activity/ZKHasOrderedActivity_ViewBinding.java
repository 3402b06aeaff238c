/*
 * Binds ZKHasOrderedActivity's list field to the view with id rv_course_list and sets it back to
 * null on unbind. The one-argument constructor searches the activity window's decor view, and a
 * second unbind throws IllegalStateException because the target is already cleared.
 */
package com.garrora.xes.plugin.zhikang.view.mine.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.plugin.zhikang.R;

public class ZKHasOrderedActivity_ViewBinding implements Unbinder {
  private ZKHasOrderedActivity target;

  public ZKHasOrderedActivity_ViewBinding(ZKHasOrderedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZKHasOrderedActivity_ViewBinding(ZKHasOrderedActivity target, View source) {
    this.target = target;

    target.mRvCourseList = Utils.findRequiredViewAsType(source, R.id.rv_course_list, "field 'mRvCourseList'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    ZKHasOrderedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvCourseList = null;
  }
}
