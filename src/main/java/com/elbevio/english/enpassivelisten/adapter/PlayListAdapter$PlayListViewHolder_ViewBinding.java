/*
 * Binds the name and time text views of a play-list row into PlayListViewHolder and releases them.
 * Both lookups must find a TextView under the given id. unbind clears the target reference before
 * the fields, so a second call throws.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.enpassivelisten.R;

public class PlayListAdapter$PlayListViewHolder_ViewBinding implements Unbinder {
  private PlayListAdapter.PlayListViewHolder target;

  public PlayListAdapter$PlayListViewHolder_ViewBinding(PlayListAdapter.PlayListViewHolder target,
      View source) {
    this.target = target;

    target.tvCommonName = Utils.findRequiredViewAsType(source, R.id.tv_common_name, "field 'tvCommonName'", TextView.class);
    target.tvCommonTime = Utils.findRequiredViewAsType(source, R.id.tv_common_time, "field 'tvCommonTime'", TextView.class);
  }

  @Override
  public void unbind() {
    PlayListAdapter.PlayListViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommonName = null;
    target.tvCommonTime = null;
  }
}
