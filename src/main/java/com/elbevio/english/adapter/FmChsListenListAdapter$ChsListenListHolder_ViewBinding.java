/*
 * Fills the four view fields of the listen-list row holder from its row view. Each id is looked up
 * and cast, and a missing view or one of the wrong type throws. unbind later nulls the same four
 * fields, and the target reference is cleared on the first call.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;

public class FmChsListenListAdapter$ChsListenListHolder_ViewBinding implements Unbinder {
  private FmChsListenListAdapter.ChsListenListHolder target;

  public FmChsListenListAdapter$ChsListenListHolder_ViewBinding(
      FmChsListenListAdapter.ChsListenListHolder target, View source) {
    this.target = target;

    target.img_bg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'img_bg'", ImageView.class);
    target.tv_item_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_item_subtitle, "field 'tv_item_subtitle'", TextView.class);
    target.tv_item_num = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tv_item_num'", TextView.class);
    target.tv_item_title = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tv_item_title'", TextView.class);
  }

  @Override
  public void unbind() {
    FmChsListenListAdapter.ChsListenListHolder target = this.target;
    // A second unbind call throws, because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's view references after unbinding.
    target.img_bg = null;
    target.tv_item_subtitle = null;
    target.tv_item_num = null;
    target.tv_item_title = null;
  }
}
