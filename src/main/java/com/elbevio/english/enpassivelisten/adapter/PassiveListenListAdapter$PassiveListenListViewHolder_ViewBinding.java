/*
 * Connects the play icon, duration text and title text of an audio row to
 * PassiveListenListViewHolder, and lets them go on unbind. Each lookup requires a view of the
 * named type under the id, and the quoted field name labels the error when it is missing.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.enpassivelisten.R;

public class PassiveListenListAdapter$PassiveListenListViewHolder_ViewBinding implements Unbinder {
  private PassiveListenListAdapter.PassiveListenListViewHolder target;

  public PassiveListenListAdapter$PassiveListenListViewHolder_ViewBinding(
      PassiveListenListAdapter.PassiveListenListViewHolder target, View source) {
    this.target = target;

    target.itemPlay = Utils.findRequiredViewAsType(source, R.id.item_play, "field 'itemPlay'", ImageView.class);
    target.itemAudiotime = Utils.findRequiredViewAsType(source, R.id.item_audiotime, "field 'itemAudiotime'", TextView.class);
    target.itemAudiotitle = Utils.findRequiredViewAsType(source, R.id.item_audiotitle, "field 'itemAudiotitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PassiveListenListAdapter.PassiveListenListViewHolder target = this.target;
    // Clearing target before the fields makes any later unbind throw instead of nulling again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemPlay = null;
    target.itemAudiotime = null;
    target.itemAudiotitle = null;
  }
}
