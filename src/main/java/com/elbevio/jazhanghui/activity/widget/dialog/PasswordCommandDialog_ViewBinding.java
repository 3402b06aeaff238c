/*
 * Assigns PasswordCommandDialog's five annotated view fields by id and clears them again on
 * unbind. The one-argument constructor uses the window's decor view as the root to search.
 * findRequiredViewAsType throws if a view is missing or of the wrong type, so the layout must
 * contain all five ids. unbind nulls the target first, so the binding can be released only once.
 */
package com.elbevio.jazhanghui.activity.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;
import com.garrora.xes.business.ucenter.widget.CustomRoundAngleImageView;

public class PasswordCommandDialog_ViewBinding implements Unbinder {
  private PasswordCommandDialog target;

  public PasswordCommandDialog_ViewBinding(PasswordCommandDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordCommandDialog_ViewBinding(PasswordCommandDialog target, View source) {
    this.target = target;

    target.ivPasswordCommend = Utils.findRequiredViewAsType(source, R.id.iv_password_commend, "field 'ivPasswordCommend'", CustomRoundAngleImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvPasswordCommend = Utils.findRequiredViewAsType(source, R.id.tv_password_commend, "field 'tvPasswordCommend'", TextView.class);
    target.tvPasswordCommendBody = Utils.findRequiredViewAsType(source, R.id.tv_password_commend_body, "field 'tvPasswordCommendBody'", TextView.class);
    target.tvGoInfoActivity = Utils.findRequiredViewAsType(source, R.id.tv_go_info_activity, "field 'tvGoInfoActivity'", TextView.class);
  }

  @Override
  public void unbind() {
    PasswordCommandDialog target = this.target;
    // A second call finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPasswordCommend = null;
    target.ivClose = null;
    target.tvPasswordCommend = null;
    target.tvPasswordCommendBody = null;
    target.tvGoInfoActivity = null;
  }
}
