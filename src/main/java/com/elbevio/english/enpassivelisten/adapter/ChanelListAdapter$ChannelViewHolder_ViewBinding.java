/*
 * Wires the three views of a channel grid cell into the ChannelViewHolder fields, and later
 * releases them. The constructor fills the fields once from the item view. unbind nulls them and
 * can succeed only once, because the first call clears the held target.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.enpassivelisten.R;

public class ChanelListAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private ChanelListAdapter.ChannelViewHolder target;

  public ChanelListAdapter$ChannelViewHolder_ViewBinding(ChanelListAdapter.ChannelViewHolder target,
      View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvItemTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_title, "field 'tvItemTitle'", TextView.class);
    target.tvItemNum = Utils.findRequiredViewAsType(source, R.id.tv_item_num, "field 'tvItemNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ChanelListAdapter.ChannelViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBg = null;
    target.tvItemTitle = null;
    target.tvItemNum = null;
  }
}
