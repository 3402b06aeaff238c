/*
 * Binds the activity's views for ButterKnife: the constructor looks up ms_web in the given view,
 * or in the window's decor view, and stores it as a MultipleStatusLayout. unbind clears that field
 * and the target, so a second call throws.
 */
package com.garrora.xes.plugin.zhikang.view.common.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.plugin.zhikang.R;

public class ZKVideoWebViewActivity_ViewBinding implements Unbinder {
  private ZKVideoWebViewActivity target;

  public ZKVideoWebViewActivity_ViewBinding(ZKVideoWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ZKVideoWebViewActivity_ViewBinding(ZKVideoWebViewActivity target, View source) {
    this.target = target;

    target.mMultipleStatusLayout = Utils.findRequiredViewAsType(source, R.id.ms_web, "field 'mMultipleStatusLayout'", MultipleStatusLayout.class);
  }

  @Override
  public void unbind() {
    ZKVideoWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMultipleStatusLayout = null;
  }
}
