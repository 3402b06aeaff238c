/*
 * Binds ZKMainFragment's three view fields to views found by id under the given root through
 * ButterKnife's Utils, and sets them back to null on unbind. The constructor must run before
 * unbind, and a second unbind throws IllegalStateException because the stored target is already
 * null.
 */
package com.garrora.xes.plugin.zhikang.view.main.fragment;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.zhikang.R;
import com.garrora.xes.plugin.zhikang.common.ZKCommonTitleView;

public class ZKMainFragment_ViewBinding implements Unbinder {
  private ZKMainFragment target;

  public ZKMainFragment_ViewBinding(ZKMainFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent under source or the view is not of
    // the requested class.
    target.mMlContainer = Utils.findRequiredViewAsType(source, R.id.ml_container, "field 'mMlContainer'", MultipleStatusLayout.class);
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    target.commonTitle = Utils.findRequiredViewAsType(source, R.id.commonTitle, "field 'commonTitle'", ZKCommonTitleView.class);
  }

  @Override
  public void unbind() {
    ZKMainFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMlContainer = null;
    target.mFlContainer = null;
    target.commonTitle = null;
  }
}
