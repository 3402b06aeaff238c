/*
 * ButterKnife binding for BusinessPhotoAdapter.ViewHolder: the constructor finds the photo image
 * and its container in the row view and stores them on the holder, failing if either is missing or
 * has another type; unbind clears both fields and the target.
 */
package com.elbevio.jazhanghui.activity.mvp.message.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;

public class BusinessPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusinessPhotoAdapter.ViewHolder target;

  public BusinessPhotoAdapter$ViewHolder_ViewBinding(final BusinessPhotoAdapter.ViewHolder target,
      View source) {
    this.target = target;
    target.ivItemShowPhoto = Utils.findRequiredViewAsType(source, R.id.iv_item_show_photo,
        "field 'ivItemShowPhoto'", ImageView.class);
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_photo_content, "field 'linearLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    BusinessPhotoAdapter.ViewHolder target = this.target;
    // A second unbind call throws because the first one set the target to null.
    if (target == null) {throw new IllegalStateException("Bindings already cleared.");}
    this.target = null;

    target.ivItemShowPhoto = null;
    target.linearLayout = null;
  }
}
