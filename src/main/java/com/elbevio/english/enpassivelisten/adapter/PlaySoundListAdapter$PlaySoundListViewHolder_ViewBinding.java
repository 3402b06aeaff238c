/*
 * Binds the sound list holder's name and time TextViews from an inflated item view, and clears
 * both on unbind. Each lookup is required, so a layout without either id, or with a non-TextView
 * there, fails at construction. The target is nulled on the first unbind, so a later call throws
 * rather than clearing the fields twice.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.enpassivelisten.R;

public class PlaySoundListAdapter$PlaySoundListViewHolder_ViewBinding implements Unbinder {
  private PlaySoundListAdapter.PlaySoundListViewHolder target;

  public PlaySoundListAdapter$PlaySoundListViewHolder_ViewBinding(
      PlaySoundListAdapter.PlaySoundListViewHolder target, View source) {
    this.target = target;

    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PlaySoundListAdapter.PlaySoundListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonName = null;
    target.tvCommonTime = null;
  }
}
