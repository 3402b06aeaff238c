/*
 * Connects the name text view of a speed row to PlayPopSpeedViewHolder and releases it. The lookup
 * fails if the id does not name a TextView. unbind nulls the target first, so only the first call
 * succeeds.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.enpassivelisten.R;

public class PlayPopSpeedAdapter$PlayPopSpeedViewHolder_ViewBinding implements Unbinder {
  private PlayPopSpeedAdapter.PlayPopSpeedViewHolder target;

  public PlayPopSpeedAdapter$PlayPopSpeedViewHolder_ViewBinding(
      PlayPopSpeedAdapter.PlayPopSpeedViewHolder target, View source) {
    this.target = target;

    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayPopSpeedAdapter.PlayPopSpeedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonName = null;
  }
}
