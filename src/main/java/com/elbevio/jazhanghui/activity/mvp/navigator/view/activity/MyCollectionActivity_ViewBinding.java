/*
 * Looks up the six views of MyCollectionActivity by id and stores them in its fields, then clears
 * those fields on unbind. The one-argument constructor uses the activity window's decor view as
 * the root to search. Each lookup requires the view to exist with the stated type and names the
 * field in its failure message. After unbind, target is null, so a second unbind throws
 * IllegalStateException.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.elbevio.jazhanghui.activity.R;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  private MyCollectionActivity target;

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCollectionActivity_ViewBinding(MyCollectionActivity target, View source) {
    this.target = target;

    // Each id must resolve to a view of the given class or the lookup fails, so layout ids and
    // field types must stay in step.
    target.rvCollection = Utils.findRequiredViewAsType(source, R.id.collectionXRecyclerView, "field 'rvCollection'", XRecyclerView.class);
    target.layoutCheckAll = Utils.findRequiredViewAsType(source, R.id.layout_delete_all, "field 'layoutCheckAll'", LinearLayout.class);
    target.layout_edit = Utils.findRequiredViewAsType(source, R.id.layout_edit, "field 'layout_edit'", RelativeLayout.class);
    target.deleteAllCheckbox = Utils.findRequiredViewAsType(source, R.id.delete_all_checkbox, "field 'deleteAllCheckbox'", CheckBox.class);
    target.btnDelete = Utils.findRequiredViewAsType(source, R.id.btn_delete, "field 'btnDelete'", Button.class);
    target.noCollection = Utils.findRequiredViewAsType(source, R.id.noCollection, "field 'noCollection'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyCollectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind call fail fast.
    this.target = null;

    target.rvCollection = null;
    target.layoutCheckAll = null;
    target.layout_edit = null;
    target.deleteAllCheckbox = null;
    target.btnDelete = null;
    target.noCollection = null;
  }
}
