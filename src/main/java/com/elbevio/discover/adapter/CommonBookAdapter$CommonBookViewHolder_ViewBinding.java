/*
 * Binds the cover ImageView and title TextView of a CommonBookAdapter row holder by id from the
 * inflated row. unbind nulls both fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.elbevio.discover.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.discover.R;

public class CommonBookAdapter$CommonBookViewHolder_ViewBinding implements Unbinder {
  private CommonBookAdapter.CommonBookViewHolder target;

  public CommonBookAdapter$CommonBookViewHolder_ViewBinding(CommonBookAdapter.CommonBookViewHolder target,
      View source) {
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from source or has another
    // view class, so the row layout must provide both views with these types.
    target.bookBg = Utils.findRequiredViewAsType(source, R.id.bookBg, "field 'bookBg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonBookAdapter.CommonBookViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bookBg = null;
    target.title = null;
  }
}
