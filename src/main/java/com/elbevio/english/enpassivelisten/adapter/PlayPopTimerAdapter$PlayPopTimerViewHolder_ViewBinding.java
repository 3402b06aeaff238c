/*
 * Binds the timer row holder's name TextView from an inflated item view and later clears it. The
 * constructor looks the view up by id and fails if it is missing or is not a TextView. unbind
 * works once, because the first call nulls the stored target.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.enpassivelisten.R;

public class PlayPopTimerAdapter$PlayPopTimerViewHolder_ViewBinding implements Unbinder {
  private PlayPopTimerAdapter.PlayPopTimerViewHolder target;

  public PlayPopTimerAdapter$PlayPopTimerViewHolder_ViewBinding(PlayPopTimerAdapter.PlayPopTimerViewHolder target,
      View source) {
    this.target = target;

    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayPopTimerAdapter.PlayPopTimerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a second unbind throw instead of clearing fields again.
    this.target = null;

    target.tvCommonName = null;
  }
}
