package com.elbevio.quadelix.home.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.elbevio.home.R;

/**
 * Binds the growth page's list and its pull-to-refresh layout by id. unbind nulls both, and a
 * second call throws IllegalStateException.
 */
public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  @UiThread
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    target.recyclerHomeFragmentAllData = Utils.findRequiredViewAsType(source, R.id.recycler_home_fragment_all_data, "field 'recyclerHomeFragmentAllData'", RecyclerView.class);
    target.rewardpointsSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.rewardpoints_swipe_refresh, "field 'rewardpointsSwipeRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerHomeFragmentAllData = null;
    target.rewardpointsSwipeRefresh = null;
  }
}
