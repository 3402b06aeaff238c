/*
 * Butter Knife binding for BusinessNoticeActivity. The constructors look up rv_notice and
 * business_notice_multiple in the given view, or in the window's decor view, and assign them to
 * the activity's fields, failing when either is missing or has the wrong type. unbind clears both
 * fields and the stored target, and a second call throws IllegalStateException.
 */
package com.elbevio.jazhanghui.activity.mvp.message.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.jazhanghui.activity.R;

public class BusinessNoticeActivity_ViewBinding implements Unbinder {
  private BusinessNoticeActivity target;

  public BusinessNoticeActivity_ViewBinding(BusinessNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BusinessNoticeActivity_ViewBinding(BusinessNoticeActivity target, View source) {
    this.target = target;

    target.rvNotice = Utils.findRequiredViewAsType(source, R.id.rv_notice, "field 'rvNotice'", XRecyclerView.class);
    target.multipleStatusLayout = Utils.findRequiredViewAsType(source, R.id.business_notice_multiple, "field 'multipleStatusLayout'", MultipleStatusLayout.class);
  }

  @Override
  public void unbind() {
    BusinessNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvNotice = null;
    target.multipleStatusLayout = null;
  }
}
