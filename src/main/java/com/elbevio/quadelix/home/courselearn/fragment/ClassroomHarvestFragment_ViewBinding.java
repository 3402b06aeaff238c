/*
 * Binds ClassroomHarvestFragment's three view fields to their views by id and clears them again on
 * unbind. The constructor looks up each view in the given root and fails if a view is missing or
 * has the wrong type. unbind drops the fragment reference first, so a second unbind throws
 * IllegalStateException instead of clearing the fields twice.
 */
package com.elbevio.quadelix.home.courselearn.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.home.R;

public class ClassroomHarvestFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind; its value is what marks the binding as live.
   */
  private ClassroomHarvestFragment target;

  @UiThread
  public ClassroomHarvestFragment_ViewBinding(ClassroomHarvestFragment target, View source) {
    this.target = target;

    target.recyclerClassroomHarvest = Utils.findRequiredViewAsType(source, R.id.recycler_classroom_harvest, "field 'recyclerClassroomHarvest'", RecyclerView.class);
    target.refreshClassroomHarvest = Utils.findRequiredViewAsType(source, R.id.refresh_classroom_harvest, "field 'refreshClassroomHarvest'", SmartRefreshLayout.class);
    target.emptyClassroomHarvest = Utils.findRequiredViewAsType(source, R.id.empty_classroom_harvest, "field 'emptyClassroomHarvest'", EmptyView.class);
  }

  @Override
  public void unbind() {
    ClassroomHarvestFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerClassroomHarvest = null;
    target.refreshClassroomHarvest = null;
    target.emptyClassroomHarvest = null;
  }
}
