/*
 * Binds the views of a DiscoverFragment layout into the fragment's annotated fields and releases
 * them again. The constructor fills six fields from the given root, checking each view's id and
 * type, and unbind sets the same six fields back to null exactly once.
 */
package com.elbevio.discover.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.quadelix.viewtools.view.EmptyView;
import com.elbevio.discover.R;

public class DiscoverFragment_ViewBinding implements Unbinder {
  private DiscoverFragment target;

  /**
   * Every lookup is required: a missing id or a view of another type throws, so the layout must
   * provide all six views.
   */
  public DiscoverFragment_ViewBinding(DiscoverFragment target, View source) {
    this.target = target;

    target.mClDiscoverHome = Utils.findRequiredViewAsType(source, R.id.cl_discover_home, "field 'mClDiscoverHome'", ConstraintLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.disc_tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.disc_view_pager, "field 'mViewPager'", ViewPager.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", ScrollView.class);
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    target.discoverEmpty = Utils.findRequiredViewAsType(source, R.id.discoverEmpty, "field 'discoverEmpty'", EmptyView.class);
  }

  @Override
  public void unbind() {
    DiscoverFragment target = this.target;
    // The target reference is nulled first, so calling unbind a second time throws instead of
    // clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClDiscoverHome = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.scroll = null;
    target.img = null;
    target.discoverEmpty = null;
  }
}
