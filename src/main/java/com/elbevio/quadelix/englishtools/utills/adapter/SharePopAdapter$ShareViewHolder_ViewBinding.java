/*
 * ButterKnife binding for SharePopAdapter.ShareViewHolder. The constructor finds share_img and
 * title in the item view and assigns them to the holder; unbind clears them. Unbind may be called
 * only once.
 */
package com.elbevio.quadelix.englishtools.utills.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.quadelix.englishtools.R;

public class SharePopAdapter$ShareViewHolder_ViewBinding implements Unbinder {
  private SharePopAdapter.ShareViewHolder target;

  public SharePopAdapter$ShareViewHolder_ViewBinding(SharePopAdapter.ShareViewHolder target,
      View source) {
    this.target = target;

    // Throws if the view is missing or has the wrong type; the message names the field.
    target.shareImg = Utils.findRequiredViewAsType(source, R.id.share_img, "field 'shareImg'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SharePopAdapter.ShareViewHolder target = this.target;
    // A second unbind fails here because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.shareImg = null;
    target.title = null;
  }
}
