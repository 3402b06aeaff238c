/*
 * Binds the five annotated view fields of ReplyMeActivity to the views with matching ids, and sets
 * them back to null on unbind.
 */
package com.elbevio.jazhanghui.activity.mvp.message.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.jazhanghui.activity.R;

public class ReplyMeActivity_ViewBinding implements Unbinder {
  private ReplyMeActivity target;

  public ReplyMeActivity_ViewBinding(ReplyMeActivity target) {
    // Without an explicit root view, the views are looked up under the activity window's decor
    // view.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyMeActivity_ViewBinding(ReplyMeActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is not found under source or if the view is not of the
    // given type.
    target.replayXRecyclerView = Utils.findRequiredViewAsType(source, R.id.replayXRecyclerView, "field 'replayXRecyclerView'", XRecyclerView.class);
    target.layoutEdit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layoutEdit'", RelativeLayout.class);
    target.layoutDeleteAll = Utils.findRequiredViewAsType(source, R.id.layout_delete_all, "field 'layoutDeleteAll'", LinearLayout.class);
    target.deleteAllCheckbox = Utils.findRequiredViewAsType(source, R.id.delete_all_checkbox, "field 'deleteAllCheckbox'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
  }

  @Override
  public void unbind() {
    ReplyMeActivity target = this.target;
    // Unbinding twice throws; target is cleared before the fields, so only the first call gets
    // past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replayXRecyclerView = null;
    target.layoutEdit = null;
    target.layoutDeleteAll = null;
    target.deleteAllCheckbox = null;
    target.btnDelete = null;
  }
}
